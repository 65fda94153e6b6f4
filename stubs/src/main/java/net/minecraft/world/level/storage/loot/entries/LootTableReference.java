// Stand-in for Minecraft's LootTableReference: only what this mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class LootTableReference {
}
