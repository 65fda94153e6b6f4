// Stand-in for Minecraft's CreativeModeInventoryScreen: only the nested menu type this mod checks for.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class CreativeModeInventoryScreen {
    public static class ItemPickerMenu extends AbstractContainerMenu {
        public ItemPickerMenu(Player player) {
            // Adds no slots, unlike Minecraft's picker grid of item slots.
            super(null, 0);
        }

        @Override
        public ItemStack m_7648_(Player player, int index) {
            return ItemStack.f_41583_;
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }
}
