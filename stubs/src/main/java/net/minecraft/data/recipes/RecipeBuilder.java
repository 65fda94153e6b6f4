// Stand-in for Minecraft's RecipeBuilder: only what this mod calls.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    ResourceLocation f_236353_ = new ResourceLocation("recipes/root");

    RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTrigger);

    RecipeBuilder m_126145_(@Nullable String groupName);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> finishedRecipeConsumer, ResourceLocation id);

    // save under the result's own id
    default void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_126140_(consumer, m_176493_(m_142372_()));
    }

    // save under the given id, which must differ from the default one
    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        if (location.equals(m_176493_(m_142372_()))) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(consumer, location);
    }

    // getDefaultRecipeId
    static ResourceLocation m_176493_(net.minecraft.world.level.ItemLike item) {
        return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }
}
