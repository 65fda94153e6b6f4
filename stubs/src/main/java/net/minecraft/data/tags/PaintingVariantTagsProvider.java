// Stand-in for Minecraft's PaintingVariantTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class PaintingVariantTagsProvider {
}
