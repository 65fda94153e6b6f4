// Stand-in for Minecraft's ExplorationMapFunction: only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

public class ExplorationMapFunction {
}
