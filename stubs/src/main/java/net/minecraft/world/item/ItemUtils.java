// Stand-in for Minecraft's ItemUtils: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

/**
 * In creative mode the filled stack is added even when already held, unlike the game.
 */
public class ItemUtils {
    public static ItemStack m_41813_(ItemStack emptyStack, Player player, ItemStack filledStack) {
        if (player.m_150110_().f_35937_) {
            player.m_150109_().m_36054_(filledStack);
            return emptyStack;
        }
        emptyStack.m_41774_(1);
        if (emptyStack.m_41619_()) return filledStack;
        if (!player.m_150109_().m_36054_(filledStack)) player.m_36176_(filledStack, false);
        return emptyStack;
    }
}
