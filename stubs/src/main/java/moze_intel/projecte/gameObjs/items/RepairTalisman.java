// Stand-in for ProjectE's RepairTalisman: only what this mod calls.
package moze_intel.projecte.gameObjs.items;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class RepairTalisman {
    /** One point of durability back on every damaged stack the predicate accepts; true if any. */
    public static boolean repairAllItems(IItemHandler inv, Predicate<ItemStack> canRepairStack) {
        boolean repaired = false;
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack stack = inv.getStackInSlot(i);
            if (!stack.m_41619_() && stack.m_41768_() && canRepairStack.test(stack)) {
                stack.m_41721_(stack.m_41773_() - 1);
                repaired = true;
            }
        }
        return repaired;
    }
}
