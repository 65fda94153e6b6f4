// Stand-in for Minecraft's AdvancementRewards: only what this mod calls. Only recipe rewards.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    private final List<ResourceLocation> recipes;

    public AdvancementRewards(List<ResourceLocation> recipes) {
        this.recipes = recipes;
    }

    public List<ResourceLocation> getRecipes() {
        return recipes;
    }

    // serializeToJson
    public JsonObject m_9997_() {
        JsonObject json = new JsonObject();
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            recipes.forEach(r -> array.add(r.toString()));
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();

        // recipe
        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe);
            return builder;
        }

        // build
        public AdvancementRewards m_10002_() {
            return new AdvancementRewards(List.copyOf(recipes));
        }
    }
}
