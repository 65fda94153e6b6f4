// Stand-in for Forge's CompoundIngredient: only what this mod calls.
package net.minecraftforge.common.crafting;

public class CompoundIngredient {
}
