// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    @Nullable
    private final MenuType<?> menuType;
    private final int containerId;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    // getType
    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    /**
     * Adds the slot without numbering it; Minecraft also sets the slot's index and tracking lists.
     */
    protected Slot m_38897_(Slot slot) {
        this.f_38839_.add(slot);
        return slot;
    }

    public ItemStack m_142621_() {
        return this.carried;
    }

    public void m_142503_(ItemStack stack) {
        this.carried = stack;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);
}
