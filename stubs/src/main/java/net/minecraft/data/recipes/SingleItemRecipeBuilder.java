// Stand-in for Minecraft's SingleItemRecipeBuilder: only what this mod calls. Writes a minecraft:stonecutting recipe.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final int count;
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    @Nullable
    private String group;

    public SingleItemRecipeBuilder(RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        this.category = category;
        this.ingredient = ingredient;
        this.result = result.m_5456_();
        this.count = count;
    }

    // stonecutting
    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, ingredient, result, count);
    }

    @Override
    public SingleItemRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public SingleItemRecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // Nothing is checked before writing, while Minecraft's builder throws when no unlock
        // criterion was added.
        JsonObject json = new JsonObject();
        if (group != null && !group.isEmpty()) {
            json.addProperty("group", group);
        }
        json.add("ingredient", ingredient.m_43942_());
        json.addProperty("result", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(result)));
        json.addProperty("count", count);
        BuiltRecipe.save(consumer, "minecraft:stonecutting", id, category, json, advancement);
    }
}
