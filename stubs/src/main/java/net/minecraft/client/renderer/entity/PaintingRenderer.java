// Stand-in for Minecraft's PaintingRenderer: draws nothing (this mod's mixin hooks render).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.Painting;

public class PaintingRenderer extends EntityRenderer<Painting> {
    public PaintingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    // render
    public void m_7392_(Painting entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }

    /**
     * Gives the missing-texture id; Minecraft gives the paintings atlas location here.
     */
    @Override
    public ResourceLocation m_5478_(Painting entity) {
        return MissingTextureAtlasSprite.m_118071_();
    }
}
