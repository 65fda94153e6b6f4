// Stand-in for Minecraft's BlockPathTypes: only what this mod calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    LAVA,
    DANGER_OTHER
}
