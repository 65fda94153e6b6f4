// Stand-in for Tinkers' Construct's TConstruct: only what this mod calls.
package slimeknights.tconstruct;

import net.minecraft.resources.ResourceLocation;

public class TConstruct {
    public static final String MOD_ID = "tconstruct";

    public static ResourceLocation getResource(String name) {
        return new ResourceLocation(MOD_ID, name);
    }
}
