// Stand-in for Tinkers' Construct's ITinkerStationRecipe: only what this mod calls.
package slimeknights.tconstruct.library.recipe.tinkerstation;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

import slimeknights.tconstruct.library.recipe.RecipeResult;
import slimeknights.tconstruct.library.tools.nbt.LazyToolStack;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public interface ITinkerStationRecipe extends Recipe<ITinkerStationContainer> {
    RecipeResult<LazyToolStack> getValidatedResult(ITinkerStationContainer inv, RegistryAccess access);

    static RecipeResult<LazyToolStack> success(ToolStack tool, ITinkerStationContainer inv) {
        return RecipeResult.success(LazyToolStack.from(tool));
    }

    @Override
    default ItemStack m_5874_(ITinkerStationContainer inv, RegistryAccess access) {
        RecipeResult<LazyToolStack> result = getValidatedResult(inv, access);
        return result.isSuccess() ? result.getResult().getTool().getItemStack() : ItemStack.f_41583_;
    }

    @Override
    default boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    default ItemStack m_8043_(RegistryAccess access) {
        return ItemStack.f_41583_;
    }
}
