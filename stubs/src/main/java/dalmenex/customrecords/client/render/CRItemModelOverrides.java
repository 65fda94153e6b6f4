// Stand-in for the author's Custom Records mod's CRItemModelOverrides: only what this mod calls.
package dalmenex.customrecords.client.render;

import dalmenex.customrecords.util.CRUtil;
import net.minecraft.resources.ResourceLocation;

public class CRItemModelOverrides {
    /** Item property of a pressed sound-effect button. */
    public static final ResourceLocation PRESSED = CRUtil.location("pressed");
}
