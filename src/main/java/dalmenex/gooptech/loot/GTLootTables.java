/*
 * Collects loot table identifiers as constants, each made by passing a slash-separated path to
 * GTUtil.location. Tiered tables follow a loot/tier_N/kind layout, with untiered sound button
 * tables, single-item tables and one rewards/ path beside them. Nothing here loads or checks a
 * table, so the constants only give callers one shared spelling of each id.
 */
package dalmenex.gooptech.loot;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.resources.ResourceLocation;

public class GTLootTables {
    /**
     * This path sits directly under loot/, outside the tier layout.
     */
    public static final ResourceLocation SACK_OR_BUNDLE = GTUtil.location("loot/sack_or_bundle");

    /* Loot Tiers */

    public static final ResourceLocation SOUND_EFFECT_BUTTON = GTUtil.location("loot/sound_effect_button");
    /**
     * These two are the untiered versions of the button tables, and each tier below repeats both
     * names under loot/tier_N/.
     */
    public static final ResourceLocation SOUND_EFFECT_ACTION_BUTTON = GTUtil.location("loot/sound_effect_action_button");

    // Tier 3
    public static final ResourceLocation TIER_3_COMMON   = GTUtil.location("loot/tier_3/common");
    /**
     * Tiers 3, 2 and 1 each define the same four kinds: common, treasure and the two sound effect
     * button tables.
     */
    public static final ResourceLocation TIER_3_TREASURE = GTUtil.location("loot/tier_3/treasure");
    public static final ResourceLocation TIER_3_SOUND_EFFECT_BUTTON = GTUtil.location("loot/tier_3/sound_effect_button");
    public static final ResourceLocation TIER_3_SOUND_EFFECT_ACTION_BUTTON = GTUtil.location("loot/tier_3/sound_effect_action_button");

    // Tier 2
    public static final ResourceLocation TIER_2_COMMON   = GTUtil.location("loot/tier_2/common");
    public static final ResourceLocation TIER_2_TREASURE = GTUtil.location("loot/tier_2/treasure");
    public static final ResourceLocation TIER_2_SOUND_EFFECT_BUTTON = GTUtil.location("loot/tier_2/sound_effect_button");
    public static final ResourceLocation TIER_2_SOUND_EFFECT_ACTION_BUTTON = GTUtil.location("loot/tier_2/sound_effect_action_button");

    // Tier 1
    public static final ResourceLocation TIER_1_COMMON   = GTUtil.location("loot/tier_1/common");
    public static final ResourceLocation TIER_1_TREASURE = GTUtil.location("loot/tier_1/treasure");
    public static final ResourceLocation TIER_1_SOUND_EFFECT_BUTTON = GTUtil.location("loot/tier_1/sound_effect_button");
    public static final ResourceLocation TIER_1_SOUND_EFFECT_ACTION_BUTTON = GTUtil.location("loot/tier_1/sound_effect_action_button");

    // Tier 0
    public static final ResourceLocation TIER_0_SOUND_EFFECT_BUTTON = GTUtil.location("loot/tier_0/sound_effect_button");
    /**
     * Tier 0 has only the two button tables and no common or treasure table, so code that picks a
     * table by tier must not expect one here.
     */
    public static final ResourceLocation TIER_0_SOUND_EFFECT_ACTION_BUTTON = GTUtil.location("loot/tier_0/sound_effect_action_button");

    /* Specific Loot */

    public static final ResourceLocation GOLDEN_RECORD = GTUtil.location("loot/golden_record");
    /**
     * This id, golden_record above, tinkers_diamond_record_fragment and global_sound_board are the
     * singular forms of the four GTLootModifiers ids.
     */
    public static final ResourceLocation GLOBAL_SOUND_EFFECT_BUTTON = GTUtil.location("loot/global_sound_effect_button");
    public static final ResourceLocation TINKERS_DIAMOND_RECORD_FRAGMENT = GTUtil.location("loot/tinkers_diamond_record_fragment");
    public static final ResourceLocation FOOLS_GOLD_RECORD = GTUtil.location("loot/fools_gold_record");
    public static final ResourceLocation GLOBAL_SOUND_BOARD = GTUtil.location("loot/global_sound_board");
    public static final ResourceLocation CASTER_TOME = GTUtil.location("loot/caster_tome");
    public static final ResourceLocation SCROLL = GTUtil.location("loot/scroll");
    public static final ResourceLocation UNDERGROUND_DUNGEON_MAP = GTUtil.location("loot/underground_dungeon_map");
    public static final ResourceLocation ORE_BRICKS = GTUtil.location("loot/ore_bricks");
    public static final ResourceLocation ORE_RECORD_FRAGMENT = GTUtil.location("loot/ore_record_fragment");
    public static final ResourceLocation MASTERPIECE = GTUtil.location("loot/masterpiece");
    /**
     * This is the only path here rooted at rewards/ instead of loot/.
     */
    public static final ResourceLocation CHAMPIONS_MEDAL = GTUtil.location("rewards/champions_medal");
}
