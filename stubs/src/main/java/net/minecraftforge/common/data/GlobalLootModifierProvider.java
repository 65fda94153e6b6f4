// Stand-in for Forge's GlobalLootModifierProvider: only what this mod calls.
package net.minecraftforge.common.data;

public class GlobalLootModifierProvider {
}
