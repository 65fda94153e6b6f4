// Stand-in for Minecraft's TextureAtlas: sprites kept by name; unknown names give the missing sprite.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas extends AbstractTexture {
    private final Map<ResourceLocation, TextureAtlasSprite> texturesByName = new HashMap<>();
    private final TextureAtlasSprite missingSprite;

    public TextureAtlas(ResourceLocation location) {
        this.missingSprite = new TextureAtlasSprite(location, new SpriteContents(MissingTextureAtlasSprite.m_118071_()), 0.0F, 1.0F, 0.0F, 1.0F);
    }

    /**
     * Minecraft has no such method; its atlas is filled when stitched sprites are uploaded.
     */
    public void addSprite(TextureAtlasSprite sprite) {
        texturesByName.put(sprite.m_245424_().m_246162_(), sprite);
    }

    // getSprite
    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        return texturesByName.getOrDefault(name, missingSprite);
    }
}
