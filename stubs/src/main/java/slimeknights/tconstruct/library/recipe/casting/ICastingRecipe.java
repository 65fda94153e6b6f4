// Stand-in for Tinkers' Construct's ICastingRecipe: only what this mod calls.
package slimeknights.tconstruct.library.recipe.casting;

import net.minecraftforge.fluids.FluidStack;
import slimeknights.tconstruct.library.recipe.melting.MeltingRecipeBuilder;

public interface ICastingRecipe {
    // cooling time in ticks: grows with the square root of temperature times amount
    static int calcCoolingTime(int temperature, int amount) {
        return Math.max(1, (int) Math.round(Math.sqrt((double) temperature * amount) / 5.0));
    }

    static int calcCoolingTime(FluidStack fluid) {
        return calcCoolingTime(MeltingRecipeBuilder.temperature(fluid.getFluid()), fluid.getAmount());
    }
}
