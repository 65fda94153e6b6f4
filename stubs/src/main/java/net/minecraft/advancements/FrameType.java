// Stand-in for Minecraft's FrameType: only what this mod calls.
package net.minecraft.advancements;

public enum FrameType {
    TASK,
    CHALLENGE,
    GOAL
}
