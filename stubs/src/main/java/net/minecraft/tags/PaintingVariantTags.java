// Stand-in for Minecraft's PaintingVariantTags: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class PaintingVariantTags {
    // PLACEABLE
    public static final TagKey<net.minecraft.world.entity.decoration.PaintingVariant> f_215870_ = TagKey.m_203882_(Registries.f_256836_, new ResourceLocation("placeable"));
}
