/*
 * Declares the gooptech blocks when the class loads. A single DeferredRegister collects a name and
 * a lazy supplier for each block, and each public field keeps the RegistryObject handle that
 * resolves to the built block once registration has run. Most entries come in families of four: a
 * base brick block built from its own property chain, then stairs, a slab and a wall whose
 * suppliers call the base's get() to derive their properties. A molten block reads its fluid from
 * GTFluidHolders, eight sound-effect buttons chain back to a block held in CRBlocks, and a jukebox
 * block closes the list. Derived suppliers read other entries, so the declaration order is also
 * the order in which those blocks must exist.
 */
package dalmenex.gooptech.block;

import dalmenex.customrecords.block.CRBlocks;
import dalmenex.customrecords.block.MetalSoundEffectButtonBlock;
import dalmenex.gooptech.fluid.GTFluidHolders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, and nothing here is ever instantiated. The first access to any field
 * loads the class and runs every initializer below from top to bottom. Each of those initializers
 * only queues a supplier with BLOCKS; no Block is constructed at class load.
 */
public class GTBlocks {

    /**
     * This must stay the first field. Static initializers run in source order, so if this line
     * moved down, every BLOCKS.register call above it would hit a null BLOCKS. The "gooptech"
     * namespace prefixes each name, so "valor_block" becomes gooptech:valor_block, and names must
     * not repeat within this register. A supplier only runs once the register is attached to the
     * mod event bus and the block registry event fires. Calling get() on any handle before then
     * fails.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "gooptech");

    /**
     * A standalone block with no stairs, slab or wall derived from it. It passes 3.0f and 6.0f to
     * m_60913_ and uses MapColor f_283762_, the same constant MOLTEN_VALOR uses just below.
     */
    public static final RegistryObject<Block> VALOR_BLOCK =
            BLOCKS.register("valor_block", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283762_)
                    .m_60999_()
                    .m_60913_(3.0f, 6.0f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * GTFluidHolders.MOLTEN_VALOR.stillFluid sits inside the lambda, so it is read when this
     * supplier runs, not when GTBlocks loads, and the holder must be set up by then. The chain
     * skips m_60999_ and m_60913_ and adds several calls that take no arguments. The m_60953_
     * lambda ignores its state argument and returns 10, so every state of this block gets the same
     * value. PushReaction.DESTROY is passed to m_278166_ as given.
     */
    public static final RegistryObject<LiquidBlock> MOLTEN_VALOR =
            BLOCKS.register("molten_valor", () -> new LiquidBlock(GTFluidHolders.MOLTEN_VALOR.stillFluid,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283762_)
                            .m_60910_()
                            .m_60978_(100f)
                            .m_222994_()
                            .m_280170_()
                            .m_278788_()
                            .m_60953_(state -> 10)
                            .m_278166_(PushReaction.DESTROY)
                            .m_60918_(SoundType.f_279557_)));

