// Stand-in for Minecraft's FluidTags (with Forge's create): only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static TagKey<Fluid> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256808_, location);
    }
}
