// Stand-in for Tinkers' Construct's IModifiableDisplay: only what this mod calls.
package slimeknights.tconstruct.library.tools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IModifiableDisplay {
    static ItemStack getDisplayStack(Item item) {
        return new ItemStack(item, 1);
    }
}
