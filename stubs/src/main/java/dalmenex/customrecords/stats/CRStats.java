// Stand-in for the author's Custom Records mod's CRStats: only what this mod calls.
package dalmenex.customrecords.stats;

import dalmenex.customrecords.util.CRUtil;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class CRStats {
    private static final ResourceLocation PRESS_SOUND_EFFECT_BUTTON_ID = CRUtil.location("press_sound_effect_button");
    public static final Supplier<ResourceLocation> PRESS_SOUND_EFFECT_BUTTON = () -> PRESS_SOUND_EFFECT_BUTTON_ID;
}
