// Stand-in for Minecraft's BlockLootSubProvider: only what this mod calls.
package net.minecraft.data.loot;

public class BlockLootSubProvider {
}
