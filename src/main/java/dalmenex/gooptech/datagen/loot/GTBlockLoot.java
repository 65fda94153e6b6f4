/*
 * Builds the loot tables for the blocks registered in GTBlocks. The no-argument constructor gives
 * the base class an empty explosion-resistant set and a value from FeatureFlags. The overridden
 * m_245660_ then registers one table per block, and getKnownBlocks supplies the registry list that
 * the base class checks those tables against. Each brick material gets the same four-block
 * treatment. The sound effect buttons share a helper that copies a block entity tag into their
 * drop.
 */
package dalmenex.gooptech.datagen.loot;

import com.google.common.collect.ImmutableSet;

import dalmenex.gooptech.block.GTBlocks;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.CopyNbtFunction;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;

public class GTBlockLoot extends BlockLootSubProvider {
    /**
     * Empty and immutable, so nothing can be added at runtime; any item meant to go here has to be
     * listed in the ImmutableSet.of call itself.
     */
    public static final Set<Item> EXPLOSION_RESISTANT = ImmutableSet.of();

    /**
     * Takes no arguments so that GTLootTableProvider can use it as the GTBlockLoot::new supplier.
     */
    public GTBlockLoot() {
        super(EXPLOSION_RESISTANT, FeatureFlags.f_244280_.m_247355_());
    }
    
