// Stand-in for Tinkers' Construct's MeltingRecipeBuilder: only what this mod calls. Writes a tconstruct:melting recipe.
package slimeknights.tconstruct.library.recipe.melting;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import slimeknights.mantle.recipe.helper.TypedFinishedRecipe;

public class MeltingRecipeBuilder {
    private final Ingredient input;
    private final Fluid fluid;
    private final int amount;
    private final float timeFactor;

    private MeltingRecipeBuilder(Ingredient input, Fluid fluid, int amount, float timeFactor) {
        this.input = input;
        this.fluid = fluid;
        this.amount = amount;
        this.timeFactor = timeFactor;
    }

    public static MeltingRecipeBuilder melting(Ingredient input, Fluid fluid, int amount, float timeFactor) {
        return new MeltingRecipeBuilder(input, fluid, amount, timeFactor);
    }

    public static MeltingRecipeBuilder melting(Ingredient input, Fluid fluid, int amount) {
        return melting(input, fluid, amount, 1.0F);
    }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.add("ingredient", input.m_43942_());
        json.add("result", fluid(fluid, amount));
        int temperature = temperature(fluid) - 300;
        json.addProperty("temperature", temperature);
        // melting time in ticks: the time factor scales a base that grows with the amount
        json.addProperty("time", Math.max(1, Math.round(timeFactor * (float) Math.sqrt(amount) * 10)));
        consumer.accept(new TypedFinishedRecipe("tconstruct:melting", id, json));
    }

    public static JsonObject fluid(Fluid fluid, int amount) {
        JsonObject json = new JsonObject();
        json.addProperty("fluid", String.valueOf(ForgeRegistries.FLUIDS.getKey(fluid)));
        json.addProperty("amount", amount);
        return json;
    }

    // the fluid's temperature in kelvin (room temperature for a fluid without a type)
    public static int temperature(Fluid fluid) {
        // Any fluid that is not a ForgeFlowingFluid, lava included, gets 300 here, whereas Forge
        // gives every fluid a type with its own temperature.
        return fluid instanceof ForgeFlowingFluid forge ? forge.getFluidType().getTemperature() : 300;
    }
}
