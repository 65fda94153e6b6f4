// Stand-in for Tinkers' Construct's ModifierId: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.resources.ResourceLocation;

public class ModifierId extends ResourceLocation {
    public ModifierId(String namespace, String path) {
        super(namespace, path);
    }

    public ModifierId(ResourceLocation location) {
        super(location.m_135827_(), location.m_135815_());
    }
}
