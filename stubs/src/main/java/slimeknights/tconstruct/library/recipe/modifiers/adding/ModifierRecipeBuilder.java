// Stand-in for Tinkers' Construct's ModifierRecipeBuilder: only what this mod calls.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

public class ModifierRecipeBuilder {
}
