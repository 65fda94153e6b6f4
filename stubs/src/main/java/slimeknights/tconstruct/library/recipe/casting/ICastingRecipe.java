// Stand-in for Tinkers' Construct's ICastingRecipe: only what this mod calls.
package slimeknights.tconstruct.library.recipe.casting;

public class ICastingRecipe {
}
