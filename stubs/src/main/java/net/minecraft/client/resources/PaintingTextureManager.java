// Stand-in for Minecraft's PaintingTextureManager: a variant's sprite, named by its id, from the paintings atlas in the
// texture manager; the missing sprite while no such atlas is loaded.
package net.minecraft.client.resources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.ForgeRegistries;

public class PaintingTextureManager {
    public static final ResourceLocation ATLAS = new ResourceLocation("minecraft", "textures/atlas/paintings.png");
    private final TextureAtlasSprite missing = new TextureAtlasSprite(ATLAS, new SpriteContents(MissingTextureAtlasSprite.m_118071_()), 0.0F, 1.0F, 0.0F, 1.0F);

    // get
    public TextureAtlasSprite m_235033_(PaintingVariant variant) {
        ResourceLocation id = ForgeRegistries.PAINTING_VARIANTS.getKey(variant);
        return id != null && Minecraft.m_91087_().m_91097_().m_118506_(ATLAS) instanceof TextureAtlas atlas ? atlas.m_118316_(id) : missing;
    }
}
