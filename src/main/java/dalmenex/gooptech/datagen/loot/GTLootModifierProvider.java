/*
 * Generates the global loot modifier data that adds extra loot tables to chest tables of other
 * mods and then registers unique-drop modifiers for a few prize items. Forge's data generator
 * calls start(), which makes one addLootTables call per target chest table. Each call registers an
 * AddLootTablesModifier whose only condition is a LootTableIdCondition on that target, and whose
 * entries pair an added table with a float taken mostly from the tier constants. After those
 * calls, start() registers four UniqueLootModifier instances, each keyed by LootTableIdCondition
 * to one of the GTLootTables prize tables that the entries above reference. The static helpers
 * build target table ids and the per-item entries those unique modifiers list.
 */
package dalmenex.gooptech.datagen.loot;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.CustomMusicDiscFragmentItem;
import dalmenex.customrecords.item.GlobalSoundEffectButtonItem;
import dalmenex.customrecords.item.GoldenRecordItem;
import dalmenex.customrecords.loot.UniqueLootModifier;
import dalmenex.customrecords.sound.GoldenRecordTrack;
import dalmenex.forbiddentinkers.loot.AddLootTablesModifier;
import dalmenex.gooptech.loot.GTLootModifiers;
import dalmenex.gooptech.loot.GTLootTables;
import dalmenex.gooptech.loot.ModdedLootTables;
import dalmenex.gooptech.sound.GTGoldenRecordTracks;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.util.CompatUtil;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.minecraftforge.registries.RegistryObject;

/**
 * Extending GlobalLootModifierProvider lets start() register modifiers through the inherited
 * add(name, modifier). Names built by addLootTables always start with "add_loot_tables/", while
 * the four unique modifiers take their names from m_135815_ of the GTLootModifiers keys, so a
 * maintainer adding a modifier must pick a name that neither scheme already produces.
 */
public class GTLootModifierProvider extends GlobalLootModifierProvider {

    /**
     * Golden record value for ordinary tier 1 chests: 0.002, which is 1/500. The tier 2 and tier 3
     * constants below are written as their own literals rather than computed from this field, so
     * changing this value does not move them unless they are edited too.
     */
    public static final float TIER_1_COMMON_RECORD_CHANCE = 0.002f;
    /**
     * Tier 1 value for a structure's prize chest: 0.005, or 1/200, which is 2.5 times the common
     * value above. The same 2.5 ratio holds between the two tier 2 values below (0.0033333334 /
     * 0.0013333333 = 2.5).
     */
    public static final float TIER_1_PRIZE_RECORD_CHANCE = 0.005f;

    /**
     * Two thirds of the tier 1 common value, since 0.002 × 2/3 = 0.0013333333. It is written out
     * as a float literal, so it stays at this value if TIER_1_COMMON_RECORD_CHANCE is changed.
     */
    public static final float TIER_2_COMMON_RECORD_CHANCE = 0.0013333333f;
    /**
     * Two thirds of the tier 1 prize value, since 0.005 × 2/3 ≈ 0.0033333334 once rounded to a
     * float. It is used by tier 2 treasure and top-treasure targets, such as the bandit towers,
     * heavenly conqueror, mining system and plague asylum treasure chests.
     */
    public static final float TIER_2_PRIZE_RECORD_CHANCE = 0.0033333334f;
    
    /**
     * Half of the tier 1 common value. The literal 0.002f is repeated instead of referencing
     * TIER_1_COMMON_RECORD_CHANCE, so the expression folds to the constant 0.001f at compile time
     * and does not follow later edits to tier 1. The greenwood_pub barrels compute
     * TIER_1_COMMON_RECORD_CHANCE / 2f inline, which gives this same 0.001 today.
     */
    public static final float TIER_3_COMMON_RECORD_CHANCE = 0.002f / 2f;
    /**
     * A third of the tier 1 prize value, 0.005 / 3 ≈ 0.0016666667. Tier 3 prize chests therefore
     * get only about 1.67 times the tier 3 common value (0.00167 / 0.001), where tiers 1 and 2 use
     * a 2.5 times step.
     */
    public static final float TIER_3_PRIZE_RECORD_CHANCE = 0.0016666667f;

    /**
     * Value for the sound effect button table in treasure and top-treasure chests; it is exactly
     * ten times the non-treasure value on the next line.
     */
    public static final float GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE = 0.014925373f;
    /**
     * One tenth of the treasure value above. Only the Aviary, foundry, heavenly_challenger,
     * infested_temple, keep_kayra, mechanical_nest, shiraz_palace, typhon and victory_frigate
     * targets add the sound effect button table at all. Any other target that should offer buttons
     * needs its own GLOBAL_SOUND_EFFECT_BUTTON entry.
     */
    public static final float GLOBAL_SOUND_EFFECT_BUTTON_CHANCE = 0.0014925373f;

    /**
     * Value for the sound board table: 0.0005, or 1/2000. It is used only by the foundry,
     * mining_system, mines_treasure, plague_asylum and scorched_mines targets, always at this
     * single value whether the chest is common or treasure, since no treasure variant of it
     * exists.
     */
    public static final float GLOBAL_SOUND_BOARD_CHANCE = 0.0005f;
    /**
     * Aliased to the sound board value, so editing GLOBAL_SOUND_BOARD_CHANCE also changes the
     * fragment value at every target below. Through the next line it also changes the treasure
     * fragment value.
     */
    public static final float TINKERS_DIAMOND_FRAGMENT_CHANCE = GLOBAL_SOUND_BOARD_CHANCE;
    /**
     * Twice the fragment value: 0.0005 × 2 = 0.001, which is numerically equal to
     * TIER_3_COMMON_RECORD_CHANCE. Treasure and top chests get this doubled value, as do a few
     * non-treasure tables such as BanditVillage.TENTS, the illager_campsite tent, the illager_fort
     * treasure chest and the lighthouse top.
     */
    public static final float TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE = TINKERS_DIAMOND_FRAGMENT_CHANCE * 2f;


    /**
     * The mod id given to the superclass is the namespace Forge uses when it writes the generated
     * modifier files, so every name passed to add() in start() is written under gooptech.
     */
    public GTLootModifierProvider(PackOutput output) {
        super(output, "gooptech");
    }

