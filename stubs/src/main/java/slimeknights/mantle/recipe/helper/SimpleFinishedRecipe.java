// Stand-in for Mantle's SimpleFinishedRecipe: only what this mod calls.
package slimeknights.mantle.recipe.helper;

public class SimpleFinishedRecipe {
}
