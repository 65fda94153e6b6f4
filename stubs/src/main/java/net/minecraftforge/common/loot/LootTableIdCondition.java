// Stand-in for Forge's LootTableIdCondition: only what this mod calls.
package net.minecraftforge.common.loot;

public class LootTableIdCondition {
}
