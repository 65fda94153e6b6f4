// Stand-in for Minecraft's StructureTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class StructureTagsProvider {
}
