// Stand-in for Minecraft's RecipeManager: the loaded recipes by id (filled from data at server start).
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    public void add(Recipe<?> recipe) {
        byName.put(recipe.m_6423_(), recipe);
    }

    // byKey
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    // getRecipes
    public Collection<Recipe<?>> m_44051_() {
        return byName.values();
    }
}
