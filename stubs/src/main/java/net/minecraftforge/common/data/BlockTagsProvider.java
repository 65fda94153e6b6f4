// Stand-in for Forge's BlockTagsProvider: only what this mod calls.
package net.minecraftforge.common.data;

public class BlockTagsProvider {
}
