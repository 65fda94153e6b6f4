// Stand-in for Forge's BiomeModifier: only what this mod calls.
package net.minecraftforge.common.world;

/**
 * No methods in this stub; Forge's interface declares modify and codec.
 */
public interface BiomeModifier {
}
