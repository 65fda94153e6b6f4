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
}
