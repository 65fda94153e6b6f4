/*
 * Holds four loot modifier resource locations, each made by passing a bare name with no loot/
 * prefix to GTUtil.location. Each name is the plural of a single-item id in GTLootTables.
 */
package dalmenex.gooptech.loot;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.resources.ResourceLocation;

public class GTLootModifiers {
    /* Loot modification */

    public static final ResourceLocation GOLDEN_RECORDS              = GTUtil.location("golden_records");
    public static final ResourceLocation GLOBAL_SOUND_EFFECT_BUTTONS = GTUtil.location("global_sound_effect_buttons");
    public static final ResourceLocation TINKERS_DIAMOND_RECORD_FRAGMENTS = GTUtil.location("tinkers_diamond_record_fragments");
    public static final ResourceLocation GLOBAL_SOUND_BOARDS         = GTUtil.location("global_sound_boards");
}
