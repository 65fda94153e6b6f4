// Stand-in for Minecraft's WolfRenderer: only the type this mod's mixin targets.
package net.minecraft.client.renderer.entity;

public class WolfRenderer {
}
