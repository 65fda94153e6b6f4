// Stand-in for Minecraft's LootTableProvider: only what this mod calls.
package net.minecraft.data.loot;

public class LootTableProvider {
}
