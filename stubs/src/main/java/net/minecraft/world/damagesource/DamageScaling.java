// Stand-in for Minecraft's DamageScaling: only what this mod calls.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    NEVER, WHEN_CAUSED_BY_LIVING_NON_PLAYER, ALWAYS
}
