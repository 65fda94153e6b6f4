/*
 * Builds loot table definitions for data generation: the generate method hands each table id and
 * its builder to the consumer it is given, and the static helpers build the pools and entries it
 * uses. Most tables have one pool rolled a constant 1 time with equal entries, so exactly one
 * entry is picked. Many entries are one fixed item plus an NBT string that names a disc track,
 * painting variant or sound event, copied onto the item when it drops. Per-sound button tables are
 * keyed by the last segment of each sound event's path, and the aggregate and tier tables reach
 * them through table references built from those same ids.
 */
package dalmenex.gooptech.datagen.loot;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.sound.MusicDiscTrack;
import dalmenex.gooptech.entity.GTPaintingVariants;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.loot.GTLootTables;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.util.CompatUtil;
import dalmenex.gooptech.util.GTUtil;
import dalmenex.gooptech.worldgen.GTStructureTags;
import dalmenex.invexp.item.InvExpItems;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction;
import net.minecraft.world.level.storage.loot.functions.SetNbtFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no state; every table is rebuilt from the registries and constant lists each time the
 * generate method runs.
 */
public class GTGeneralLoot implements LootTableSubProvider {
    
    /**
     * Each call to the consumer sets one table id. All ids come from the constants in
     * GTLootTables, from the sound-event helpers at the bottom of this class, or from CompatUtil.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // One roll over two entries with the default equal weight gives each item a 1 in 2 chance.
        consumer.accept(GTLootTables.SACK_OR_BUNDLE, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(Items.f_151058_))
            .m_79076_(LootItem.m_79579_(InvExpItems.SACK.get()))
        ));
        // These four ids get a table with no pools, so rolling any of them produces no items.
        consumer.accept(GTLootTables.GOLDEN_RECORD, LootTable.m_79147_());
        consumer.accept(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, LootTable.m_79147_());
        consumer.accept(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, LootTable.m_79147_());
        consumer.accept(GTLootTables.GLOBAL_SOUND_BOARD, LootTable.m_79147_());
        
        // The pool is built before the loop so each tome becomes one more equal-weight entry. If
        // the collected list is empty, the pool has no entries and the table drops nothing.
        LootPool.Builder casterTomes = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1));
        // Each stack is turned into an entry by casterTome, which keeps the stack's item and its
        // tag compound but not its count.
        for (ItemStack tome : CasterTomes.collect()) {
            casterTomes.m_79076_(casterTome(tome));
        }
        consumer.accept(GTLootTables.CASTER_TOME, LootTable.m_79147_().m_79161_(casterTomes));

        // The single entry always yields the map item, pointed at the nearest structure in the
        // given tag.
        consumer.accept(GTLootTables.UNDERGROUND_DUNGEON_MAP, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(explorationMap(GTStructureTags.UNDERGROUND_DUNGEONS))
        ));

        // Nine entries, each the same custom disc item with a different track id, so each track
        // has a 1 in 9 chance per roll.
        consumer.accept(GTLootTables.FOOLS_GOLD_RECORD, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_BIG_GUY))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_CBAT))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_FLOSSIN))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_JOKER))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_LIGHTER))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_TIRED_OF_SEX))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO))
            .m_79076_(customRecord(GTMusicDiscTracks.FOOLS_GOLD_RECORD_TURN_RED))
        ));

        // Twenty-one brick items with equal weight, each picked with a 1 in 21 chance. Adding or
        // removing a line changes every item's odds.
        consumer.accept(GTLootTables.ORE_BRICKS, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(GTItems.BRETANIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.CRUBIDIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.DAVITHIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.DEANODYMIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.DERSEL_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.EILUMINUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.ELLURIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.ERIDIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.ETHALLIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.EVANADIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.HANTHANUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.HARRISTEEL_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.HAYDEN_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.JAVSMIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.JOEDIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.JUNGSTEN_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.LOGALLIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.LUINDIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.MAGGSNESIUM_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.RYRON_BRICKS.get()))
            .m_79076_(LootItem.m_79579_(GTItems.COLEBALT_BRICKS.get()))
        ));
        // This list has twenty entries, one fewer than the brick list, and the track lines do not
        // line up one-for-one with the brick lines. Each fragment is picked with a 1 in 20 chance.
        consumer.accept(GTLootTables.ORE_RECORD_FRAGMENT, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.BRETANIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.CRUBIDIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.DAVITHIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.DEANODYMIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.DERSEL_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.EILUMINUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.ELLURIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.ERIDIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.ETHALLIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.HANTHANUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.HARRISTEEL_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.HAYDEN_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.JAVSMIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.JOEDIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.JUNGSTEN_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.LOGALLIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.LUINDIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.MAGGSNESIUM_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.RYRON_RECORD))
            .m_79076_(customRecordFragment(GTMusicDiscTracks.COLEBALT_RECORD))
        ));

        // For every registered sound effect, two concrete tables are emitted under ids derived
        // from its path. A sound whose path gives no name gets neither table and is left out of
        // the lists below.
        GTSoundEvents.SOUND_EFFECTS.forEach(soundEvent -> {
            // The table id comes from the RegistryObject alone, while the builder needs the
            // resolved SoundEvent, so the object is resolved here with get.
            soundEffectButtonLootTable(soundEvent).ifPresent(lootTable -> consumer.accept(lootTable, soundEffectButton(soundEvent.get())));
            soundEffectActionButtonLootTable(soundEvent).ifPresent(lootTable -> consumer.accept(lootTable, soundEffectActionButton(soundEvent.get())));
        });

        // The aggregate table is one equal-weight roll over references to the per-sound tables
        // above. For example, with 30 sound effects, each reference has a 1 in 30 chance, and the
        // chosen table then picks one of its own buttons. Two sounds that share a last path
        // segment would produce two references to the same id.
        consumer.accept(GTLootTables.SOUND_EFFECT_BUTTON, entryList(GTSoundEvents.SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.SOUND_EFFECT_ACTION_BUTTON, entryList(GTSoundEvents.SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectActionButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));

        // Each tier table is built exactly like the aggregate ones but from a narrower list. The
        // tier lists are not checked against the full list, so a reference resolves only if that
        // sound also appears in SOUND_EFFECTS and had its table emitted above.
        consumer.accept(GTLootTables.TIER_3_SOUND_EFFECT_BUTTON, entryList(GTSoundEvents.TIER_3_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_3_SOUND_EFFECT_ACTION_BUTTON, entryList(GTSoundEvents.TIER_3_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectActionButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_2_SOUND_EFFECT_BUTTON, entryList(GTSoundEvents.TIER_2_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_2_SOUND_EFFECT_ACTION_BUTTON, entryList(GTSoundEvents.TIER_2_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectActionButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_1_SOUND_EFFECT_BUTTON, entryList(GTSoundEvents.TIER_1_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_1_SOUND_EFFECT_ACTION_BUTTON, entryList(GTSoundEvents.TIER_1_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectActionButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_0_SOUND_EFFECT_BUTTON, entryList(GTSoundEvents.TIER_0_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        consumer.accept(GTLootTables.TIER_0_SOUND_EFFECT_ACTION_BUTTON, entryList(GTSoundEvents.TIER_0_SOUND_EFFECTS.stream()
            .map(GTGeneralLoot::soundEffectActionButtonLootTable)
            .flatMap(Optional::stream)
            .map(LootTableReference::m_79776_)
            .toList()));
        
        // Each painting variant's registry key is passed in, and Objects.requireNonNull makes
        // generation fail at once with a NullPointerException if a key is absent, instead of
        // writing an entry with no variant id.
        consumer.accept(GTLootTables.MASTERPIECE, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.AGARTHA.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.BOB_OMB_BATTLEFIELD.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.BOLD_AND_BRASH.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.BRO_HAS_THE_KEY_TO_EVERYONES_ROOM.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.CHOPPED_CHIN.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.CURSED_PLANKTON.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.DEREK_PORK.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.DO_YOU_MIND_IF_I_TOUCH_YOU.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.EEFFOC.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.EXCITED_RODRICK.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.FRIED.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.GET_A_LOAD_OF_THIS_GUY.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.HAPPY_TANK.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.HAVE_YOU_SEEN_THIS_MAN.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.I_CAN_HAS_CHEEZBURGER.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.I_KNOW_HE_ATE_A_CHEESE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.IF_TINKERBELL_HAD_GOT_WHAT_SHE_WANTED.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.IM_NOTHING_LIKE_YALL.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.INVISIBLE_BIKE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.ITS_EEFFOC_AND_ITS_FUNNY.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.JUSTINS_NIPPLE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.KARATE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.LINK_DANCING.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.LOSS.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.LOW_TIER_GOD.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.MR_PEABODY_HYPNOSIS.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.MR_PEEBLES.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.NIKOCADO_AVOCADO.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.PAINTY_THE_PIRATE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.PHINEAS_TOUCHED_FERB.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.POST_THIS_WHEN_YOU_MASTURBING.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.POT_OF_GREED.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.PREGNANT_STEWIE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.PURPLE_THING.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.REALISTIC_ANGRY_BIRD.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.REALISTIC_BART_SIMPSON.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.RIP_BRIAN.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.RODRICK_CRYING.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SCARY_LUIGI.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SCARY_SHOEBILL.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SHREK_HAND.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SMART_GUY.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SMOKING_DUCK.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SQUIDWARDS_SUICIDE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SURROUNDED.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.SUSPICIOUS_CAT.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.TANKMAS.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.THE_BITE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.THE_BOY_WHO_LIVED.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.TORONTO_PLANKTON.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.TRUE.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.TWO_GUYS_KISSING.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.VLONEPREDATOR.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.YAPPING_AMONG_US.getKey())))
            .m_79076_(masterpiece(Objects.requireNonNull(GTPaintingVariants.YOUNG_SHELDON.getKey())))
        ));

        // These ids come from CompatUtil and get tables with no pools, so rolling them produces
        // nothing.
        consumer.accept(CompatUtil.dungeonsArise("chests/desert_city_medium"), LootTable.m_79147_());
        consumer.accept(CompatUtil.dungeonsArise("chests/desert_city_big"), LootTable.m_79147_());
    }

    /**
     * Turns any list of entries into a table with one pool rolled once, adding the entries in list
     * order at their own weights. Entries built by this class use the default weight, so n entries
     * give each a 1 in n chance. An empty list gives a pool with no entries, so the table drops
     * nothing.
     */
    public static LootTable.Builder entryList(List<? extends LootPoolSingletonContainer.Builder<?>> entries) {
        LootPool.Builder pool = LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1));
        // The loop variable is widened to the entry-container builder type because that is what
        // the pool's add method takes, while the parameter type is narrower so it can accept the
        // table-reference builders produced above.
        for (LootPoolEntryContainer.Builder<?> entry : entries) {
            pool.m_79076_(entry);
        }
        return LootTable.m_79147_().m_79161_(pool);
    }

    /**
     * Builds a full table offering the sixteen colored button items, each stamped with the sound
     * event's location. One roll picks a single color, each with a 1 in 16 chance.
     */
    public static LootTable.Builder soundEffectButton(SoundEvent soundEffect) {
        // One tag is built and passed to every entry's set-NBT function. Only the SoundEffect key
        // is set, so the dropped item carries the sound id and nothing else from here.
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("SoundEffect", soundEffect.m_11660_().toString());
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(CRItems.WHITE_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.ORANGE_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.MAGENTA_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.LIGHT_BLUE_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.YELLOW_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.LIME_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.PINK_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.GRAY_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.LIGHT_GRAY_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.PURPLE_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.CYAN_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.BLUE_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.BROWN_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.GREEN_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.RED_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(CRItems.BLACK_SOUND_EFFECT_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
        );
    }

    /**
     * Works like soundEffectButton, but over the eight action-button items, so each action type
     * has a 1 in 8 chance and carries the same SoundEffect string.
     */
    public static LootTable.Builder soundEffectActionButton(SoundEvent soundEffect) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("SoundEffect", soundEffect.m_11660_().toString());
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(GTItems.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.KILL_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.CONSUME_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.LONG_FALL_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.LOGIN_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.LOGOUT_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
            .m_79076_(LootItem.m_79579_(GTItems.RANDOM_SOUND_EFFECT_ACTION_BUTTON.get()).m_79078_(SetNbtFunction.m_81187_(tag)))
        );
    }

    /**
     * Uses the stack only as a template: its item becomes the entry, and its tag compound is
     * applied through a set-NBT function. The count and anything outside the tag are not carried
     * into the loot.
     */
    public static LootPoolEntryContainer.Builder<?> casterTome(ItemStack tome) {
        return LootItem.m_79579_(tome.m_41720_()).m_79078_(SetNbtFunction.m_81187_(tome.m_41784_()));
    }

    /**
     * Returns a single entry, not a table, so callers can mix several tracks into one pool. The
     * MusicDiscTrack key holds the track key's location as text, which is the value the disc item
     * receives.
     */
    public static LootPoolEntryContainer.Builder<?> customRecord(ResourceKey<MusicDiscTrack> track) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("MusicDiscTrack", track.m_135782_().toString());
        return LootItem.m_79579_(CRItems.CUSTOM_MUSIC_DISC.get()).m_79078_(SetNbtFunction.m_81187_(tag));
    }

    /**
     * Same as customRecord, but stamps the track id onto the fragment item, so a fragment and a
     * full disc for one track carry the same MusicDiscTrack string.
     */
    public static LootPoolEntryContainer.Builder<?> customRecordFragment(ResourceKey<MusicDiscTrack> track) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("MusicDiscTrack", track.m_135782_().toString());
        return LootItem.m_79579_(CRItems.CUSTOM_MUSIC_DISC_FRAGMENT.get()).m_79078_(SetNbtFunction.m_81187_(tag));
    }

    /**
     * Stamps the painting variant's location into the PaintingVariant key of the masterpiece item,
     * so each entry differs only by that string.
     */
    public static LootPoolEntryContainer.Builder<?> masterpiece(ResourceKey<PaintingVariant> paintingVariant) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("PaintingVariant", paintingVariant.m_135782_().toString());
        return LootItem.m_79579_(GTItems.MASTERPIECE.get()).m_79078_(SetNbtFunction.m_81187_(tag));
    }

    /**
     * The exploration-map function targets the given structure tag and marks the destination with
     * the TARGET_X decoration. The return type is the singleton builder so the entry can take more
     * functions later.
     */
    public static LootPoolSingletonContainer.Builder<?> explorationMap(TagKey<Structure> destination) {
        return LootItem.m_79579_(Items.f_42676_)
            .m_79078_(ExplorationMapFunction.m_80554_().m_210658_(destination).m_80573_(MapDecoration.Type.TARGET_X));
    }

    // The name is the last dot-separated segment of the sound event's path.
    public static Optional<String> soundEffectName(RegistryObject<SoundEvent> soundEvent) {
        // The path is split on literal dots, since split takes a regular expression in which a
        // bare dot matches any character. For example, block.sword.slash gives slash. Trailing
        // empty parts are dropped by String.split, so a path like alarm.beep. also gives beep.
        String[] parts = soundEvent.get().m_11660_().m_135815_().split("\\.");
        // Only a path made entirely of dots, such as a double dot, splits into no parts at all.
        // That case yields empty, so the sound gets no tables and is skipped by the reference
        // lists.
        if (parts.length == 0) {
            return Optional.empty();
        } else {
            // Taking the last part means sounds that differ only in earlier segments map to the
            // same name, and therefore to the same loot table id.
            return Optional.of(parts[parts.length - 1]);
        }
    }

    /**
     * The table id is built by GTUtil.location from a fixed folder plus the derived name. The same
     * method feeds both the table emitted in the loop and the references in the aggregate and tier
     * tables, so the two always agree.
     */
    public static Optional<ResourceLocation> soundEffectButtonLootTable(RegistryObject<SoundEvent> soundEvent) {
        return soundEffectName(soundEvent).map(name -> GTUtil.location("loot/sound_effect_buttons/" + name));
    }

    /**
     * Mirrors soundEffectButtonLootTable with a separate folder, so a sound's button and
     * action-button tables never share an id.
     */
    public static Optional<ResourceLocation> soundEffectActionButtonLootTable(RegistryObject<SoundEvent> soundEvent) {
        return soundEffectName(soundEvent).map(name -> GTUtil.location("loot/sound_effect_action_buttons/" + name));
    }
}
