// Part of the Mantle/Tinkers stand-ins (not a Mantle class): a finished recipe of a named type whose fields are
// already JSON, for the Tinkers recipe builders below.
package slimeknights.mantle.recipe.helper;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public record TypedFinishedRecipe(String type, ResourceLocation m_6445_, JsonObject fields) implements FinishedRecipe {
    @Override
    public void m_7917_(JsonObject json) {
        fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue().deepCopy()));
    }

    @Override
    public RecipeSerializer<?> m_6637_() {
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
    }

    @Override
    public JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        m_7917_(json);
        return json;
    }

    @Nullable
    @Override
    public JsonObject m_5860_() {
        return null;
    }

    @Nullable
    @Override
    public ResourceLocation m_6448_() {
        return null;
    }
}
