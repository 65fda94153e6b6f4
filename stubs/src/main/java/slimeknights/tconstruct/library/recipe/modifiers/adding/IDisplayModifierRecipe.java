// Stand-in for Tinkers' Construct's IDisplayModifierRecipe: only what this mod calls.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.json.IntRange;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public interface IDisplayModifierRecipe {
    ModifierEntry getDisplayResult();

    int getInputCount();

    List<ItemStack> getDisplayItems(int slot);

    IntRange getLevel();

    ResourceLocation getRecipeId();

    List<ItemStack> getToolWithoutModifier();

    List<ItemStack> getToolWithModifier();

    /** Copy of the stack with the given count and the modifiers added. */
    static ItemStack withModifiers(ItemStack stack, int count, List<ModifierEntry> modifiers) {
        ItemStack result = stack.m_255036_(count);
        ToolStack tool = ToolStack.from(result);
        for (ModifierEntry entry : modifiers) {
            tool.addModifier(entry.getId(), entry.getLevel());
        }
        return result;
    }
}
