// Stand-in for Minecraft's LootPoolSingletonContainer: only what this mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolSingletonContainer {
}
