// Stand-in for Minecraft's LootTableSubProvider: only what this mod calls.
package net.minecraft.data.loot;

public interface LootTableSubProvider {
}
