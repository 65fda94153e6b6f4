// Stand-in for Minecraft's MissingTextureAtlasSprite: only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public final class MissingTextureAtlasSprite {
    private static final ResourceLocation MISSING_TEXTURE_LOCATION = new ResourceLocation("minecraft", "missingno");

    // getLocation
    public static ResourceLocation m_118071_() {
        return MISSING_TEXTURE_LOCATION;
    }
}
