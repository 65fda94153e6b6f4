// Stand-in for Tinkers' Construct's ModifierRecipeBuilder: only what this mod calls. Writes a tconstruct:modifier
// recipe (all inputs needed together) and, on request, its salvage recipe.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import slimeknights.mantle.recipe.helper.TypedFinishedRecipe;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.SlotType;

public class ModifierRecipeBuilder {
    private final ModifierId modifier;
    private final JsonArray inputs = new JsonArray();
    private int maxLevel;
    @Nullable
    private SlotType.SlotCount slots;
    @Nullable
    private JsonElement tools;

    private ModifierRecipeBuilder(ModifierId modifier) {
        this.modifier = modifier;
    }

    public static ModifierRecipeBuilder modifier(ModifierId modifier) {
        return new ModifierRecipeBuilder(modifier);
    }

    public ModifierRecipeBuilder addInput(ItemLike item) {
        inputs.add(Ingredient.m_43929_(item).m_43942_());
        return this;
    }

    public ModifierRecipeBuilder setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    public ModifierRecipeBuilder setSlots(SlotType type, int count) {
        this.slots = new SlotType.SlotCount(type, count);
        return this;
    }

    public ModifierRecipeBuilder setTools(Ingredient tools) {
        this.tools = tools.m_43942_();
        return this;
    }

    public ModifierRecipeBuilder setTools(TagKey<Item> tools) {
        return setTools(Ingredient.m_204132_(tools));
    }

    private JsonObject common() {
        if (tools == null) {
            throw new IllegalStateException("Modifier recipe for " + modifier + " needs tools");
        }
        JsonObject json = new JsonObject();
        json.add("tools", tools.deepCopy());
        if (slots != null) {
            JsonObject slotsJson = new JsonObject();
            slotsJson.addProperty(slots.type().getName(), slots.count());
            json.add("slots", slotsJson);
        }
        if (maxLevel > 0) {
            json.addProperty("max_level", maxLevel);
        }
        return json;
    }

    public ModifierRecipeBuilder saveSalvage(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = common();
        json.addProperty("modifier", modifier.toString());
        json.addProperty("min_level", 1);
        json.add("salvage", inputs.deepCopy());
        consumer.accept(new TypedFinishedRecipe("tconstruct:modifier_salvage", id, json));
        return this;
    }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = common();
        json.add("inputs", inputs.deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("name", modifier.toString());
        result.addProperty("level", 1);
        json.add("result", result);
        consumer.accept(new TypedFinishedRecipe("tconstruct:modifier", id, json));
    }
}
