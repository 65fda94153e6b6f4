// Stand-in for Minecraft's DamageEffects: only what this mod calls.
package net.minecraft.world.damagesource;

public enum DamageEffects {
    HURT, THORNS, DROWNING, BURNING, POKING, FREEZING
}
