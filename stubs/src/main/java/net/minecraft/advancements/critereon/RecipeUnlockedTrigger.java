// Stand-in for Minecraft's RecipeUnlockedTrigger: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger extends SimpleCriterionTrigger<RecipeUnlockedTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("minecraft", "recipe_unlocked");

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        // A missing recipe key ends in a NullPointerException here. Minecraft reads the key with
        // GsonHelper, which throws a JsonSyntaxException naming the missing key.
        return new TriggerInstance(player, new ResourceLocation(json.get("recipe").getAsString()));
    }

    // unlocked
    public static TriggerInstance m_63728_(ResourceLocation recipe) {
        return new TriggerInstance(ContextAwarePredicate.f_285567_, recipe);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ResourceLocation recipe;

        public TriggerInstance(ContextAwarePredicate player, ResourceLocation recipe) {
            super(ID, player);
            this.recipe = recipe;
        }

        @Override
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
