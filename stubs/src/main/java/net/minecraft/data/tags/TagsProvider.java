// Stand-in for Minecraft's TagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class TagsProvider {
}