    /**
     * Base of the first brick family. The stairs, slab and wall beneath it all call
     * BRETANIUM_BRICKS.get(). DeferredRegister builds entries in the order they were registered,
     * and get() on an entry not yet built fails, so this base must stay declared above its
     * variants. Its m_60913_ pair is 3.4f, 4.0f; the three variants make no m_60913_ call of their
     * own.
     */
    public static final RegistryObject<Block> BRETANIUM_BRICKS =
            BLOCKS.register("bretanium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283931_)
                    .m_60999_()
                    .m_60913_(3.4f, 4.0f)
                    .m_60918_(SoundType.f_56743_)));
    /**
     * Two suppliers are nested here. The outer one runs at registration and calls
     * BRETANIUM_BRICKS.get() at once to build the Properties. The inner one is handed to
     * StairBlock and defers the m_49966_ lookup until StairBlock asks for it. Both need the base
     * block already built.
     */
    public static final RegistryObject<StairBlock> BRETANIUM_BRICK_STAIRS =
            BLOCKS.register("bretanium_brick_stairs", () -> new StairBlock(() -> BRETANIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(BRETANIUM_BRICKS.get())));
    /**
     * The slab takes no state supplier, only Properties obtained through m_60926_ from the base
     * block, so it repeats none of the base's builder calls itself.
     */
    public static final RegistryObject<SlabBlock> BRETANIUM_BRICK_SLAB =
            BLOCKS.register("bretanium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    BRETANIUM_BRICKS.get())));
    /**
     * Follows the slab's pattern. The WallBlock type parameter lets callers take the wall type
     * straight from get() without a cast.
     */
    public static final RegistryObject<WallBlock> BRETANIUM_BRICK_WALL =
            BLOCKS.register("bretanium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    BRETANIUM_BRICKS.get())));

    /**
     * Same four-entry layout. MapColor f_283916_ is shared with DERSEL_BRICKS and JUNGSTEN_BRICKS.
     * Those three bases differ in their m_60913_ pairs (5.4f/6.0f here, 1.5f/6.0f and 3.8f/6.0f
     * there), and DERSEL also differs in sound.
     */
    public static final RegistryObject<Block> CRUBIDIUM_BRICKS =
            BLOCKS.register("crubidium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283916_)
                    .m_60999_()
                    .m_60913_(5.4f, 6.0f)
                    .m_60918_(SoundType.f_56743_)));
    /**
     * The registered string and the field name are kept in step by hand. A typo in the string
     * would register under a different id while the field name stayed the same.
     */
    public static final RegistryObject<StairBlock> CRUBIDIUM_BRICK_STAIRS =
            BLOCKS.register("crubidium_brick_stairs", () -> new StairBlock(() -> CRUBIDIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(CRUBIDIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> CRUBIDIUM_BRICK_SLAB =
            BLOCKS.register("crubidium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    CRUBIDIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> CRUBIDIUM_BRICK_WALL =
            BLOCKS.register("crubidium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    CRUBIDIUM_BRICKS.get())));
    
    /**
     * DAVITHIUM is the only base in this class whose second m_60913_ value (3.0f) is below its
     * first (3.2f). Every other pair is either equal or rising.
     */
    public static final RegistryObject<Block> DAVITHIUM_BRICKS =
            BLOCKS.register("davithium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60999_()
                    .m_60913_(3.2f, 3.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> DAVITHIUM_BRICK_STAIRS =
            BLOCKS.register("davithium_brick_stairs", () -> new StairBlock(() -> DAVITHIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(DAVITHIUM_BRICKS.get())));
    /**
     * The slab reads DAVITHIUM_BRICKS.get() inside its supplier, not at class load, so the base
     * only has to be built before this entry, not before GTBlocks loads.
     */
    public static final RegistryObject<SlabBlock> DAVITHIUM_BRICK_SLAB =
            BLOCKS.register("davithium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    DAVITHIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> DAVITHIUM_BRICK_WALL =
            BLOCKS.register("davithium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    DAVITHIUM_BRICKS.get())));

    /**
     * MapColor f_283778_ is shared with MAGGSNESIUM_BRICKS. The m_60913_ pair is 2.8f, 4.2f.
     */
    public static final RegistryObject<Block> DEANODYMIUM_BRICKS =
            BLOCKS.register("deanodymium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283778_)
                    .m_60999_()
                    .m_60913_(2.8f, 4.2f)
                    .m_60918_(SoundType.f_56743_)));
    
    /**
     * The stair's name begins with its base's name, "deanodymium", as every variant name does, and
     * the StairBlock supplier points at DEANODYMIUM_BRICKS. Renaming a family means changing every
     * string and get() call in it together.
     */
    public static final RegistryObject<StairBlock> DEANODYMIUM_BRICK_STAIRS =
            BLOCKS.register("deanodymium_brick_stairs", () -> new StairBlock(() -> DEANODYMIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(DEANODYMIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> DEANODYMIUM_BRICK_SLAB =
            BLOCKS.register("deanodymium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    DEANODYMIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> DEANODYMIUM_BRICK_WALL =
            BLOCKS.register("deanodymium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    DEANODYMIUM_BRICKS.get())));

    /**
     * One of three bases, with JOEDIUM and MAGGSNESIUM, that pass SoundType.f_56742_ instead of
     * the f_56743_ every other brick base uses. Its first m_60913_ value, 1.5f, is the second
     * lowest among the bases, above only ETHALLIUM's 1.2f.
     */
    public static final RegistryObject<Block> DERSEL_BRICKS =
            BLOCKS.register("dersel_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283916_)
                    .m_60999_()
                    .m_60913_(1.5f, 6.0f)
                    .m_60918_(SoundType.f_56742_)));
    /**
     * Derived from DERSEL_BRICKS through get(), like every other stair here, so it must stay below
     * that base.
     */
    public static final RegistryObject<StairBlock> DERSEL_BRICK_STAIRS =
            BLOCKS.register("dersel_brick_stairs", () -> new StairBlock(() -> DERSEL_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(DERSEL_BRICKS.get())));
    public static final RegistryObject<SlabBlock> DERSEL_BRICK_SLAB =
            BLOCKS.register("dersel_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    DERSEL_BRICKS.get())));
    public static final RegistryObject<WallBlock> DERSEL_BRICK_WALL =
            BLOCKS.register("dersel_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    DERSEL_BRICKS.get())));
    
    
    /**
     * The m_60913_ pair is 4.8f, 6.0f. HARRISTEEL_BRICKS shares the first value but passes 8.0f as
     * its second.
     */
    public static final RegistryObject<Block> EILUMINUM_BRICKS =
            BLOCKS.register("eiluminum_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283765_)
                    .m_60999_()
                    .m_60913_(4.8f, 6.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> EILUMINUM_BRICK_STAIRS =
            BLOCKS.register("eiluminum_brick_stairs", () -> new StairBlock(() -> EILUMINUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(EILUMINUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> EILUMINUM_BRICK_SLAB =
            BLOCKS.register("eiluminum_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    EILUMINUM_BRICKS.get())));
    /**
     * The wall is the last entry of the family. Nothing else in this class reads
     * EILUMINUM_BRICK_WALL, so moving it within the family after the base is harmless.
     */
    public static final RegistryObject<WallBlock> EILUMINUM_BRICK_WALL =
            BLOCKS.register("eiluminum_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    EILUMINUM_BRICKS.get())));
    
    
    /**
     * MapColor f_283931_ is the same constant BRETANIUM_BRICKS uses. The pair 1.8f, 3.0f sits near
     * the low end of the bases.
     */
    public static final RegistryObject<Block> ELLURIUM_BRICKS =
            BLOCKS.register("ellurium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283931_)
                    .m_60999_()
                    .m_60913_(1.8f, 3.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> ELLURIUM_BRICK_STAIRS =
            BLOCKS.register("ellurium_brick_stairs", () -> new StairBlock(() -> ELLURIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(ELLURIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> ELLURIUM_BRICK_SLAB =
            BLOCKS.register("ellurium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    ELLURIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> ELLURIUM_BRICK_WALL =
            BLOCKS.register("ellurium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    ELLURIUM_BRICKS.get())));
    
    
    /**
     * The m_60913_ pair is 6.0f, 12.0f. LOGALLIUM_BRICKS passes the same second value, 12.0f, with
     * 5.6f as its first.
     */
    public static final RegistryObject<Block> ERIDIUM_BRICKS =
            BLOCKS.register("eridium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60999_()
                    .m_60913_(6.0f, 12.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> ERIDIUM_BRICK_STAIRS =
            BLOCKS.register("eridium_brick_stairs", () -> new StairBlock(() -> ERIDIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(ERIDIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> ERIDIUM_BRICK_SLAB =
            BLOCKS.register("eridium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    ERIDIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> ERIDIUM_BRICK_WALL =
            BLOCKS.register("eridium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    ERIDIUM_BRICKS.get())));
    
    
    /**
     * Its first m_60913_ value, 1.2f, is the lowest among the bases. MapColor f_283821_ is shared
     * with LOGALLIUM_BRICKS.
     */
    public static final RegistryObject<Block> ETHALLIUM_BRICKS =
            BLOCKS.register("ethallium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283821_)
                    .m_60999_()
                    .m_60913_(1.2f, 2.4f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> ETHALLIUM_BRICK_STAIRS =
            BLOCKS.register("ethallium_brick_stairs", () -> new StairBlock(() -> ETHALLIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(ETHALLIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> ETHALLIUM_BRICK_SLAB =
            BLOCKS.register("ethallium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    ETHALLIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> ETHALLIUM_BRICK_WALL =
            BLOCKS.register("ethallium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    ETHALLIUM_BRICKS.get())));
    
    
    /**
     * The m_60913_ pair is 2.4f, 3.0f. MapColor f_283908_ appears in no other entry.
     */
    public static final RegistryObject<Block> EVANADIUM_BRICKS =
            BLOCKS.register("evanadium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283908_)
                    .m_60999_()
                    .m_60913_(2.4f, 3.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> EVANADIUM_BRICK_STAIRS =
            BLOCKS.register("evanadium_brick_stairs", () -> new StairBlock(() -> EVANADIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(EVANADIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> EVANADIUM_BRICK_SLAB =
            BLOCKS.register("evanadium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    EVANADIUM_BRICKS.get())));
    /**
     * Like the other walls, this one carries no property calls of its own beyond what m_60926_
     * returns for EVANADIUM_BRICKS.
     */
    public static final RegistryObject<WallBlock> EVANADIUM_BRICK_WALL =
            BLOCKS.register("evanadium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    EVANADIUM_BRICKS.get())));
    
    
    /**
     * The m_60913_ pair is 5.6f, 7.2f. The first value matches LOGALLIUM_BRICKS and the second
     * appears nowhere else in this class.
     */
    public static final RegistryObject<Block> HANTHANUM_BRICKS =
            BLOCKS.register("hanthanum_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283870_)
                    .m_60999_()
                    .m_60913_(5.6f, 7.2f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> HANTHANUM_BRICK_STAIRS =
            BLOCKS.register("hanthanum_brick_stairs", () -> new StairBlock(() -> HANTHANUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(HANTHANUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> HANTHANUM_BRICK_SLAB =
            BLOCKS.register("hanthanum_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    HANTHANUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> HANTHANUM_BRICK_WALL =
            BLOCKS.register("hanthanum_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    HANTHANUM_BRICKS.get())));
    
    
    /**
     * The pair is 4.8f, 8.0f. It shares the first value with EILUMINUM_BRICKS and the second is
     * unique here.
     */
    public static final RegistryObject<Block> HARRISTEEL_BRICKS =
            BLOCKS.register("harristeel_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60999_()
                    .m_60913_(4.8f, 8.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> HARRISTEEL_BRICK_STAIRS =
            BLOCKS.register("harristeel_brick_stairs", () -> new StairBlock(() -> HARRISTEEL_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(HARRISTEEL_BRICKS.get())));
    public static final RegistryObject<SlabBlock> HARRISTEEL_BRICK_SLAB =
            BLOCKS.register("harristeel_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    HARRISTEEL_BRICKS.get())));
    public static final RegistryObject<WallBlock> HARRISTEEL_BRICK_WALL =
            BLOCKS.register("harristeel_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    HARRISTEEL_BRICKS.get())));
    
    
    /**
     * The second m_60913_ value here is 1200.0f, matched only by JAVSMIUM_BRICKS. Their first
     * values differ, 6.4f here against 6.0f there.
     */
    public static final RegistryObject<Block> HAYDEN_BRICKS =
            BLOCKS.register("hayden_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283743_)
                    .m_60999_()
                    .m_60913_(6.4f, 1200.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> HAYDEN_BRICK_STAIRS =
            BLOCKS.register("hayden_brick_stairs", () -> new StairBlock(() -> HAYDEN_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(HAYDEN_BRICKS.get())));
    public static final RegistryObject<SlabBlock> HAYDEN_BRICK_SLAB =
            BLOCKS.register("hayden_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    HAYDEN_BRICKS.get())));
    public static final RegistryObject<WallBlock> HAYDEN_BRICK_WALL =
            BLOCKS.register("hayden_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    HAYDEN_BRICKS.get())));
    
    
    /**
     * The other entry passing 1200.0f. It matches ERIDIUM_BRICKS on the first value, 6.0f, but
     * ERIDIUM passes only 12.0f as its second.
     */
    public static final RegistryObject<Block> JAVSMIUM_BRICKS =
            BLOCKS.register("javsmium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283869_)
                    .m_60999_()
                    .m_60913_(6.0f, 1200.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> JAVSMIUM_BRICK_STAIRS =
            BLOCKS.register("javsmium_brick_stairs", () -> new StairBlock(() -> JAVSMIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(JAVSMIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> JAVSMIUM_BRICK_SLAB =
            BLOCKS.register("javsmium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    JAVSMIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> JAVSMIUM_BRICK_WALL =
            BLOCKS.register("javsmium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    JAVSMIUM_BRICKS.get())));
    
    
    /**
     * Uses SoundType.f_56742_, as DERSEL and MAGGSNESIUM do. The m_60913_ pair is 4.2f, 4.8f.
     */
    public static final RegistryObject<Block> JOEDIUM_BRICKS =
            BLOCKS.register("joedium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283933_)
                    .m_60999_()
                    .m_60913_(4.2f, 4.8f)
                    .m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<StairBlock> JOEDIUM_BRICK_STAIRS =
            BLOCKS.register("joedium_brick_stairs", () -> new StairBlock(() -> JOEDIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(JOEDIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> JOEDIUM_BRICK_SLAB =
            BLOCKS.register("joedium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    JOEDIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> JOEDIUM_BRICK_WALL =
            BLOCKS.register("joedium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    JOEDIUM_BRICKS.get())));
    
    
    /**
     * The third base using MapColor f_283916_. The pair is 3.8f, 6.0f.
     */
    public static final RegistryObject<Block> JUNGSTEN_BRICKS =
            BLOCKS.register("jungsten_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283916_)
                    .m_60999_()
                    .m_60913_(3.8f, 6.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> JUNGSTEN_BRICK_STAIRS =
            BLOCKS.register("jungsten_brick_stairs", () -> new StairBlock(() -> JUNGSTEN_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(JUNGSTEN_BRICKS.get())));
    public static final RegistryObject<SlabBlock> JUNGSTEN_BRICK_SLAB =
            BLOCKS.register("jungsten_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    JUNGSTEN_BRICKS.get())));
    public static final RegistryObject<WallBlock> JUNGSTEN_BRICK_WALL =
            BLOCKS.register("jungsten_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    JUNGSTEN_BRICKS.get())));
    
    
    /**
     * The pair is 5.6f, 12.0f. MapColor f_283821_ is the one ETHALLIUM_BRICKS uses.
     */
    public static final RegistryObject<Block> LOGALLIUM_BRICKS =
            BLOCKS.register("logallium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283821_)
                    .m_60999_()
                    .m_60913_(5.6f, 12.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> LOGALLIUM_BRICK_STAIRS =
            BLOCKS.register("logallium_brick_stairs", () -> new StairBlock(() -> LOGALLIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(LOGALLIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> LOGALLIUM_BRICK_SLAB =
            BLOCKS.register("logallium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    LOGALLIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> LOGALLIUM_BRICK_WALL =
            BLOCKS.register("logallium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    LOGALLIUM_BRICKS.get())));
    
    
    /**
     * The pair is 2.8f, 3.0f, and the first value matches DEANODYMIUM_BRICKS. MapColor f_283828_
     * appears nowhere else.
     */
    public static final RegistryObject<Block> LUINDIUM_BRICKS =
            BLOCKS.register("luindium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283828_)
                    .m_60999_()
                    .m_60913_(2.8f, 3.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> LUINDIUM_BRICK_STAIRS =
            BLOCKS.register("luindium_brick_stairs", () -> new StairBlock(() -> LUINDIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(LUINDIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> LUINDIUM_BRICK_SLAB =
            BLOCKS.register("luindium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    LUINDIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> LUINDIUM_BRICK_WALL =
            BLOCKS.register("luindium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    LUINDIUM_BRICKS.get())));
    
    
    /**
     * Uses SoundType.f_56742_ and MapColor f_283778_, the latter shared with DEANODYMIUM_BRICKS.
     * The pair is 3.2f, 4.0f.
     */
    public static final RegistryObject<Block> MAGGSNESIUM_BRICKS =
            BLOCKS.register("maggsnesium_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283778_)
                    .m_60999_()
                    .m_60913_(3.2f, 4.0f)
                    .m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<StairBlock> MAGGSNESIUM_BRICK_STAIRS =
            BLOCKS.register("maggsnesium_brick_stairs", () -> new StairBlock(() -> MAGGSNESIUM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(MAGGSNESIUM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> MAGGSNESIUM_BRICK_SLAB =
            BLOCKS.register("maggsnesium_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    MAGGSNESIUM_BRICKS.get())));
    public static final RegistryObject<WallBlock> MAGGSNESIUM_BRICK_WALL =
            BLOCKS.register("maggsnesium_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    MAGGSNESIUM_BRICKS.get())));
    
    
    /**
     * MapColor f_283816_ is shared with COLEBALT_BRICKS. The pair 8.0f, 10.0f is the second
     * largest first value among the bases.
     */
    public static final RegistryObject<Block> RYRON_BRICKS =
            BLOCKS.register("ryron_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283816_)
                    .m_60999_()
                    .m_60913_(8.0f, 10.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> RYRON_BRICK_STAIRS =
            BLOCKS.register("ryron_brick_stairs", () -> new StairBlock(() -> RYRON_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(RYRON_BRICKS.get())));
    public static final RegistryObject<SlabBlock> RYRON_BRICK_SLAB =
            BLOCKS.register("ryron_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    RYRON_BRICKS.get())));
    public static final RegistryObject<WallBlock> RYRON_BRICK_WALL =
            BLOCKS.register("ryron_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    RYRON_BRICKS.get())));
    
    
    /**
     * COLEBALT_BRICKS passes the largest first m_60913_ value here, 24.0f, three times RYRON's
     * 8.0f, with 40.0f as its second, four times RYRON's 10.0f. Only HAYDEN and JAVSMIUM pass a
     * larger second value.
     */
    public static final RegistryObject<Block> COLEBALT_BRICKS =
            BLOCKS.register("colebalt_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283816_)
                    .m_60999_()
                    .m_60913_(24.0f, 40.0f)
                    .m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<StairBlock> COLEBALT_BRICK_STAIRS =
            BLOCKS.register("colebalt_brick_stairs", () -> new StairBlock(() -> COLEBALT_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(COLEBALT_BRICKS.get())));
    public static final RegistryObject<SlabBlock> COLEBALT_BRICK_SLAB =
            BLOCKS.register("colebalt_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(
                    COLEBALT_BRICKS.get())));
    public static final RegistryObject<WallBlock> COLEBALT_BRICK_WALL =
            BLOCKS.register("colebalt_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(
                    COLEBALT_BRICKS.get())));
    
    
    /**
     * Properties start from CRBlocks.WHITE_SOUND_EFFECT_BUTTON, a block in another registry
     * holder. That block must already be registered when this supplier runs, or get() fails.
     * m_60918_ then swaps in SoundType.f_56743_.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("key_press_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            CRBlocks.WHITE_SOUND_EFFECT_BUTTON.get())
                            .m_60918_(SoundType.f_56743_)));
    /**
     * Built from KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON rather than from the CRBlocks button. This
     * button and the six after it therefore need KEY_PRESS built first, and none of them makes an
     * m_60918_ call of its own.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> DEATH_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("death_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    /**
     * Same class and same properties source as the button above. Within this file, only the
     * registered name tells these seven buttons apart.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> KILL_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("kill_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    /**
     * Reads KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get() inside its supplier, so it relies on that
     * entry being declared above it.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> CONSUME_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("consume_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    /**
     * Follows the same pattern; any change to how KEY_PRESS builds its properties is the single
     * place that sets this button's starting Properties.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> LONG_FALL_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("long_fall_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    /**
     * Same derivation from KEY_PRESS. Putting a new button above KEY_PRESS with this pattern would
     * make its get() fail at registration.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> LOGIN_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("login_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    /**
     * Same as the buttons around it; the name string is its only distinct input.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> LOGOUT_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("logout_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    /**
     * The last button derived from KEY_PRESS. Nothing below reads any button handle.
     */
    public static final RegistryObject<MetalSoundEffectButtonBlock> RANDOM_SOUND_EFFECT_ACTION_BUTTON =
            BLOCKS.register("random_sound_effect_action_button",
                    () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_60926_(
                            KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())));
    
    

    /**
     * GlobalJukeboxBlock is in this package, so it needs no import. Its properties start from a
     * fresh chain like the brick bases, with the pair 6.0F, 6.0F and MapColor f_283757_, which no
     * other entry uses. It is the last registration and nothing here depends on it.
     */
    public static final RegistryObject<GlobalJukeboxBlock> GLOBAL_JUKEBOX =
            BLOCKS.register("global_jukebox", () -> new GlobalJukeboxBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283757_)
                    .m_60999_()
                    .m_60913_(6.0F, 6.0F)
                    .m_60918_(SoundType.f_56743_)));
}