    /**
     * Forge's provider calls this once during data generation. The body first registers one
     * AddLootTablesModifier per target chest table, grouped by structure and mostly alphabetical,
     * and then registers the unique-drop modifiers for golden records, the diamond record
     * fragment, the sound board and the sound effect buttons. It calls get() on CRItems registry
     * objects and on GTSoundEvents entries, so it must run only after those registries hold their
     * values.
     */
    @Override
    protected void start() {
        
        // The two desert city targets take a ModdedLootTables.BanditTowers table at 1f instead of
        // a GT tier table: the medium chest is paired with NORMAL and the big chest with TREASURE.
        // Those same BanditTowers tables are also targets of their own modifiers further down, so
        // they get their own GT entries when they are the table being looked up.
        addLootTables(CompatUtil.dungeonsArise("chests/desert_city_medium"), 
            new AddLootTablesModifier.Entry(ModdedLootTables.BanditTowers.NORMAL, 1f)
        );
        // CompatUtil.dungeonsArise is called directly here because these paths sit directly under
        // chests/, not in the chests/<structure>/<structure>_<type> layout that dungeonsAriseChest
        // builds.
        addLootTables(CompatUtil.dungeonsArise("chests/desert_city_big"), 
            new AddLootTablesModifier.Entry(ModdedLootTables.BanditTowers.TREASURE, 1f)
        );

        // The AbandonedTemple entrance shows the tier 3 pattern used by most lower-value targets:
        // golden record at TIER_3_COMMON_RECORD_CHANCE (0.001), fragment at 0.0005, TIER_3_COMMON
        // at 1f and TIER_3_TREASURE at 0.1f. The entrance and map tables are identical; only the
        // top table differs.
        addLootTables(ModdedLootTables.AbandonedTemple.ENTRANCE, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Same four entries as the entrance. Each call builds its modifier name from its own
        // target id, so identical entry lists on different targets still produce separate
        // modifiers that can be tuned on their own.
        addLootTables(ModdedLootTables.AbandonedTemple.MAP, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // The top chest is the temple's prize chest. The record value rises to
        // TIER_3_PRIZE_RECORD_CHANCE (≈0.00167), the fragment doubles to 0.001, and
        // TIER_3_TREASURE goes from 0.1f to 1f.
        addLootTables(ModdedLootTables.AbandonedTemple.TOP, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // Aviary chests use the tier 1 tables and are the first target here to include the sound
        // effect button table. Barrels get TIER_1_TREASURE at 0.35f, normal chests at 0.45f and
        // the treasure chest at 1f, while the record value stays at 0.002 for both non-treasure
        // tables.
        addLootTables(ModdedLootTables.Aviary.BARRELS,
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.35f)
        );
        // Differs from the barrels only in the tier 1 treasure value, 0.45f instead of 0.35f; the
        // record, button and fragment values are the same.
        addLootTables(ModdedLootTables.Aviary.NORMAL,
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.45f)
        );
        // Treasure version: each prize item switches to its treasure or prize constant, which
        // gives 0.005 for the record, ten times the common button value and 0.001 for the
        // fragment, with both tier 1 tables at 1f.
        addLootTables(ModdedLootTables.Aviary.TREASURE,
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // The BanditTowers barrels and gardens pair tier 2 item tables with the lower tier 3
        // record value of 0.001, while NORMAL, ROOMS and SUPPLY use the tier 2 value of ≈0.00133.
        // TIER_2_TREASURE is 0.1f for barrels, gardens and supply, and 0.2f for normal and rooms.
        addLootTables(ModdedLootTables.BanditTowers.BARRELS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Gardens repeat the barrels' list entry for entry, including the tier 3 record value
        // under tier 2 item tables.
        addLootTables(ModdedLootTables.BanditTowers.GARDENS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // ModdedLootTables.BanditTowers.NORMAL is both the target here and the entry added at 1f
        // to the desert city medium chest above, so changing which table this constant names
        // affects both places.
        addLootTables(ModdedLootTables.BanditTowers.NORMAL, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.2f)
        );
        // Rooms match NORMAL: the tier 2 record value with TIER_2_TREASURE at 0.2f, twice the 0.1f
        // that barrels, gardens and supply receive.
        addLootTables(ModdedLootTables.BanditTowers.ROOMS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.2f)
        );
        // Supply keeps the tier 2 record value of NORMAL but drops the tier 2 treasure back to
        // 0.1f.
        addLootTables(ModdedLootTables.BanditTowers.SUPPLY, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // TREASURE is likewise the entry given to the desert city big chest. Here it uses the tier
        // 2 prize record value (≈0.00333), the doubled fragment value and TIER_2_TREASURE at 1f.
        addLootTables(ModdedLootTables.BanditTowers.TREASURE, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // All BanditVillage tables use the tier 3 record value of 0.001. BARRELS, SUPPLY and TENTS
        // take tier 3 item tables, whereas NORMAL switches to TIER_2_COMMON and TIER_2_TREASURE
        // while keeping the tier 3 record value.
        addLootTables(ModdedLootTables.BanditVillage.BARRELS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // The one BanditVillage table on tier 2 item tables; its record and fragment values are
        // still the tier 3 and plain ones.
        addLootTables(ModdedLootTables.BanditVillage.NORMAL, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Supply has the same entries as the barrels: the tier 3 set with treasure at 0.1f.
        addLootTables(ModdedLootTables.BanditVillage.SUPPLY, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Tents keep the common record value but take the doubled fragment value of 0.001, the
        // same mix used by the illager_campsite tent below.
        addLootTables(ModdedLootTables.BanditVillage.TENTS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );

        // Bathhouse barrels have no TIER_3_COMMON entry and carry only TIER_3_TREASURE at 0.15f
        // next to the record and fragment.
        addLootTables(ModdedLootTables.Bathhouse.BARRELS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.15f)
        );
        // The normal bathhouse chest adds TIER_3_COMMON at 1f and raises tier 3 treasure to 0.2f,
        // above the 0.15f of the barrels.
        addLootTables(ModdedLootTables.Bathhouse.NORMAL, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.2f)
        );

        // The CeryneianHind's only target is a treasure table, so it receives the full tier 2
        // prize set: prize record value, doubled fragment and both tier 2 tables at 1f.
        addLootTables(ModdedLootTables.CeryneianHind.TREASURE,
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );
        
        // Same tier 3 pattern as the AbandonedTemple entrance, except that the tier 3 treasure
        // value is 0.15f instead of 0.1f.
        addLootTables(ModdedLootTables.FishingHut.BARRELS, 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.15f)
        );

        // Each foundry target carries the sound board, record, sound effect button and fragment
        // entries. The chains chest has no common table and takes TIER_2_TREASURE at 0.5f;
        // lava_pit, PASSAGE_EXTERIOR and passage_normal add TIER_2_COMMON at 1f with tier 2
        // treasure at 0.3f, 0.1f and 0.5f.
        addLootTables(dungeonsAriseChest("foundry", "chains"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.5f)
        );
        // Lava pit uses the tier 2 common record value of ≈0.00133 with tier 2 treasure at 0.3f.
        addLootTables(dungeonsAriseChest("foundry", "lava_pit"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.3f)
        );
        // The normal foundry chest is the only non-treasure foundry target on tier 1 tables and
        // the tier 1 common record value of 0.002, above the ≈0.00133 used by the other foundry
        // chests.
        addLootTables(dungeonsAriseChest("foundry", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // The exterior passage is addressed through ModdedLootTables.Foundry rather than
        // dungeonsAriseChest, while passage_normal below uses the helper. Both produce a
        // ResourceLocation target, so only the source of the id differs.
        addLootTables(ModdedLootTables.Foundry.PASSAGE_EXTERIOR,
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // passage_normal gets tier 2 treasure at 0.5f, five times the 0.1f of the exterior passage
        // above.
        addLootTables(dungeonsAriseChest("foundry", "passage_normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.5f)
        );
        // The foundry treasure chest uses tier 1 prize values with both tier 1 tables at 1f. The
        // sound board value stays at 0.0005 even here, because there is no treasure constant for
        // it.
        addLootTables(dungeonsAriseChest("foundry", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );
        
        // The giant_mushroom paths do not fit dungeonsAriseChest's
        // chests/<structure>/<structure>_<type> pattern, so the full path is spelled out. Both use
        // the standard tier 3 set.
        addLootTables(CompatUtil.dungeonsArise("chests/giant_mushroom/giant_red_mushroom"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Same tier 3 list as the red mushroom; only the target path differs.
        addLootTables(CompatUtil.dungeonsArise("chests/giant_mushroom/twin_giant_mushroom"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );

        // greenwood_pub barrels compute their record value inline as 0.002 / 2 = 0.001 and are the
        // first targets to add SACK_OR_BUNDLE, here at 0.2f. Neither pub barrel table carries a
        // fragment entry, and the pub's normal chest carries the fragment but no record entry.
        addLootTables(dungeonsAriseChest("greenwood_pub", "barrels_normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE / 2f),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.2f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // The hallway barrels have neither the fragment nor the sack table, only the halved record
        // value and TIER_2_TREASURE at 0.15f.
        addLootTables(dungeonsAriseChest("greenwood_pub", "barrels_hallways"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE / 2f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // The only greenwood_pub target without a GOLDEN_RECORD entry; it adds the fragment,
        // TIER_2_COMMON at 1f and tier 2 treasure at 0.25f.
        addLootTables(dungeonsAriseChest("greenwood_pub", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.25f)
        );

        // heavenly_challenger uses the tier 1 set with sound effect buttons; the normal and supply
        // chests add tier 1 treasure at 0.15f.
        addLootTables(dungeonsAriseChest("heavenly_challenger", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.15f)
        );
        // Supply repeats the normal chest's list, including tier 1 treasure at 0.15f.
        addLootTables(dungeonsAriseChest("heavenly_challenger", "supply"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.15f)
        );
        // The theater chest has no TIER_1_COMMON entry and gives TIER_1_TREASURE at 1f, yet keeps
        // the common record, button and fragment values rather than the treasure ones.
        addLootTables(dungeonsAriseChest("heavenly_challenger", "theater"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );
        // Treasure chest: tier 1 prize record value of 0.005, the treasure button value and the
        // doubled fragment, with both tier 1 tables at 1f.
        addLootTables(dungeonsAriseChest("heavenly_challenger", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // heavenly_conqueror and heavenly_rider both follow the tier 2 pattern. They differ only
        // in the tier 2 treasure value of their barrels and normal chests: 0.1f for the conqueror
        // and 0.15f for the rider.
        addLootTables(dungeonsAriseChest("heavenly_conqueror", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Conqueror normal chest, identical to its barrels.
        addLootTables(dungeonsAriseChest("heavenly_conqueror", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Prize values for the conqueror's treasure chest; it matches the rider's treasure chest
        // entry for entry.
        addLootTables(dungeonsAriseChest("heavenly_conqueror", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // Rider barrels use 0.15f tier 2 treasure, half again the conqueror's 0.1f.
        addLootTables(dungeonsAriseChest("heavenly_rider", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Rider normal chest, identical to its barrels.
        addLootTables(dungeonsAriseChest("heavenly_rider", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Rider treasure: tier 2 prize record value of ≈0.00333, doubled fragment and both tier 2
        // tables at 1f.
        addLootTables(dungeonsAriseChest("heavenly_rider", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // illager_campsite chests use tier 2 with tier 2 treasure at 0.1f. The tent swaps in the
        // doubled fragment value, as the BanditVillage tents do.
        addLootTables(dungeonsAriseChest("illager_campsite", "map"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Supply matches the map chest.
        addLootTables(dungeonsAriseChest("illager_campsite", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // The tent keeps TIER_2_COMMON_RECORD_CHANCE but uses
        // TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE (0.001).
        addLootTables(dungeonsAriseChest("illager_campsite", "tent"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );

        // illager_corsair barrels carry TIER_3_TREASURE at 0.1f without TIER_3_COMMON.
        addLootTables(dungeonsAriseChest("illager_corsair", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // The corsair supply chest replaces the tier tables with SACK_OR_BUNDLE at 0.3f, the only
        // sack value of 0.3f in this provider.
        addLootTables(dungeonsAriseChest("illager_corsair", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.3f)
        );
        // Tier 3 prize set for the corsair treasure chest.
        addLootTables(dungeonsAriseChest("illager_corsair", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // illager_fort uses tier 2 tables throughout, with tier 2 treasure rising from 0.1f in the
        // barrels to 0.3f in the normal chest and 0.5f in the treasure chest.
        addLootTables(dungeonsAriseChest("illager_fort", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Normal fort chest: tier 2 treasure at 0.3f, three times the barrels' value.
        addLootTables(dungeonsAriseChest("illager_fort", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.3f)
        );
        // Unlike most treasure targets, the fort's treasure chest keeps
        // TIER_2_COMMON_RECORD_CHANCE for the record and 0.5f for TIER_2_TREASURE, while the
        // fragment still uses the doubled treasure value.
        addLootTables(dungeonsAriseChest("illager_fort", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.5f)
        );

        // illager_galley follows the corsair layout: barrels here add both tier 3 tables at 1f and
        // 0.1f, supply has SACK_OR_BUNDLE only, and the treasure chest has the tier 3 prize set.
        addLootTables(dungeonsAriseChest("illager_galley", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Galley supply uses SACK_OR_BUNDLE at 0.2f, below the corsair supply's 0.3f.
        addLootTables(dungeonsAriseChest("illager_galley", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.2f)
        );
        // Galley treasure: tier 3 prize record value of ≈0.00167 with both tier 3 tables at 1f.
        addLootTables(dungeonsAriseChest("illager_galley", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // Windmill barrels use the standard tier 2 set with treasure at 0.1f.
        addLootTables(dungeonsAriseChest("illager_windmill", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Windmill treasure uses tier 2 prize values with both tier 2 tables at 1f.
        addLootTables(dungeonsAriseChest("illager_windmill", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // All six infested_temple room chests share one tier 1 entry list with sound effect
        // buttons and tier 1 treasure at 0.2f. The calls stay separate because each target needs
        // its own modifier name built from its id.
        addLootTables(dungeonsAriseChest("infested_temple", "room_bookshelf"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // Forge room: same list as the bookshelf room.
        addLootTables(dungeonsAriseChest("infested_temple", "room_forge"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // Garden room: same list as the bookshelf room.
        addLootTables(dungeonsAriseChest("infested_temple", "room_garden"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // Normal room: same list as the bookshelf room.
        addLootTables(dungeonsAriseChest("infested_temple", "room_normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // Supply room: same list as the bookshelf room.
        addLootTables(dungeonsAriseChest("infested_temple", "room_supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // Table room: same list as the bookshelf room.
        addLootTables(dungeonsAriseChest("infested_temple", "room_table"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // The top treasure chest gets the tier 1 prize, treasure button and doubled fragment
        // values with both tier 1 tables at 1f.
        addLootTables(dungeonsAriseChest("infested_temple", "top_treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // jungle_tree_house uses the tier 3 set, with tier 3 treasure at 0.1f in barrels, 0.15f in
        // the normal chest and 1f with prize values in the treasure chest.
        addLootTables(dungeonsAriseChest("jungle_tree_house", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Normal chest: tier 3 treasure rises to 0.15f from the barrels' 0.1f.
        addLootTables(dungeonsAriseChest("jungle_tree_house", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.15f)
        );
        // Treasure chest: tier 3 prize record value and doubled fragment.
        addLootTables(dungeonsAriseChest("jungle_tree_house", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // keep_kayra pairs TIER_2_COMMON with TIER_1_TREASURE. Its normal chests use the tier 2
        // record value of ≈0.00133, while its three treasure chests use the tier 1 prize value of
        // 0.005. The garden and library normal chests give tier 1 treasure at 0.4f, and the plain
        // normal chest at 0.3f.
        addLootTables(dungeonsAriseChest("keep_kayra", "garden_normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.4f)
        );
        // Garden treasure uses prize values with TIER_2_COMMON and TIER_1_TREASURE both at 1f;
        // library_treasure and treasure below repeat this list.
        addLootTables(dungeonsAriseChest("keep_kayra", "garden_treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );
        // Library normal chest, identical to garden_normal.
        addLootTables(dungeonsAriseChest("keep_kayra", "library_normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.4f)
        );
        // Library treasure, identical to garden_treasure.
        addLootTables(dungeonsAriseChest("keep_kayra", "library_treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );
        // The plain normal chest drops tier 1 treasure to 0.3f from the 0.4f of the garden and
        // library.
        addLootTables(dungeonsAriseChest("keep_kayra", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // Main treasure chest, identical to the other two keep_kayra treasure lists.
        addLootTables(dungeonsAriseChest("keep_kayra", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // The lighthouse top chest pairs the common tier 3 record value with the doubled fragment
        // value and gives TIER_3_TREASURE at 1f, with no TIER_3_COMMON entry.
        addLootTables(dungeonsAriseChest("lighthouse", "top"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // mechanical_nest equipment, normal and supply chests share the tier 1 list with buttons
        // and tier 1 treasure at 0.3f; only the treasure chest switches to prize values.
        addLootTables(dungeonsAriseChest("mechanical_nest", "equipment"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // Normal chest, identical to equipment.
        addLootTables(dungeonsAriseChest("mechanical_nest", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // Supply chest, identical to equipment.
        addLootTables(dungeonsAriseChest("mechanical_nest", "supply"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // Treasure chest: tier 1 prize values with both tier 1 tables at 1f.
        addLootTables(dungeonsAriseChest("mechanical_nest", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // All three merchant_campsite tables use the same standard tier 3 list. The
        // illager_campsite above uses tier 2 and has a doubled fragment in its tent.
        addLootTables(dungeonsAriseChest("merchant_campsite", "map"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Supply, identical to the map chest.
        addLootTables(dungeonsAriseChest("merchant_campsite", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // This tent keeps the plain fragment value, unlike the illager_campsite and BanditVillage
        // tents.
        addLootTables(dungeonsAriseChest("merchant_campsite", "tent"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );

        // mining_system barrels carry the sound board, the tier 2 common record value and
        // TIER_2_TREASURE at 0.08f, lower than the 0.1f used by most tier 2 barrels.
        addLootTables(dungeonsAriseChest("mining_system", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.08f)
        );
        // Treasure chest with tier 2 prize values; the sound board keeps its single value of
        // 0.0005.
        addLootTables(dungeonsAriseChest("mining_system", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // monastary barrels and bridges add SACK_OR_BUNDLE at 0.2f and TIER_3_COMMON at 1f but no
        // treasure table.
        addLootTables(dungeonsAriseChest("monastary", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.2f), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f)
        );
        // Bridges, identical to the barrels.
        addLootTables(dungeonsAriseChest("monastary", "bridges"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.2f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f)
        );
        // The monastary map chest keeps only TIER_3_COMMON besides the record and fragment, with
        // no sack or treasure table.
        addLootTables(dungeonsAriseChest("monastary", "map"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f)
        );

        // This target is built from type "barrel", giving
        // chests/mushroom_house/mushroom_house_barrel, while its first entry is built from
        // "barrels", giving mushroom_house_barrels, so the target and the added table are
        // different ids. The added table has 1f, next to SACK_OR_BUNDLE at 0.6f, the highest sack
        // value in this provider.
        addLootTables(dungeonsAriseChest("mushroom_house", "barrel"),
            new AddLootTablesModifier.Entry(dungeonsAriseChest("mushroom_house", "barrels"), 1f),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.6f)
        );
        // The mushroom_house normal chest has only TIER_3_COMMON besides the record and fragment,
        // with no treasure table.
        addLootTables(dungeonsAriseChest("mushroom_house", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f)
        );
        // Treasure chest: tier 3 prize set with both tier 3 tables at 1f.
        addLootTables(dungeonsAriseChest("mushroom_house", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // The three mines_treasure tables sit directly under chests/ and scale by size. Small gets
        // the tier 3 record and tier 3 treasure at 0.1f; medium gets the tier 2 common record with
        // TIER_3_COMMON and TIER_2_TREASURE at 0.15f; big gets the full tier 2 prize set. All
        // three carry the sound board.
        addLootTables(CompatUtil.dungeonsArise("chests/mines_treasure_small"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Medium mixes tiers: tier 2 record value, tier 3 common table and tier 2 treasure table.
        addLootTables(CompatUtil.dungeonsArise("chests/mines_treasure_medium"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Big uses the tier 2 prize record and doubled fragment with both tier 2 tables at 1f.
        addLootTables(CompatUtil.dungeonsArise("chests/mines_treasure_big"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // mushroom_village barrels have no TIER_3_COMMON entry and carry TIER_3_TREASURE at 0.1f.
        addLootTables(dungeonsAriseChest("mushroom_village", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Village treasure chest: tier 3 prize set.
        addLootTables(dungeonsAriseChest("mushroom_village", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // All four non-treasure plague_asylum tables share one list: sound board, tier 2 common
        // record, fragment, TIER_2_COMMON at 1f and TIER_2_TREASURE at 0.1f.
        addLootTables(dungeonsAriseChest("plague_asylum", "barrels"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Normal, identical to the asylum barrels.
        addLootTables(dungeonsAriseChest("plague_asylum", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Potions, identical to the asylum barrels.
        addLootTables(dungeonsAriseChest("plague_asylum", "potions"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Storage, identical to the asylum barrels.
        addLootTables(dungeonsAriseChest("plague_asylum", "storage"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // The asylum treasure chest moves to tier 2 prize values with both tier 2 tables at 1f;
        // the sound board value does not change.
        addLootTables(dungeonsAriseChest("plague_asylum", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // scorched_mines follow the plague_asylum list, except for the hub chest.
        addLootTables(dungeonsAriseChest("scorched_mines", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Housing, identical to the scorched_mines barrels.
        addLootTables(dungeonsAriseChest("scorched_mines", "housing"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // The hub chest has no TIER_2_TREASURE entry, so its only item table is TIER_2_COMMON at
        // 1f.
        addLootTables(dungeonsAriseChest("scorched_mines", "hub"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f)
        );
        // Normal, identical to the scorched_mines barrels.
        addLootTables(dungeonsAriseChest("scorched_mines", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.1f)
        );
        // Treasure chest: tier 2 prize values, doubled fragment, and the sound board at its single
        // value.
        addLootTables(dungeonsAriseChest("scorched_mines", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_BOARD, GLOBAL_SOUND_BOARD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // Each shiraz_palace room type gets the tier 1 list with buttons, varying only the tier 1
        // treasure value: 0.5f for elite, 0.25f for gardens and library, 0.2f for normal, and 0.3f
        // for rooms, supply and towers.
        addLootTables(dungeonsAriseChest("shiraz_palace", "elite"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.5f)
        );
        // Gardens: tier 1 treasure at 0.25f, half the elite value.
        addLootTables(dungeonsAriseChest("shiraz_palace", "gardens"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.25f)
        );
        // Library, identical to gardens.
        addLootTables(dungeonsAriseChest("shiraz_palace", "library"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.25f)
        );
        // Normal: the lowest palace treasure value, 0.2f.
        addLootTables(dungeonsAriseChest("shiraz_palace", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.2f)
        );
        // Rooms: tier 1 treasure at 0.3f.
        addLootTables(dungeonsAriseChest("shiraz_palace", "rooms"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // Supply, identical to rooms.
        addLootTables(dungeonsAriseChest("shiraz_palace", "supply"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // Towers, identical to rooms.
        addLootTables(dungeonsAriseChest("shiraz_palace", "towers"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.3f)
        );
        // The palace treasure chest uses tier 1 prize values with both tier 1 tables at 1f.
        addLootTables(dungeonsAriseChest("shiraz_palace", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // small_blimp coal storage and redstone chamber add tier 3 treasure at 0.1f without a
        // common table.
        addLootTables(dungeonsAriseChest("small_blimp", "coal_storage"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Redstone chamber, identical to coal storage.
        addLootTables(dungeonsAriseChest("small_blimp", "redstone_chamber"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Blimp treasure chest: tier 3 prize set.
        addLootTables(dungeonsAriseChest("small_blimp", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // All three small_prairie_house tables add only SACK_OR_BUNDLE at 0.25f besides the tier 3
        // record and fragment, with no tier tables.
        addLootTables(dungeonsAriseChest("small_prairie_house", "barrels"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.25f)
        );
        // Normal, identical to the prairie house barrels.
        addLootTables(dungeonsAriseChest("small_prairie_house", "normal"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.25f)
        );
        // Ruined, identical to the prairie house barrels.
        addLootTables(dungeonsAriseChest("small_prairie_house", "ruined"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.25f)
        );

        // thornborn_towers use the tier 2 set, with treasure at 0.15f for barrels, rooms and top
        // rooms and the prize set in the top treasure chest.
        addLootTables(dungeonsAriseChest("thornborn_towers", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Rooms, identical to the towers' barrels.
        addLootTables(dungeonsAriseChest("thornborn_towers", "rooms"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Top rooms keep the common record value and 0.15f treasure even though they share the top
        // level with the treasure chest.
        addLootTables(dungeonsAriseChest("thornborn_towers", "top_rooms"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Top treasure: tier 2 prize record value and doubled fragment with both tier 2 tables at
        // 1f.
        addLootTables(dungeonsAriseChest("thornborn_towers", "top_treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // Unlike the other treasure chests built with dungeonsAriseChest, typhon's adds neither
        // the golden record nor the fragment table; it receives only the treasure button value and
        // TIER_1_TREASURE at 1f.
        addLootTables(dungeonsAriseChest("typhon", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // undead_pirate_ship barrels have the lowest tier 3 treasure value here, 0.05f. The
        // enchants chest raises it to 0.5f, and the supply chest combines SACK_OR_BUNDLE at 0.2f
        // with treasure at 0.1f.
        addLootTables(dungeonsAriseChest("undead_pirate_ship", "barrels"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.05f)
        );
        // Enchants: tier 3 treasure at 0.5f, ten times the barrels' value.
        addLootTables(dungeonsAriseChest("undead_pirate_ship", "enchants"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.5f)
        );
        // Supply is the only ship table with both a sack and a treasure entry.
        addLootTables(dungeonsAriseChest("undead_pirate_ship", "supply"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.2f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Ship treasure chest: tier 3 prize set.
        addLootTables(dungeonsAriseChest("undead_pirate_ship", "treasure"), 
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // Targets from here on use dungeonsAriseSSChest, which differs from dungeonsAriseChest
        // only in the CompatUtil method it calls. corsair_corvette barrels add TIER_2_TREASURE at
        // 0.08f, and its normal and treasure chests pair TIER_3_COMMON with TIER_2_TREASURE.
        addLootTables(dungeonsAriseSSChest("corsair_corvette", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.08f)
        );
        // Normal: tier 2 record value, tier 3 common table and tier 2 treasure at 0.15f.
        addLootTables(dungeonsAriseSSChest("corsair_corvette", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // The corvette treasure chest uses tier 2 prize values but keeps TIER_3_COMMON as its
        // common table.
        addLootTables(dungeonsAriseSSChest("corsair_corvette", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // pirate_junk mirrors the corvette and adds a supply chest with tier 2 treasure at 0.15f
        // and no common table.
        addLootTables(dungeonsAriseSSChest("pirate_junk", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.08f)
        );
        // Normal, identical to the corvette's normal chest.
        addLootTables(dungeonsAriseSSChest("pirate_junk", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Supply: tier 2 treasure at 0.15f and no common table.
        addLootTables(dungeonsAriseSSChest("pirate_junk", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Treasure: tier 2 prize values with TIER_3_COMMON, as on the corvette.
        addLootTables(dungeonsAriseSSChest("pirate_junk", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // small_yacht stays on tier 3 throughout: barrels at 0.08f, normal at 0.15f and the tier 3
        // prize set in the treasure chest.
        addLootTables(dungeonsAriseSSChest("small_yacht", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.08f)
        );
        // Normal yacht chest: TIER_3_COMMON at 1f with tier 3 treasure at 0.15f.
        addLootTables(dungeonsAriseSSChest("small_yacht", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.15f)
        );
        // Yacht treasure: tier 3 prize record value of ≈0.00167.
        addLootTables(dungeonsAriseSSChest("small_yacht", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 1f)
        );

        // unicorn_galleon barrels and supply use the tier 2 record value with TIER_2_TREASURE at
        // 0.08f and 0.15f.
        addLootTables(dungeonsAriseSSChest("unicorn_galleon", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.08f)
        );
        // The galleon's normal chest drops to the tier 3 record value of 0.001 while still adding
        // TIER_2_COMMON and tier 2 treasure at 0.15f.
        addLootTables(dungeonsAriseSSChest("unicorn_galleon", "normal"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_3_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Supply: tier 2 record and treasure at 0.15f, no common table.
        addLootTables(dungeonsAriseSSChest("unicorn_galleon", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 0.15f)
        );
        // Galleon treasure: tier 2 prize set with both tier 2 tables at 1f.
        addLootTables(dungeonsAriseSSChest("unicorn_galleon", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_TREASURE, 1f)
        );

        // victory_frigate is the only structure built with dungeonsAriseSSChest that has the sound
        // effect button. Its barrels add TIER_3_TREASURE at 0.08f, while its normal and supply
        // chests add TIER_1_TREASURE at 0.15f under a tier 2 record value.
        addLootTables(dungeonsAriseSSChest("victory_frigate", "barrels"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.08f)
        );
        // Lower normal chest: TIER_2_COMMON at 1f with TIER_1_TREASURE at 0.15f.
        addLootTables(dungeonsAriseSSChest("victory_frigate", "normal_lower"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.15f)
        );
        // Upper normal chest, identical to the lower one.
        addLootTables(dungeonsAriseSSChest("victory_frigate", "normal_upper"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.15f)
        );
        // Supply has no common table, only tier 1 treasure at 0.15f.
        addLootTables(dungeonsAriseSSChest("victory_frigate", "supply"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_2_COMMON_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 0.15f)
        );
        // The frigate treasure chest switches to tier 1 prize, treasure button and doubled
        // fragment values, with TIER_2_COMMON and TIER_1_TREASURE at 1f.
        addLootTables(dungeonsAriseSSChest("victory_frigate", "treasure"),
            new AddLootTablesModifier.Entry(GTLootTables.GOLDEN_RECORD, TIER_1_PRIZE_RECORD_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON, GLOBAL_SOUND_EFFECT_BUTTON_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT, TINKERS_DIAMOND_FRAGMENT_TREASURE_CHANCE),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_2_COMMON, 1f),
            new AddLootTablesModifier.Entry(GTLootTables.TIER_1_TREASURE, 1f)
        );

        // Each formationsOverworld target adds a single entry and none of the golden record,
        // fragment, sound board or button tables. House-like and camp-like tables get
        // SACK_OR_BUNDLE at 0.5f, while chests such as fountains, tombs, temples, log spikes and
        // statues get TIER_3_TREASURE at 0.5f or 0.75f.
        addLootTables(CompatUtil.formationsOverworld("bamboo_hut"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Campsite: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("campsite"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Desert houses: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("desert_houses"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // The fountain is split by chest: the lesser chest gets tier 3 treasure at 0.5f and the
        // rich chest at 0.75f.
        addLootTables(CompatUtil.formationsOverworld("fountain/lesser_chest"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.5f)
        );
        // Rich fountain chest: 0.75f, half again the lesser chest's value.
        addLootTables(CompatUtil.formationsOverworld("fountain/rich_chest"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.75f)
        );
        // Graveyard tomb: tier 3 treasure at 0.75f, the top formations value.
        addLootTables(CompatUtil.formationsOverworld("graveyard/tomb"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.75f)
        );
        // Hobbit hole: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("hobbit_hole/common"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Both large_temple chests use tier 3 treasure at 0.75f.
        addLootTables(CompatUtil.formationsOverworld("large_temple/pillar_chest"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.75f)
        );
        // Large temple rich chest, the same 0.75f as the pillar chest.
        addLootTables(CompatUtil.formationsOverworld("large_temple/rich_chest"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.75f)
        );
        // Log shelter: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("log_shelter"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Log spikes: tier 3 treasure at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("log_spikes"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.5f)
        );
        // Raft: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("raft"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );

        // Degraded small house: sack at 0.5f, the same as the intact one.
        addLootTables(CompatUtil.formationsOverworld("small_house/degraded"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Intact small house: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("small_house/intact"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Small statue: tier 3 treasure at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("small_statue"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.5f)
        );
        // The stone_tower basement has the lowest formations value, TIER_3_TREASURE at 0.1f, while
        // the bedroom and smithing rooms of the same tower get SACK_OR_BUNDLE at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("stone_tower/basement"), 
            new AddLootTablesModifier.Entry(GTLootTables.TIER_3_TREASURE, 0.1f)
        );
        // Stone tower bedroom: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("stone_tower/bedroom"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Stone tower smithing: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("stone_tower/smithing"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Tiny house: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("tiny_house"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Tower remnant: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("tower_remnant"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Wagon: sack at 0.5f.
        addLootTables(CompatUtil.formationsOverworld("wagon"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );
        // Last of the added-table modifiers. The modifiers registered after this one are
        // UniqueLootModifier instances keyed on GTLootTables ids rather than on another mod's
        // chest. The golden record modifier lists one entry per GTGoldenRecordTracks key, 50 in
        // all, each built by uniqueGoldenRecord, and passes 259200000L and false as its last two
        // arguments.
        addLootTables(CompatUtil.formationsOverworld("witch_tower/smithing"), 
            new AddLootTablesModifier.Entry(GTLootTables.SACK_OR_BUNDLE, 0.5f)
        );

        // golden record & fragments
        add(GTLootModifiers.GOLDEN_RECORDS.m_135815_(), new UniqueLootModifier(
            new LootItemCondition[]{LootTableIdCondition.builder(GTLootTables.GOLDEN_RECORD).m_6409_()}, 
            List.of(
                uniqueGoldenRecord(GTGoldenRecordTracks.ACCIDENTALLY_IN_LOVE), 
                uniqueGoldenRecord(GTGoldenRecordTracks.AXEL_F), 
                uniqueGoldenRecord(GTGoldenRecordTracks.BATMAN_THEME_REPRISE), 
                uniqueGoldenRecord(GTGoldenRecordTracks.BAD_PIGGIES_THEME), 
                uniqueGoldenRecord(GTGoldenRecordTracks.BIG_BANG_THEORY_THEME), 
                uniqueGoldenRecord(GTGoldenRecordTracks.BIG_CHUNGUS), 
                uniqueGoldenRecord(GTGoldenRecordTracks.BUDDY_HOLLY), 
                uniqueGoldenRecord(GTGoldenRecordTracks.CATS), 
                uniqueGoldenRecord(GTGoldenRecordTracks.CHA_CHA_SLIDE), 
                uniqueGoldenRecord(GTGoldenRecordTracks.CREEP), 
                uniqueGoldenRecord(GTGoldenRecordTracks.CURSED_WOODY_SINGS_A_SONG), 
                uniqueGoldenRecord(GTGoldenRecordTracks.DESPICABLE_ME), 
                uniqueGoldenRecord(GTGoldenRecordTracks.DOH_ANTHEM), 
                uniqueGoldenRecord(GTGoldenRecordTracks.DRACULA_FLOW_2), 
                uniqueGoldenRecord(GTGoldenRecordTracks.EVERYTHING_IS_AWESOME), 
                uniqueGoldenRecord(GTGoldenRecordTracks.EPIC_RAP_BATTLE_NERD_VS_GEEK), 
                uniqueGoldenRecord(GTGoldenRecordTracks.FAMILY_GUY_MAIN_THEME_INSTRUMENTAL), 
                uniqueGoldenRecord(GTGoldenRecordTracks.FIVE_NIGHTS_AT_FREDDYS), 
                uniqueGoldenRecord(GTGoldenRecordTracks.GAME_OVER), 
                uniqueGoldenRecord(GTGoldenRecordTracks.GOOD_MORNING_USA), 
                uniqueGoldenRecord(GTGoldenRecordTracks.GUT_GENUG), 
                uniqueGoldenRecord(GTGoldenRecordTracks.I_AM_YOUR_GUMMY_BEAR), 
                uniqueGoldenRecord(GTGoldenRecordTracks.I_PLAY_POKEMON_GO_EVERYDAY), 
                uniqueGoldenRecord(GTGoldenRecordTracks.IN_MY_ZONE), 
                uniqueGoldenRecord(GTGoldenRecordTracks.ITS_BEEN_SO_LONG), 
                uniqueGoldenRecord(GTGoldenRecordTracks.JACKIES_BOX), 
                uniqueGoldenRecord(GTGoldenRecordTracks.MASK), 
                uniqueGoldenRecord(GTGoldenRecordTracks.MONSTERS_INC), 
                uniqueGoldenRecord(GTGoldenRecordTracks.NEW_SOUL), 
                uniqueGoldenRecord(GTGoldenRecordTracks.OH_NO_NO_NO_FUNK), 
                uniqueGoldenRecord(GTGoldenRecordTracks.PANAKA_AND_THE_QUEENS_PROTECTORS), 
                uniqueGoldenRecord(GTGoldenRecordTracks.PLANT_ISLAND), 
                uniqueGoldenRecord(GTGoldenRecordTracks.PUT_YOUR_RECORDS_ON), 
                uniqueGoldenRecord(GTGoldenRecordTracks.SCATMAN), 
                uniqueGoldenRecord(GTGoldenRecordTracks.SKIBIDI_FORTNITE), 
                uniqueGoldenRecord(GTGoldenRecordTracks.SLITHER_CONSPIRACY), 
                uniqueGoldenRecord(GTGoldenRecordTracks.SLITHERMAN_VS_NEPHEW), 
                uniqueGoldenRecord(GTGoldenRecordTracks.STEREO_MADNESS), 
                uniqueGoldenRecord(GTGoldenRecordTracks.THE_DRINK), 
                uniqueGoldenRecord(GTGoldenRecordTracks.THE_RAIDERS_MARCH), 
                uniqueGoldenRecord(GTGoldenRecordTracks.THE_SIMPSONS_MAIN_TITLE_THEME), 
                uniqueGoldenRecord(GTGoldenRecordTracks.THE_ULTIMATE_SHOWDOWN_OF_ULTIMATE_DESTINY), 
                uniqueGoldenRecord(GTGoldenRecordTracks.THE_WEEKEND_WHIP), 
                uniqueGoldenRecord(GTGoldenRecordTracks.THICK_OF_IT), 
                uniqueGoldenRecord(GTGoldenRecordTracks.TODAY_IS_GONNA_BE_A_GREAT_DAY), 
                uniqueGoldenRecord(GTGoldenRecordTracks.VENOM), 
                uniqueGoldenRecord(GTGoldenRecordTracks.WE_LIKE_TO_PARTY), 
                uniqueGoldenRecord(GTGoldenRecordTracks.WHAT_IVE_DONE), 
                uniqueGoldenRecord(GTGoldenRecordTracks.WHATS_NEW_SCOOBY_DOO), 
                uniqueGoldenRecord(GTGoldenRecordTracks.YODA)
            ),
            259200000L,
            false
        ));
        // The fragment item is looked up and cast once so the same instance can both create the
        // ItemStack and write the track id into it. The cast requires CUSTOM_MUSIC_DISC_FRAGMENT
        // to hold a CustomMusicDiscFragmentItem, or start() fails with a ClassCastException.
        CustomMusicDiscFragmentItem customMusicDiscFragment = (CustomMusicDiscFragmentItem) CRItems.CUSTOM_MUSIC_DISC_FRAGMENT.get();
        // Unlike the golden record modifier, this one holds a single entry whose id comes from
        // GTUtil.location and whose third argument is 9 rather than 1, and it passes 604800000L
        // with true. The two modifiers after it follow the same shape: the sound board with one
        // entry, 3 and 31536000000L with true, and the buttons with one entry per
        // GTSoundEvents.SOUND_EFFECTS element, 86400000L and false. The other long values are 3, 7
        // and 365 times that last one.
        add(GTLootModifiers.TINKERS_DIAMOND_RECORD_FRAGMENTS.m_135815_(), new UniqueLootModifier(
            new LootItemCondition[]{LootTableIdCondition.builder(GTLootTables.TINKERS_DIAMOND_RECORD_FRAGMENT).m_6409_()}, 
            List.of(new UniqueLootModifier.Entry(
                GTUtil.location("tinkers_diamond_record_fragment"), 
                customMusicDiscFragment.putMusicTrackId(new ItemStack(customMusicDiscFragment), GTMusicDiscTracks.TINKERS_DIAMOND_RECORD.m_135782_()), 
                9
            )),
            604800000L,
            true
        ));

        // sound board
        add(GTLootModifiers.GLOBAL_SOUND_BOARDS.m_135815_(), new UniqueLootModifier(
            new LootItemCondition[]{LootTableIdCondition.builder(GTLootTables.GLOBAL_SOUND_BOARD).m_6409_()}, 
            List.of(new UniqueLootModifier.Entry(
                GTUtil.location("global_sound_board"), 
                new ItemStack(CRItems.GLOBAL_SOUND_BOARD.get()), 
                3
            )),
            31536000000L,
            true
        ));

        // global sound effect button
        add(GTLootModifiers.GLOBAL_SOUND_EFFECT_BUTTONS.m_135815_(), new UniqueLootModifier(
            new LootItemCondition[]{LootTableIdCondition.builder(GTLootTables.GLOBAL_SOUND_EFFECT_BUTTON).m_6409_()}, 
            GTSoundEvents.SOUND_EFFECTS
                .stream()
                .map(RegistryObject::get)
                .map(GTLootModifierProvider::uniqueGlobalSoundEffectButton)
                .toList(),
            86400000L,
            false
        ));
    }

    /**
     * Registers one AddLootTablesModifier that applies only when the loot table id equals
     * lootTable, carrying the given entries in order as an immutable list. The name joins
     * "add_loot_tables/" with lootTable's m_135827_ and m_135815_ parts separated by a slash, so
     * it depends only on lootTable, and two calls with the same target produce the same name.
     * List.of rejects a null entry with a NullPointerException, and a call with no entries
     * registers an empty list.
     */
    protected void addLootTables(ResourceLocation lootTable, AddLootTablesModifier.Entry... addedTables) {
        // The condition array holds exactly one LootTableIdCondition, made by calling m_6409_ on
        // the builder for lootTable, so nothing else limits when the entries are added.
        add(
            "add_loot_tables/" + lootTable.m_135827_() + "/" + lootTable.m_135815_(), 
            new AddLootTablesModifier(
                new LootItemCondition[]{LootTableIdCondition.builder(lootTable).m_6409_()}, 
                List.of(addedTables)
            )
        );
    }

    /**
     * Builds a chest id from the pattern chests/<structure>/<structure>_<type>; for example
     * ("illager_fort", "normal") gives "chests/illager_fort/illager_fort_normal", which
     * CompatUtil.dungeonsArise turns into a ResourceLocation. Paths outside this pattern, such as
     * "chests/giant_mushroom/twin_giant_mushroom", are passed to CompatUtil.dungeonsArise
     * directly.
     */
    public static ResourceLocation dungeonsAriseChest(String structure, String type) {
        return CompatUtil.dungeonsArise("chests/" + structure + "/" + structure + "_" + type);
    }
    
    /**
     * Same pattern as dungeonsAriseChest but resolved through CompatUtil.dungeonsAriseSevenSeas;
     * ("small_yacht", "barrels") gives "chests/small_yacht/small_yacht_barrels".
     */
    public static ResourceLocation dungeonsAriseSSChest(String structure, String type) {
        return CompatUtil.dungeonsAriseSevenSeas("chests/" + structure + "/" + structure + "_" + type);
    }

    /**
     * Makes the unique-drop entry for one golden record track. The id is the track key's m_135782_
     * location passed through m_246208_ with the prefix "golden_record_", and the stack is a fresh
     * single golden record with putMusicTrackId applied using that same location. The third
     * argument is 1. The cast requires CRItems.GOLDEN_RECORD to hold a GoldenRecordItem, and the
     * item is looked up twice, once for the cast and once for the new stack.
     */
    public static UniqueLootModifier.Entry uniqueGoldenRecord(ResourceKey<GoldenRecordTrack> track) {
        return new UniqueLootModifier.Entry(
            track.m_135782_().m_246208_("golden_record_"), 
            ((GoldenRecordItem) CRItems.GOLDEN_RECORD.get()).putMusicTrackId(
                new ItemStack(CRItems.GOLDEN_RECORD.get()), 
                track.m_135782_()
            ),
            1
        );
    }

    /**
     * Same shape as uniqueGoldenRecord for a sound event: the id is the event's m_11660_ location
     * with the prefix "global_sound_effect_button_", and the stack is a new button with
     * putSoundEffectId applied using that location. It is mapped over GTSoundEvents.SOUND_EFFECTS,
     * so the button modifier gets one entry per element in that list's order, and two events with
     * the same location would give two entries with the same id.
     */
    public static UniqueLootModifier.Entry uniqueGlobalSoundEffectButton(SoundEvent soundEffect) {
        return new UniqueLootModifier.Entry(
            soundEffect.m_11660_().m_246208_("global_sound_effect_button_"), 
            ((GlobalSoundEffectButtonItem) CRItems.GLOBAL_SOUND_EFFECT_BUTTON.get()).putSoundEffectId(
                new ItemStack(CRItems.GLOBAL_SOUND_EFFECT_BUTTON.get()),
                soundEffect.m_11660_()
            ),
            1
        );
    }
}
