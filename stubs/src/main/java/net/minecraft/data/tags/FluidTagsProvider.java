// Stand-in for Minecraft's FluidTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class FluidTagsProvider {
}
