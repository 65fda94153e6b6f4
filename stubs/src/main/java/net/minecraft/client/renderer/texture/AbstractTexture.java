// Stand-in for Minecraft's AbstractTexture: only a type here (no GPU textures).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
