/*
 * Declares the items of the gooptech namespace as lazily built entries in one Forge
 * DeferredRegister, so the item objects are created only while the game's item registry is being
 * filled. Each public static field holds the RegistryObject handle that the rest of the mod reads
 * with get() once registration has run. Every block-backed entry looks up its block from GTBlocks
 * inside its supplier, so this class relies on GTBlocks having registered the same names before
 * items are built. The entries form small groups: base materials, brick sets of four shapes,
 * armor, music records, artworks, sound-effect buttons and a few standalone items.
 */
package dalmenex.gooptech.item;

import dalmenex.forbiddentinkers.item.FTRarity;
import dalmenex.gooptech.block.GTBlocks;
import dalmenex.gooptech.fluid.GTFluidHolders;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.util.GTUtil;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DiscFragmentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields. Loading the class runs every initializer in textual order, and each
 * one only queues a name and a supplier, so no Item is built at that moment.
 */
public class GTItems {

    /**
     * The shared register that every field below adds to, under the gooptech namespace. It has to
     * stay the first field, because the other initializers call ITEMS.register and Java rejects
     * that forward reference in a static initializer. register only stores the name and supplier,
     * and a name used twice throws IllegalArgumentException while the class initializes. No
     * supplier runs until this register is attached to the mod event bus and Forge fires the item
     * registration event, and calling get() on any field before then throws.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gooptech");

    /**
     * A plain Item whose properties receive the matching GTFoods entry through m_41489_. It has no
     * m_41497_ call, so it keeps whatever Item.Properties holds by default.
     */
    public static final RegistryObject<Item> FRIED_PIKACHU = ITEMS.register(
        "fried_pikachu",
         () -> new Item(new Item.Properties().m_41489_(GTFoods.FRIED_PIKACHU))
    );
    /**
     * The block is fetched with get() inside the lambda, not in the field initializer. If it were
     * fetched when this class loads, the call would throw, because at that time the block registry
     * may not be filled yet.
     */
    public static final RegistryObject<BlockItem> VALOR_BLOCK = ITEMS.register(
        "valor_block", 
         () -> new BlockItem(GTBlocks.VALOR_BLOCK.get(), new Item.Properties().m_41497_(Rarity.UNCOMMON))
    );
    /**
     * The nugget and the ingot below are built identically and differ only by registry name, so
     * any behaviour that tells them apart has to compare the item, not its class.
     */
    public static final RegistryObject<Item> VALOR_NUGGET = ITEMS.register(
        "valor_nugget", 
         () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON))
    );
    public static final RegistryObject<Item> VALOR_INGOT = ITEMS.register(
        "valor_ingot", 
         () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON))
    );
    /**
     * The bucket is tied to the stillFluid of the MOLTEN_VALOR holder, read when the supplier
     * runs. It shares the m_41487_(1) call with the records, buttons and other standalone entries
     * further down.
     */
    public static final RegistryObject<BucketItem> MOLTEN_VALOR_BUCKET = ITEMS.register(
        "molten_valor_bucket",
         () -> new BucketItem(GTFluidHolders.MOLTEN_VALOR.stillFluid, new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)
    ));
    /**
     * Its own subclass, with properties that get both a GTFoods entry through m_41489_ and
     * Rarity.UNCOMMON through m_41497_, the same rarity used by the other valor entries above.
     */
    public static final RegistryObject<GleamingBeetrootItem> GLEAMING_BEETROOT = ITEMS.register(
        "gleaming_beetroot",
        () -> new GleamingBeetrootItem(new Item.Properties().m_41489_(GTFoods.GLEAMING_BEETROOT).m_41497_(Rarity.UNCOMMON))
    );
    /**
     * A custom item class given only Rarity.UNCOMMON, so any behaviour it has beyond a plain Item
     * comes from AuraItem itself.
     */
    public static final RegistryObject<AuraItem> AURA = ITEMS.register(
        "aura",
        () -> new AuraItem(new Item.Properties().m_41497_(Rarity.UNCOMMON))
    );

    /**
     * Each brick material registers four shapes in the same order: bricks, stairs, slab and wall.
     * Each shape wraps the GTBlocks field with the identical name and uses a fresh
     * Item.Properties. Adding a material means adding four matching GTBlocks fields, because a
     * misspelt field fails to compile and a block that is not yet registered makes get() throw
     * inside the supplier.
     */
    public static final RegistryObject<BlockItem> BRETANIUM_BRICKS = ITEMS.register(
        "bretanium_bricks",
        () -> new BlockItem(GTBlocks.BRETANIUM_BRICKS.get(), new Item.Properties())
    );
    /**
     * Stairs and the other shapes reuse the plain BlockItem class, so their placement behaviour
     * comes entirely from the block that GTBlocks supplies.
     */
    public static final RegistryObject<BlockItem> BRETANIUM_BRICK_STAIRS = ITEMS.register(
        "bretanium_brick_stairs",
        () -> new BlockItem(GTBlocks.BRETANIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    /**
     * A new Properties object is created on each supplier call, so the sets never share a
     * Properties instance and a change to one entry's chain leaves the others untouched.
     */
    public static final RegistryObject<BlockItem> BRETANIUM_BRICK_SLAB = ITEMS.register(
        "bretanium_brick_slab",
        () -> new BlockItem(GTBlocks.BRETANIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> BRETANIUM_BRICK_WALL = ITEMS.register(
        "bretanium_brick_wall",
        () -> new BlockItem(GTBlocks.BRETANIUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * Same four-shape pattern as the set above, with no extra properties.
     */
    public static final RegistryObject<BlockItem> CRUBIDIUM_BRICKS = ITEMS.register(
        "crubidium_bricks",
        () -> new BlockItem(GTBlocks.CRUBIDIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> CRUBIDIUM_BRICK_STAIRS = ITEMS.register(
        "crubidium_brick_stairs",
        () -> new BlockItem(GTBlocks.CRUBIDIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> CRUBIDIUM_BRICK_SLAB = ITEMS.register(
        "crubidium_brick_slab",
        () -> new BlockItem(GTBlocks.CRUBIDIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> CRUBIDIUM_BRICK_WALL = ITEMS.register(
        "crubidium_brick_wall",
        () -> new BlockItem(GTBlocks.CRUBIDIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DAVITHIUM_BRICKS = ITEMS.register(
        "davithium_bricks",
        () -> new BlockItem(GTBlocks.DAVITHIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DAVITHIUM_BRICK_STAIRS = ITEMS.register(
        "davithium_brick_stairs",
        () -> new BlockItem(GTBlocks.DAVITHIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DAVITHIUM_BRICK_SLAB = ITEMS.register(
        "davithium_brick_slab",
        () -> new BlockItem(GTBlocks.DAVITHIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DAVITHIUM_BRICK_WALL = ITEMS.register(
        "davithium_brick_wall",
        () -> new BlockItem(GTBlocks.DAVITHIUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * Registry names are lowercase with underscores, which ResourceLocation requires. An uppercase
     * letter or a space in the string would throw when register builds the id.
     */
    public static final RegistryObject<BlockItem> DEANODYMIUM_BRICKS = ITEMS.register(
        "deanodymium_bricks",
        () -> new BlockItem(GTBlocks.DEANODYMIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DEANODYMIUM_BRICK_STAIRS = ITEMS.register(
        "deanodymium_brick_stairs",
        () -> new BlockItem(GTBlocks.DEANODYMIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DEANODYMIUM_BRICK_SLAB = ITEMS.register(
        "deanodymium_brick_slab",
        () -> new BlockItem(GTBlocks.DEANODYMIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DEANODYMIUM_BRICK_WALL = ITEMS.register(
        "deanodymium_brick_wall",
        () -> new BlockItem(GTBlocks.DEANODYMIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DERSEL_BRICKS = ITEMS.register(
        "dersel_bricks",
        () -> new BlockItem(GTBlocks.DERSEL_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DERSEL_BRICK_STAIRS = ITEMS.register(
        "dersel_brick_stairs",
        () -> new BlockItem(GTBlocks.DERSEL_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DERSEL_BRICK_SLAB = ITEMS.register(
        "dersel_brick_slab",
        () -> new BlockItem(GTBlocks.DERSEL_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> DERSEL_BRICK_WALL = ITEMS.register(
        "dersel_brick_wall",
        () -> new BlockItem(GTBlocks.DERSEL_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EILUMINUM_BRICKS = ITEMS.register(
        "eiluminum_bricks",
        () -> new BlockItem(GTBlocks.EILUMINUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EILUMINUM_BRICK_STAIRS = ITEMS.register(
        "eiluminum_brick_stairs",
        () -> new BlockItem(GTBlocks.EILUMINUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EILUMINUM_BRICK_SLAB = ITEMS.register(
        "eiluminum_brick_slab",
        () -> new BlockItem(GTBlocks.EILUMINUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EILUMINUM_BRICK_WALL = ITEMS.register(
        "eiluminum_brick_wall",
        () -> new BlockItem(GTBlocks.EILUMINUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * The string name and the field name are kept in step across every set. Other code uses the
     * fields while data such as models and recipes use the string, so renaming one side alone
     * separates them.
     */
    public static final RegistryObject<BlockItem> ELLURIUM_BRICKS = ITEMS.register(
        "ellurium_bricks",
        () -> new BlockItem(GTBlocks.ELLURIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ELLURIUM_BRICK_STAIRS = ITEMS.register(
        "ellurium_brick_stairs",
        () -> new BlockItem(GTBlocks.ELLURIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ELLURIUM_BRICK_SLAB = ITEMS.register(
        "ellurium_brick_slab",
        () -> new BlockItem(GTBlocks.ELLURIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ELLURIUM_BRICK_WALL = ITEMS.register(
        "ellurium_brick_wall",
        () -> new BlockItem(GTBlocks.ELLURIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ERIDIUM_BRICKS = ITEMS.register(
        "eridium_bricks",
        () -> new BlockItem(GTBlocks.ERIDIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ERIDIUM_BRICK_STAIRS = ITEMS.register(
        "eridium_brick_stairs",
        () -> new BlockItem(GTBlocks.ERIDIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ERIDIUM_BRICK_SLAB = ITEMS.register(
        "eridium_brick_slab",
        () -> new BlockItem(GTBlocks.ERIDIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ERIDIUM_BRICK_WALL = ITEMS.register(
        "eridium_brick_wall",
        () -> new BlockItem(GTBlocks.ERIDIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ETHALLIUM_BRICKS = ITEMS.register(
        "ethallium_bricks",
        () -> new BlockItem(GTBlocks.ETHALLIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ETHALLIUM_BRICK_STAIRS = ITEMS.register(
        "ethallium_brick_stairs",
        () -> new BlockItem(GTBlocks.ETHALLIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ETHALLIUM_BRICK_SLAB = ITEMS.register(
        "ethallium_brick_slab",
        () -> new BlockItem(GTBlocks.ETHALLIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> ETHALLIUM_BRICK_WALL = ITEMS.register(
        "ethallium_brick_wall",
        () -> new BlockItem(GTBlocks.ETHALLIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EVANADIUM_BRICKS = ITEMS.register(
        "evanadium_bricks",
        () -> new BlockItem(GTBlocks.EVANADIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EVANADIUM_BRICK_STAIRS = ITEMS.register(
        "evanadium_brick_stairs",
        () -> new BlockItem(GTBlocks.EVANADIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EVANADIUM_BRICK_SLAB = ITEMS.register(
        "evanadium_brick_slab",
        () -> new BlockItem(GTBlocks.EVANADIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> EVANADIUM_BRICK_WALL = ITEMS.register(
        "evanadium_brick_wall",
        () -> new BlockItem(GTBlocks.EVANADIUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * Same pattern again, and its slab and wall keep the plain properties used by all the sets
     * above ryron.
     */
    public static final RegistryObject<BlockItem> HANTHANUM_BRICKS = ITEMS.register(
        "hanthanum_bricks",
        () -> new BlockItem(GTBlocks.HANTHANUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HANTHANUM_BRICK_STAIRS = ITEMS.register(
        "hanthanum_brick_stairs",
        () -> new BlockItem(GTBlocks.HANTHANUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HANTHANUM_BRICK_SLAB = ITEMS.register(
        "hanthanum_brick_slab",
        () -> new BlockItem(GTBlocks.HANTHANUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HANTHANUM_BRICK_WALL = ITEMS.register(
        "hanthanum_brick_wall",
        () -> new BlockItem(GTBlocks.HANTHANUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HARRISTEEL_BRICKS = ITEMS.register(
        "harristeel_bricks",
        () -> new BlockItem(GTBlocks.HARRISTEEL_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HARRISTEEL_BRICK_STAIRS = ITEMS.register(
        "harristeel_brick_stairs",
        () -> new BlockItem(GTBlocks.HARRISTEEL_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HARRISTEEL_BRICK_SLAB = ITEMS.register(
        "harristeel_brick_slab",
        () -> new BlockItem(GTBlocks.HARRISTEEL_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HARRISTEEL_BRICK_WALL = ITEMS.register(
        "harristeel_brick_wall",
        () -> new BlockItem(GTBlocks.HARRISTEEL_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HAYDEN_BRICKS = ITEMS.register(
        "hayden_bricks",
        () -> new BlockItem(GTBlocks.HAYDEN_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HAYDEN_BRICK_STAIRS = ITEMS.register(
        "hayden_brick_stairs",
        () -> new BlockItem(GTBlocks.HAYDEN_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HAYDEN_BRICK_SLAB = ITEMS.register(
        "hayden_brick_slab",
        () -> new BlockItem(GTBlocks.HAYDEN_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> HAYDEN_BRICK_WALL = ITEMS.register(
        "hayden_brick_wall",
        () -> new BlockItem(GTBlocks.HAYDEN_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JAVSMIUM_BRICKS = ITEMS.register(
        "javsmium_bricks",
        () -> new BlockItem(GTBlocks.JAVSMIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JAVSMIUM_BRICK_STAIRS = ITEMS.register(
        "javsmium_brick_stairs",
        () -> new BlockItem(GTBlocks.JAVSMIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JAVSMIUM_BRICK_SLAB = ITEMS.register(
        "javsmium_brick_slab",
        () -> new BlockItem(GTBlocks.JAVSMIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JAVSMIUM_BRICK_WALL = ITEMS.register(
        "javsmium_brick_wall",
        () -> new BlockItem(GTBlocks.JAVSMIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JOEDIUM_BRICKS = ITEMS.register(
        "joedium_bricks",
        () -> new BlockItem(GTBlocks.JOEDIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JOEDIUM_BRICK_STAIRS = ITEMS.register(
        "joedium_brick_stairs",
        () -> new BlockItem(GTBlocks.JOEDIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JOEDIUM_BRICK_SLAB = ITEMS.register(
        "joedium_brick_slab",
        () -> new BlockItem(GTBlocks.JOEDIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JOEDIUM_BRICK_WALL = ITEMS.register(
        "joedium_brick_wall",
        () -> new BlockItem(GTBlocks.JOEDIUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * Same pattern. Nothing in this class links the sets to one another, so their order here
     * matters only as the order in which register stores them.
     */
    public static final RegistryObject<BlockItem> JUNGSTEN_BRICKS = ITEMS.register(
        "jungsten_bricks",
        () -> new BlockItem(GTBlocks.JUNGSTEN_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JUNGSTEN_BRICK_STAIRS = ITEMS.register(
        "jungsten_brick_stairs",
        () -> new BlockItem(GTBlocks.JUNGSTEN_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JUNGSTEN_BRICK_SLAB = ITEMS.register(
        "jungsten_brick_slab",
        () -> new BlockItem(GTBlocks.JUNGSTEN_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> JUNGSTEN_BRICK_WALL = ITEMS.register(
        "jungsten_brick_wall",
        () -> new BlockItem(GTBlocks.JUNGSTEN_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LOGALLIUM_BRICKS = ITEMS.register(
        "logallium_bricks",
        () -> new BlockItem(GTBlocks.LOGALLIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LOGALLIUM_BRICK_STAIRS = ITEMS.register(
        "logallium_brick_stairs",
        () -> new BlockItem(GTBlocks.LOGALLIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LOGALLIUM_BRICK_SLAB = ITEMS.register(
        "logallium_brick_slab",
        () -> new BlockItem(GTBlocks.LOGALLIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LOGALLIUM_BRICK_WALL = ITEMS.register(
        "logallium_brick_wall",
        () -> new BlockItem(GTBlocks.LOGALLIUM_BRICK_WALL.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LUINDIUM_BRICKS = ITEMS.register(
        "luindium_bricks",
        () -> new BlockItem(GTBlocks.LUINDIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LUINDIUM_BRICK_STAIRS = ITEMS.register(
        "luindium_brick_stairs",
        () -> new BlockItem(GTBlocks.LUINDIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LUINDIUM_BRICK_SLAB = ITEMS.register(
        "luindium_brick_slab",
        () -> new BlockItem(GTBlocks.LUINDIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> LUINDIUM_BRICK_WALL = ITEMS.register(
        "luindium_brick_wall",
        () -> new BlockItem(GTBlocks.LUINDIUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * The last set built with bare Item.Properties. The sets after it add calls to their property
     * chains.
     */
    public static final RegistryObject<BlockItem> MAGGSNESIUM_BRICKS = ITEMS.register(
        "maggsnesium_bricks",
        () -> new BlockItem(GTBlocks.MAGGSNESIUM_BRICKS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> MAGGSNESIUM_BRICK_STAIRS = ITEMS.register(
        "maggsnesium_brick_stairs",
        () -> new BlockItem(GTBlocks.MAGGSNESIUM_BRICK_STAIRS.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> MAGGSNESIUM_BRICK_SLAB = ITEMS.register(
        "maggsnesium_brick_slab",
        () -> new BlockItem(GTBlocks.MAGGSNESIUM_BRICK_SLAB.get(), new Item.Properties())
    );
    public static final RegistryObject<BlockItem> MAGGSNESIUM_BRICK_WALL = ITEMS.register(
        "maggsnesium_brick_wall",
        () -> new BlockItem(GTBlocks.MAGGSNESIUM_BRICK_WALL.get(), new Item.Properties())
    );
    /**
     * From this set on, every shape also calls m_41486_() on its properties. All four ryron shapes
     * carry the same chain, so the set stays uniform.
     */
    public static final RegistryObject<BlockItem> RYRON_BRICKS = ITEMS.register(
        "ryron_bricks",
        () -> new BlockItem(GTBlocks.RYRON_BRICKS.get(), new Item.Properties().m_41486_())
    );
    public static final RegistryObject<BlockItem> RYRON_BRICK_STAIRS = ITEMS.register(
        "ryron_brick_stairs",
        () -> new BlockItem(GTBlocks.RYRON_BRICK_STAIRS.get(), new Item.Properties().m_41486_())
    );
    public static final RegistryObject<BlockItem> RYRON_BRICK_SLAB = ITEMS.register(
        "ryron_brick_slab",
        () -> new BlockItem(GTBlocks.RYRON_BRICK_SLAB.get(), new Item.Properties().m_41486_())
    );
    public static final RegistryObject<BlockItem> RYRON_BRICK_WALL = ITEMS.register(
        "ryron_brick_wall",
        () -> new BlockItem(GTBlocks.RYRON_BRICK_WALL.get(), new Item.Properties().m_41486_())
    );
    
    /**
     * On top of m_41486_(), each shape of this set passes GTRarity.COLEBALT to m_41497_ in place
     * of a vanilla Rarity constant. GTRarity, from this same package, therefore has to be loadable
     * by the time these suppliers run.
     */
    public static final RegistryObject<BlockItem> COLEBALT_BRICKS = ITEMS.register(
        "colebalt_bricks",
        () -> new BlockItem(GTBlocks.COLEBALT_BRICKS.get(), new Item.Properties().m_41486_().m_41497_(GTRarity.COLEBALT))
    );
    public static final RegistryObject<BlockItem> COLEBALT_BRICK_STAIRS = ITEMS.register(
        "colebalt_brick_stairs",
        () -> new BlockItem(GTBlocks.COLEBALT_BRICK_STAIRS.get(), new Item.Properties().m_41486_().m_41497_(GTRarity.COLEBALT))
    );
    public static final RegistryObject<BlockItem> COLEBALT_BRICK_SLAB = ITEMS.register(
        "colebalt_brick_slab",
        () -> new BlockItem(GTBlocks.COLEBALT_BRICK_SLAB.get(), new Item.Properties().m_41486_().m_41497_(GTRarity.COLEBALT))
    );
    public static final RegistryObject<BlockItem> COLEBALT_BRICK_WALL = ITEMS.register(
        "colebalt_brick_wall",
        () -> new BlockItem(GTBlocks.COLEBALT_BRICK_WALL.get(), new Item.Properties().m_41486_().m_41497_(GTRarity.COLEBALT))
    );
    /**
     * A custom arrow item class built with default properties, so its behaviour comes from
     * CancerArrowItem.
     */
    public static final RegistryObject<CancerArrowItem> CANCER_ARROW = ITEMS.register(
        "cancer_arrow", 
         () -> new CancerArrowItem(new Item.Properties())
    );
    /**
     * A vanilla ArmorItem. ArmorItem.Type.LEGGINGS fixes the slot it equips to, and
     * GTArmorMaterials.THE_CLOTHES supplies the material values that ArmorItem reads.
     */
    public static final RegistryObject<ArmorItem> THE_PANTS = ITEMS.register(
        "the_pants", 
        () -> new ArmorItem(
                GTArmorMaterials.THE_CLOTHES,
                ArmorItem.Type.LEGGINGS,
                new Item.Properties().m_41487_(1)
        )
    );
    /**
     * The same slot as the pants above, but built on a different material, THE_DRESS_CLOTHES, and
     * with an extra m_41486_() call. The two pairs of leggings differ only in these two points.
     */
    public static final RegistryObject<ArmorItem> THE_DRESS_PANTS = ITEMS.register(
        "the_dress_pants", 
        () -> new ArmorItem(
                GTArmorMaterials.THE_DRESS_CLOTHES,
                ArmorItem.Type.LEGGINGS,
                new Item.Properties().m_41487_(1).m_41486_()
        )
    );
    /**
     * A vanilla DiscFragmentItem with default properties. Any crafting link to the records below
     * lives outside this class.
     */
    public static final RegistryObject<DiscFragmentItem> SPONGE_RECORD_FRAGMENT = ITEMS.register(
       "sponge_record_fragment",
       () -> new DiscFragmentItem(new Item.Properties())
    );
    /**
     * For RecordItem, the first argument is the comparator signal a jukebox emits while it holds
     * the disc, the second is the sound to play and the last is the track length in ticks. The
     * length is written in seconds and passed through GTUtil.secondsToTicks, so retiming a track
     * means editing only the seconds literal. Every record gets m_41487_(1) and Rarity.RARE.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_12TH_ST_RAG = ITEMS.register(
        "sponge_record_12th_st_rag", 
         () -> new RecordItem(
            12, 
            GTSoundEvents.SPONGE_RECORD_12TH_STREET_RAG, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(127.061)
        )
    );
    /**
     * Comparator values may repeat between records. This one uses 1, while gator and
     * hawaiian_cocktail both use 2, and seaweed and skipping_to_school both use 7.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_CLOSING_THEME = ITEMS.register(
        "sponge_record_closing_theme", 
         () -> new RecordItem(
            1, 
            GTSoundEvents.SPONGE_RECORD_CLOSING_THEME, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(73.327)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_GATOR = ITEMS.register(
        "sponge_record_gator", 
         () -> new RecordItem(
            2, 
            GTSoundEvents.SPONGE_RECORD_GATOR, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(91.254)
        )
    );
    /**
     * The shortest length in the record group, written as 32.972 seconds before conversion.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_GRASS_SKIRT_CHASE = ITEMS.register(
        "sponge_record_grass_skirt_chase", 
        () -> new RecordItem(
            9, 
            GTSoundEvents.SPONGE_RECORD_GRASS_SKIRT_CHASE, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(32.972)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_HAWAIIAN_COCKTAIL = ITEMS.register(
        "sponge_record_hawaiian_cocktail", 
        () -> new RecordItem(
            2, 
            GTSoundEvents.SPONGE_RECORD_HAWAIIAN_COCKTAIL, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(60.135)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_HORLEPIEP = ITEMS.register(
        "sponge_record_horlepiep", 
         () ->  new RecordItem(
            8, 
            GTSoundEvents.SPONGE_RECORD_HORLEPIEP, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(99.567)
        )
    );
    /**
     * The seconds value may have fewer than three decimals, as in 150.14 here. secondsToTicks
     * takes a double either way.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_KAMAKANI_B = ITEMS.register(
        "sponge_record_kamakani_b", 
         () -> new RecordItem(
            10, 
            GTSoundEvents.SPONGE_RECORD_KAMAKANI_B, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(150.14)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_MOLOKAI_NUI = ITEMS.register(
        "sponge_record_molokai_nui", 
         () -> new RecordItem(
            4, 
            GTSoundEvents.SPONGE_RECORD_MOLOKAI_NUI, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(98.151)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_ON_THE_BEACH = ITEMS.register(
        "sponge_record_on_the_beach", 
         () -> new RecordItem(
            6, 
            GTSoundEvents.SPONGE_RECORD_ON_THE_BEACH, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(122.021)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_SEAWEED = ITEMS.register(
        "sponge_record_seaweed", 
         () -> new RecordItem(
            7, 
            GTSoundEvents.SPONGE_RECORD_SEAWEED, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(193.229)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_SKIPPING_TO_SCHOOL = ITEMS.register(
        "sponge_record_skipping_to_school", 
         () -> new RecordItem(
            7, 
            GTSoundEvents.SPONGE_RECORD_SKIPPING_TO_SCHOOL, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(72.748)
        )
    );
    /**
     * Its comparator value of 15 is the highest among the records and the top of the redstone
     * signal range. All the record values here lie between 1 and 15.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_SUNNY_SAMOA = ITEMS.register(
        "sponge_record_sunny_samoa", 
         () -> new RecordItem(
            15, 
            GTSoundEvents.SPONGE_RECORD_SUNNY_SAMOA, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(195.349)
        )
    );
    /**
     * Shares comparator value 12 with the first record, so a comparator cannot tell these two
     * discs apart.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_THE_RAKE_HORNPIPE = ITEMS.register(
        "sponge_record_the_rake_hornpipe", 
         () -> new RecordItem(
            12, 
            GTSoundEvents.SPONGE_RECORD_THE_RAKE_HORNPIPE, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(68.592)
        )
    );
    public static final RegistryObject<RecordItem> SPONGE_RECORD_TRIPPING_UPSTAIRS = ITEMS.register(
        "sponge_record_tripping_upstairs", 
         () -> new RecordItem(
            3, 
            GTSoundEvents.SPONGE_RECORD_TRIPPING_UPSTAIRS, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(81.058)
        )
    );
    /**
     * The last record. A new record added here needs its own GTSoundEvents entry and a comparator
     * value within the same 1 to 15 range.
     */
    public static final RegistryObject<RecordItem> SPONGE_RECORD_WITTY_FELLOW = ITEMS.register(
        "sponge_record_witty_fellow", 
         () -> new RecordItem(
            5, 
            GTSoundEvents.SPONGE_RECORD_WITTY_FELLOW, 
            new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 
            GTUtil.secondsToTicks(140.983)
        )
    );
    /**
     * MASTERPIECE and FORGERY below are the same MasterpieceItem class. Their properties differ
     * only in the Rarity passed to m_41497_, RARE here and UNCOMMON there, so code that treats
     * them differently must check the registered item.
     */
    public static final RegistryObject<MasterpieceItem> MASTERPIECE = ITEMS.register(
       "masterpiece", 
        () -> new MasterpieceItem(new Item.Properties().m_41497_(Rarity.RARE))
       );
    /**
     * A plain Item with no behaviour of its own. It shares Rarity.UNCOMMON with the forgery.
     */
    public static final RegistryObject<Item> BLANK_CANVAS = ITEMS.register(
       "blank_canvas", 
        () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<MasterpieceItem> FORGERY = ITEMS.register(
        "forgery", 
         () -> new MasterpieceItem(new Item.Properties().m_41497_(Rarity.UNCOMMON))
    );
    /**
     * The sound-effect buttons each wrap the GTBlocks block with the same name and get m_41487_(1)
     * and Rarity.RARE. Four of them (key press, death, login and logout) have their own subclasses
     * built from just the block and properties.
     */
    public static final RegistryObject<KeyPressSoundEffectActionButtonItem> KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "key_press_sound_effect_action_button",
        () -> new KeyPressSoundEffectActionButtonItem(GTBlocks.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    public static final RegistryObject<DeathSoundEffectActionButtonItem> DEATH_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "death_sound_effect_action_button",
        () -> new DeathSoundEffectActionButtonItem(GTBlocks.DEATH_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    /**
     * The other four buttons share SoundEffectActionButtonItem and select their behaviour with the
     * ActionType constant passed first. A new kind therefore needs either a new constant or a new
     * subclass.
     */
    public static final RegistryObject<SoundEffectActionButtonItem> KILL_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "kill_sound_effect_action_button",
        () -> new SoundEffectActionButtonItem(SoundEffectActionButtonItem.ActionType.KILL, GTBlocks.KILL_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    public static final RegistryObject<SoundEffectActionButtonItem> CONSUME_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "consume_sound_effect_action_button",
        () -> new SoundEffectActionButtonItem(SoundEffectActionButtonItem.ActionType.CONSUME, GTBlocks.CONSUME_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    public static final RegistryObject<SoundEffectActionButtonItem> LONG_FALL_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "long_fall_sound_effect_action_button",
        () -> new SoundEffectActionButtonItem(SoundEffectActionButtonItem.ActionType.LONG_FALL, GTBlocks.LONG_FALL_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    public static final RegistryObject<LoginSoundEffectActionButtonItem> LOGIN_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "login_sound_effect_action_button",
        () -> new LoginSoundEffectActionButtonItem(GTBlocks.LOGIN_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    public static final RegistryObject<LogoutSoundEffectActionButtonItem> LOGOUT_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "logout_sound_effect_action_button",
        () -> new LogoutSoundEffectActionButtonItem(GTBlocks.LOGOUT_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );
    /**
     * RANDOM is the last ActionType used here. Like every button, it needs its GTBlocks
     * counterpart registered before this supplier runs.
     */
    public static final RegistryObject<SoundEffectActionButtonItem> RANDOM_SOUND_EFFECT_ACTION_BUTTON = ITEMS.register(
        "random_sound_effect_action_button",
        () -> new SoundEffectActionButtonItem(SoundEffectActionButtonItem.ActionType.RANDOM, GTBlocks.RANDOM_SOUND_EFFECT_ACTION_BUTTON.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))
    );

    /**
     * A plain Item, the only entry built as Item that combines m_41486_(), m_41487_(1) and
     * Rarity.EPIC. Any behaviour tied to it has to check for this registered item.
     */
    public static final RegistryObject<Item> TOURNEY_TOKEN = ITEMS.register(
        "tourney_token",
        () -> new Item(new Item.Properties().m_41486_().m_41487_(1).m_41497_(Rarity.EPIC))
    );
    /**
     * Its own class, sharing m_41487_(1) and Rarity.EPIC with the token above.
     */
    public static final RegistryObject<MagicWandItem> MAGIC_WAND = ITEMS.register(
        "magic_wand",
        () -> new MagicWandItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC))
    );

    /**
     * A block-backed entry like the bricks, but with Rarity.RARE. It is fetched from GTBlocks
     * lazily for the same reason as the valor block.
     */
    public static final RegistryObject<BlockItem> GLOBAL_JUKEBOX = ITEMS.register(
        "global_jukebox",
        () -> new BlockItem(GTBlocks.GLOBAL_JUKEBOX.get(), new Item.Properties().m_41497_(Rarity.RARE))
    );
    /**
     * The only entry whose rarity comes from FTRarity in the dalmenex.forbiddentinkers package.
     * That class must be on the classpath when this supplier runs, or building the item fails
     * during registration.
     */
    public static final RegistryObject<UltimatePortableJukeboxItem> ULTIMATE_PORTABLE_JUKEBOX = ITEMS.register(
        "ultimate_portable_jukebox",
        () -> new UltimatePortableJukeboxItem(new Item.Properties().m_41487_(1).m_41486_().m_41497_(FTRarity.TINKERS_DIAMOND))
    );
}
