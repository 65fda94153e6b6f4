// Stand-in for Tinkers' Construct's ModifierUtil: only what this mod calls.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class ModifierUtil {
    /** Level stored on the stack, 0 when absent. */
    public static int getModifierLevel(ItemStack stack, ModifierId modifier) {
        return stack.m_41619_() ? 0 : ToolStack.from(stack).getModifierLevel(modifier);
    }
}
