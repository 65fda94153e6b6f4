// Stand-in for Tinkers' Construct's ITinkerStationContainer: only what this mod calls.
package slimeknights.tconstruct.library.recipe.tinkerstation;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public interface ITinkerStationContainer extends Container {
    ItemStack getTinkerableStack();

    ToolStack getTinkerable();

    int getInputCount();

    ItemStack getInput(int index);
}
