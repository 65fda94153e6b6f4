// Stand-in for Mantle's SimpleRecipeSerializer: only what this mod calls.
package slimeknights.mantle.recipe.helper;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** Serializer for recipes built from their id alone. */
public class SimpleRecipeSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
    private final Function<ResourceLocation, T> factory;

    public SimpleRecipeSerializer(Function<ResourceLocation, T> factory) {
        this.factory = factory;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        return factory.apply(id);
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return factory.apply(id);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {}
}
