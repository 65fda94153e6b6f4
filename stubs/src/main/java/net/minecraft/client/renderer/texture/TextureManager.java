// Stand-in for Minecraft's TextureManager: textures kept by id.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

    // register
    public void m_118495_(ResourceLocation path, AbstractTexture texture) {
        byPath.put(path, texture);
    }

    // getTexture
    @Nullable
    public AbstractTexture m_118506_(ResourceLocation path) {
        // Unknown ids give null; Minecraft creates and registers one.
        return byPath.get(path);
    }
}
