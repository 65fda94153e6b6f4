// Stand-in for Minecraft's ItemTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class ItemTagsProvider {
}
