// Stand-in for Minecraft's ShapedRecipeBuilder: only what this mod calls. Writes a minecraft:crafting_shaped recipe.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

public class ShapedRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    @Nullable
    private String group;

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    // shaped
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    // shaped with count
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    // define
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return m_126124_(symbol, Ingredient.m_43929_(item));
    }

    // define
    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        // Minecraft's builder also throws when the symbol is ' ', which it reserves for empty
        // slots; this stub lets ' ' be defined like any other symbol.
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        key.put(symbol, ingredient);
        return this;
    }

    // pattern
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // Only undefined symbols are checked here, while Minecraft's builder also throws for an
        // empty pattern, for a defined symbol the pattern never uses, and for a recipe with no
        // unlock criterion.
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                }
            }
        }
        JsonObject json = new JsonObject();
        if (group != null && !group.isEmpty()) {
            json.addProperty("group", group);
        }
        json.addProperty("category", m_245179_(category).m_7912_());
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keyJson = new JsonObject();
        key.forEach((c, ingredient) -> keyJson.add(String.valueOf(c), ingredient.m_43942_()));
        json.add("key", keyJson);
        json.add("result", BuiltRecipe.result(result, count));
        json.addProperty("show_notification", true);
        BuiltRecipe.save(consumer, "minecraft:crafting_shaped", id, category, json, advancement);
    }
}
