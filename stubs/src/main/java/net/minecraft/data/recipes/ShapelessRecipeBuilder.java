// Stand-in for Minecraft's ShapelessRecipeBuilder: only what this mod's recipe provider needs.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    @Nullable
    private String group;

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    // shapeless
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    // requires
    public ShapelessRecipeBuilder m_126186_(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(Ingredient.m_43929_(item).m_43942_());
        }
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126145_(@Nullable String group) {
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
        json.addProperty("category", m_245179_(category).m_7912_());
        json.add("ingredients", ingredients.deepCopy());
        json.add("result", BuiltRecipe.result(result, count));
        BuiltRecipe.save(consumer, "minecraft:crafting_shapeless", id, category, json, advancement);
    }
}
