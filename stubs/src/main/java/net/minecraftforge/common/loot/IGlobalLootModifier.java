// Stand-in for Forge's IGlobalLootModifier: only what this mod calls.
package net.minecraftforge.common.loot;

/**
 * No methods in this stub; Forge's interface declares apply and codec.
 */
public interface IGlobalLootModifier {
}
