// Stand-in for Minecraft's PaintingVariantTags: only what this mod calls.
package net.minecraft.tags;

public class PaintingVariantTags {
}
