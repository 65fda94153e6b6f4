// Stand-in for Tinkers' Construct's MeltingRecipeBuilder: only what this mod calls.
package slimeknights.tconstruct.library.recipe.melting;

public class MeltingRecipeBuilder {
}
