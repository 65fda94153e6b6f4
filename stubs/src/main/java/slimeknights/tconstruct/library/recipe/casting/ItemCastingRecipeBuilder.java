// Stand-in for Tinkers' Construct's ItemCastingRecipeBuilder: only what this mod calls. Writes a casting table or
// basin recipe.
package slimeknights.tconstruct.library.recipe.casting;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluid;
import slimeknights.mantle.recipe.helper.ItemOutput;
import slimeknights.mantle.recipe.helper.TypedFinishedRecipe;
import slimeknights.tconstruct.library.recipe.melting.MeltingRecipeBuilder;

public class ItemCastingRecipeBuilder {
    private final String type;
    private final ItemOutput result;
    @Nullable
    private JsonElement cast;
    private boolean consumed;
    @Nullable
    private JsonObject fluid;
    private int coolingTime = -1;

    private ItemCastingRecipeBuilder(String type, ItemOutput result) {
        this.type = type;
        this.result = result;
    }

    public static ItemCastingRecipeBuilder tableRecipe(ItemOutput result) {
        return new ItemCastingRecipeBuilder("tconstruct:casting_table", result);
    }

    public static ItemCastingRecipeBuilder basinRecipe(ItemOutput result) {
        return new ItemCastingRecipeBuilder("tconstruct:casting_basin", result);
    }

    public ItemCastingRecipeBuilder setCast(ItemLike cast, boolean consumed) {
        this.cast = Ingredient.m_43929_(cast).m_43942_();
        this.consumed = consumed;
        return this;
    }

    public ItemCastingRecipeBuilder setCast(TagKey<Item> cast, boolean consumed) {
        this.cast = Ingredient.m_204132_(cast).m_43942_();
        this.consumed = consumed;
        return this;
    }

    public ItemCastingRecipeBuilder setFluid(Fluid fluid, int amount) {
        this.fluid = MeltingRecipeBuilder.fluid(fluid, amount);
        return this;
    }

    public ItemCastingRecipeBuilder setCoolingTime(int coolingTime) {
        this.coolingTime = coolingTime;
        return this;
    }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (fluid == null) {
            throw new IllegalStateException("Casting recipe " + id + " must have a fluid");
        }
        if (coolingTime < 1) {
            throw new IllegalStateException("Casting recipe " + id + " must have a cooling time");
        }
        JsonObject json = new JsonObject();
        if (cast != null) {
            json.add("cast", cast);
            json.addProperty("cast_consumed", consumed);
        }
        json.add("fluid", fluid);
        json.add("result", result.serialize());
        json.addProperty("cooling_time", coolingTime);
        consumer.accept(new TypedFinishedRecipe(type, id, json));
    }
}
