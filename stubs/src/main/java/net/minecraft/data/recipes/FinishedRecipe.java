// Stand-in for Minecraft's FinishedRecipe: only what this mod calls.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();

    @Nullable
    JsonObject m_5860_();

    @Nullable
    ResourceLocation m_6448_();

    // serializeRecipe: the serializer's registry id as "type", then the recipe's own fields
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_())));
        m_7917_(json);
        return json;
    }
}
