// Stand-in for Minecraft's SpriteSet: only a type here (no sprites loaded).
package net.minecraft.client.particle;

public interface SpriteSet {
}
