// Stand-in for Minecraft's TippableArrowRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public class TippableArrowRenderer {
    public static final ResourceLocation f_116132_ = new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");
}
