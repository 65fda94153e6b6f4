// Stand-in for Tinkers' Construct's ISmelteryRecipeHelper: only what this mod calls.
package slimeknights.tconstruct.library.data.recipe;

public interface ISmelteryRecipeHelper {
}
