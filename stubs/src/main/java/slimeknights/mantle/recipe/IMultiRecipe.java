// Stand-in for Mantle's IMultiRecipe: only what this mod calls.
package slimeknights.mantle.recipe;

import java.util.List;

import net.minecraft.core.RegistryAccess;

public interface IMultiRecipe<R> {
    List<R> getRecipes(RegistryAccess access);
}
