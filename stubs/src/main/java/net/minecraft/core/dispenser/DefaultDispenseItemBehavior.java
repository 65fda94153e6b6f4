// Stand-in for Minecraft's DefaultDispenseItemBehavior: only what this mod calls.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
        return this.m_7498_(source, stack);
    }

    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        // This only shrinks the stack, while Minecraft's default behavior also drops the item into
        // the world.
        stack.m_41774_(1);
        return stack;
    }
}
