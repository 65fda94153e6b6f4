// Stand-in for Minecraft's ShapedRecipeBuilder: only what this mod calls.
package net.minecraft.data.recipes;

public class ShapedRecipeBuilder {
}
