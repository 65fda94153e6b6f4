// Stand-in for Mantle's SimpleFinishedRecipe: only what this mod calls. A recipe that is only its type.
package slimeknights.mantle.recipe.helper;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public record SimpleFinishedRecipe(ResourceLocation m_6445_, RecipeSerializer<?> m_6637_) implements FinishedRecipe {
    @Override
    public void m_7917_(JsonObject json) {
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
