// Stand-in for Minecraft's WolfRenderer: only the texture choice (this mod's mixin hooks it); draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer extends EntityRenderer<Wolf> {
    private static final ResourceLocation WOLF = new ResourceLocation("textures/entity/wolf/wolf.png");
    private static final ResourceLocation WOLF_TAME = new ResourceLocation("textures/entity/wolf/wolf_tame.png");
    private static final ResourceLocation WOLF_ANGRY = new ResourceLocation("textures/entity/wolf/wolf_angry.png");

    public WolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    // getTextureLocation: tame, else angry, else wild
    @Override
    public ResourceLocation m_5478_(Wolf wolf) {
        return wolf.m_21824_() ? WOLF_TAME : wolf.m_21660_() ? WOLF_ANGRY : WOLF;
    }
}
