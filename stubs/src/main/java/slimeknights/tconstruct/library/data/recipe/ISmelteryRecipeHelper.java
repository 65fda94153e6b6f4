// Stand-in for Tinkers' Construct's ISmelteryRecipeHelper: only what this mod calls.
package slimeknights.tconstruct.library.data.recipe;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import slimeknights.mantle.registration.object.FluidObject;

public interface ISmelteryRecipeHelper {
    String getModId();

    default ResourceLocation location(String path) {
        return new ResourceLocation(getModId(), path);
    }

    // the standard melting and casting recipes of one molten fluid
    default SmelteryRecipeBuilder molten(Consumer<FinishedRecipe> consumer, FluidObject<?> fluid) {
        return new SmelteryRecipeBuilder(consumer, this, fluid);
    }
}
