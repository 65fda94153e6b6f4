// Stand-in for Minecraft's SingleItemRecipeBuilder: only what this mod calls.
package net.minecraft.data.recipes;

public class SingleItemRecipeBuilder {
}
