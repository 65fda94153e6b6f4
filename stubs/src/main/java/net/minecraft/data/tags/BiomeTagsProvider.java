// Stand-in for Minecraft's BiomeTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class BiomeTagsProvider {
}
