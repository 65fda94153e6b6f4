// Stand-in for Minecraft's CopyNbtFunction: only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

public class CopyNbtFunction {
}
