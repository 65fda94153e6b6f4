// Stand-in for Minecraft's AdvancementRewards: only what this mod calls. Only recipe rewards.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    private final List<ResourceLocation> loot;
    private final List<ResourceLocation> recipes;

    public AdvancementRewards(List<ResourceLocation> recipes) {
        this(List.of(), recipes);
    }

    public AdvancementRewards(List<ResourceLocation> loot, List<ResourceLocation> recipes) {
        this.loot = loot;
        this.recipes = recipes;
    }

    public List<ResourceLocation> getLoot() {
        return loot;
    }

    public List<ResourceLocation> getRecipes() {
        return recipes;
    }

    // serializeToJson
    public JsonObject m_9997_() {
        // Only loot and recipes are written. Minecraft's version also writes experience and a
        // function when they are set.
        JsonObject json = new JsonObject();
        if (!loot.isEmpty()) {
            JsonArray array = new JsonArray();
            loot.forEach(l -> array.add(l.toString()));
            json.add("loot", array);
        }
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            recipes.forEach(r -> array.add(r.toString()));
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private final List<ResourceLocation> loot = new ArrayList<>();
        private final List<ResourceLocation> recipes = new ArrayList<>();

        // loot
        public static Builder m_144822_(ResourceLocation table) {
            Builder builder = new Builder();
            builder.loot.add(table);
            return builder;
        }

        // recipe
        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe);
            return builder;
        }

        // build
        public AdvancementRewards m_10002_() {
            return new AdvancementRewards(List.copyOf(loot), List.copyOf(recipes));
        }
    }
}
