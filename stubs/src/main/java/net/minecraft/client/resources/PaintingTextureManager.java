// Stand-in for Minecraft's PaintingTextureManager: no painting textures are loaded, so every variant gets the missing sprite.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;

public class PaintingTextureManager {
    private final TextureAtlasSprite missing = new TextureAtlasSprite(new ResourceLocation("minecraft", "textures/atlas/paintings.png"),
            new SpriteContents(MissingTextureAtlasSprite.m_118071_()), 0.0F, 1.0F, 0.0F, 1.0F);

    // get
    public TextureAtlasSprite m_235033_(PaintingVariant variant) {
        return missing;
    }
}
