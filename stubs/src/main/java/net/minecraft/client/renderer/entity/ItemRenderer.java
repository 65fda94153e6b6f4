// Stand-in for Minecraft's ItemRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    // getArmorFoilBuffer (no glint layer here: the plain buffer either way)
    public static VertexConsumer m_115184_(MultiBufferSource bufferSource, RenderType renderType, boolean noEntity, boolean withGlint) {
        return bufferSource.m_6299_(renderType);
    }
}