    /**
     * Registers one table per block, keyed by that block, so the order of the calls here does not
     * change the generated output.
     */
    @Override
    protected void m_245660_() {
        // The single-argument m_245724_ needs no builder, unlike the slab and button entries
        // below, which pass an explicit table to m_247577_.
        m_245724_(GTBlocks.VALOR_BLOCK.get());

        // Every brick material follows the same four-line pattern: bricks, stairs and wall go
        // through m_245724_, while the slab passes a builder from m_247233_ to m_247577_. Adding a
        // material means adding all four lines, because each block is a separate GTBlocks entry
        // that getKnownBlocks reports.
        m_245724_(GTBlocks.BRETANIUM_BRICKS.get());
        m_245724_(GTBlocks.BRETANIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.BRETANIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.BRETANIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.BRETANIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.CRUBIDIUM_BRICKS.get());
        m_245724_(GTBlocks.CRUBIDIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.CRUBIDIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.CRUBIDIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.CRUBIDIUM_BRICK_WALL.get());
        
        m_245724_(GTBlocks.DAVITHIUM_BRICKS.get());
        m_245724_(GTBlocks.DAVITHIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.DAVITHIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.DAVITHIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.DAVITHIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.DEANODYMIUM_BRICKS.get());
        m_245724_(GTBlocks.DEANODYMIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.DEANODYMIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.DEANODYMIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.DEANODYMIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.DERSEL_BRICKS.get());
        m_245724_(GTBlocks.DERSEL_BRICK_STAIRS.get());
        m_247577_(GTBlocks.DERSEL_BRICK_SLAB.get(), m_247233_(GTBlocks.DERSEL_BRICK_SLAB.get()));
        m_245724_(GTBlocks.DERSEL_BRICK_WALL.get());

        m_245724_(GTBlocks.EILUMINUM_BRICKS.get());
        m_245724_(GTBlocks.EILUMINUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.EILUMINUM_BRICK_SLAB.get(), m_247233_(GTBlocks.EILUMINUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.EILUMINUM_BRICK_WALL.get());

        m_245724_(GTBlocks.ELLURIUM_BRICKS.get());
        m_245724_(GTBlocks.ELLURIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.ELLURIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.ELLURIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.ELLURIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.ERIDIUM_BRICKS.get());
        m_245724_(GTBlocks.ERIDIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.ERIDIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.ERIDIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.ERIDIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.ETHALLIUM_BRICKS.get());
        m_245724_(GTBlocks.ETHALLIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.ETHALLIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.ETHALLIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.ETHALLIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.EVANADIUM_BRICKS.get());
        m_245724_(GTBlocks.EVANADIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.EVANADIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.EVANADIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.EVANADIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.HANTHANUM_BRICKS.get());
        m_245724_(GTBlocks.HANTHANUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.HANTHANUM_BRICK_SLAB.get(), m_247233_(GTBlocks.HANTHANUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.HANTHANUM_BRICK_WALL.get());

        m_245724_(GTBlocks.HARRISTEEL_BRICKS.get());
        m_245724_(GTBlocks.HARRISTEEL_BRICK_STAIRS.get());
        m_247577_(GTBlocks.HARRISTEEL_BRICK_SLAB.get(), m_247233_(GTBlocks.HARRISTEEL_BRICK_SLAB.get()));
        m_245724_(GTBlocks.HARRISTEEL_BRICK_WALL.get());

        m_245724_(GTBlocks.HAYDEN_BRICKS.get());
        m_245724_(GTBlocks.HAYDEN_BRICK_STAIRS.get());
        m_247577_(GTBlocks.HAYDEN_BRICK_SLAB.get(), m_247233_(GTBlocks.HAYDEN_BRICK_SLAB.get()));
        m_245724_(GTBlocks.HAYDEN_BRICK_WALL.get());

        m_245724_(GTBlocks.JAVSMIUM_BRICKS.get());
        m_245724_(GTBlocks.JAVSMIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.JAVSMIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.JAVSMIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.JAVSMIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.JOEDIUM_BRICKS.get());
        m_245724_(GTBlocks.JOEDIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.JOEDIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.JOEDIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.JOEDIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.JUNGSTEN_BRICKS.get());
        m_245724_(GTBlocks.JUNGSTEN_BRICK_STAIRS.get());
        m_247577_(GTBlocks.JUNGSTEN_BRICK_SLAB.get(), m_247233_(GTBlocks.JUNGSTEN_BRICK_SLAB.get()));
        m_245724_(GTBlocks.JUNGSTEN_BRICK_WALL.get());

        m_245724_(GTBlocks.LOGALLIUM_BRICKS.get());
        m_245724_(GTBlocks.LOGALLIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.LOGALLIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.LOGALLIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.LOGALLIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.LUINDIUM_BRICKS.get());
        m_245724_(GTBlocks.LUINDIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.LUINDIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.LUINDIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.LUINDIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.MAGGSNESIUM_BRICKS.get());
        m_245724_(GTBlocks.MAGGSNESIUM_BRICK_STAIRS.get());
        m_247577_(GTBlocks.MAGGSNESIUM_BRICK_SLAB.get(), m_247233_(GTBlocks.MAGGSNESIUM_BRICK_SLAB.get()));
        m_245724_(GTBlocks.MAGGSNESIUM_BRICK_WALL.get());

        m_245724_(GTBlocks.RYRON_BRICKS.get());
        m_245724_(GTBlocks.RYRON_BRICK_STAIRS.get());
        m_247577_(GTBlocks.RYRON_BRICK_SLAB.get(), m_247233_(GTBlocks.RYRON_BRICK_SLAB.get()));
        m_245724_(GTBlocks.RYRON_BRICK_WALL.get());

        m_245724_(GTBlocks.COLEBALT_BRICKS.get());
        m_245724_(GTBlocks.COLEBALT_BRICK_STAIRS.get());
        m_247577_(GTBlocks.COLEBALT_BRICK_SLAB.get(), m_247233_(GTBlocks.COLEBALT_BRICK_SLAB.get()));
        m_245724_(GTBlocks.COLEBALT_BRICK_WALL.get());

        // Each button goes through dropSoundEffectButton so that its drop carries the SoundEffect
        // tag copied by that helper.
        dropSoundEffectButton(GTBlocks.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.DEATH_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.KILL_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.CONSUME_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.LONG_FALL_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.LOGIN_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.LOGOUT_SOUND_EFFECT_ACTION_BUTTON.get());
        dropSoundEffectButton(GTBlocks.RANDOM_SOUND_EFFECT_ACTION_BUTTON.get());

        // Any new block added to GTBlocks.BLOCKS needs its own entry somewhere in this method.
        m_245724_(GTBlocks.GLOBAL_JUKEBOX.get());
    }

    /**
     * Supplies every block registered through GTBlocks.BLOCKS, and the base class compares the
     * tables built in m_245660_ against this list. A registered block that has a loot table id but
     * no entry there makes the base class throw. The stream is created once, when the method
     * reference is bound, so the returned Iterable supports only a single iteration.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return GTBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }

    /**
     * Public helper that builds the table for a sound effect button and registers it under that
     * block with m_247577_.
     */
    public void dropSoundEffectButton(Block block) {
        // The table has one pool with a constant value of 1, wrapped by m_247733_ with the block,
        // and that pool holds a single LootItem entry for the block itself. CopyNbtFunction reads
        // from ContextNbtProvider.f_165562_ and copies the SoundEffect key to the same key on the
        // dropped stack. It makes only that one m_80279_ call, so no other block entity data is
        // copied.
        this.m_247577_(block, LootTable.m_79147_().m_79161_(
            m_247733_(block, LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(
                    LootItem.m_79579_(block)
                    .m_79078_(
                        CopyNbtFunction.m_165180_(ContextNbtProvider.f_165562_) 
                        .m_80279_("SoundEffect", "SoundEffect")
                    )    
                ))
        ));
    }
}
