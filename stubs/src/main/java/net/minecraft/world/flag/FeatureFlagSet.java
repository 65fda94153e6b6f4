// Stand-in for Minecraft's FeatureFlagSet: only what this mod calls.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
