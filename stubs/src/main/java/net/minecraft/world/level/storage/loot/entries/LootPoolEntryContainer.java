// Stand-in for Minecraft's LootPoolEntryContainer: only what this mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolEntryContainer {
}
