// Stand-in for Minecraft's CatRenderer: only the type this mod's mixin targets.
package net.minecraft.client.renderer.entity;

public class CatRenderer {
}
