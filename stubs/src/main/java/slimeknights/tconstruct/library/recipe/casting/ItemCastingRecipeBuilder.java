// Stand-in for Tinkers' Construct's ItemCastingRecipeBuilder: only what this mod calls.
package slimeknights.tconstruct.library.recipe.casting;

public class ItemCastingRecipeBuilder {
}
