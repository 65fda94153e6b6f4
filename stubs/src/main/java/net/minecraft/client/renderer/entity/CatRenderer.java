// Stand-in for Minecraft's CatRenderer: only the texture choice (this mod's mixin hooks it); draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;

public class CatRenderer extends EntityRenderer<Cat> {
    // The stand-in Cat has no variants: every cat wears the tabby coat.
    private static final ResourceLocation TABBY = new ResourceLocation("textures/entity/cat/tabby.png");

    public CatRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    // getTextureLocation
    @Override
    public ResourceLocation m_5478_(Cat cat) {
        return TABBY;
    }
}
