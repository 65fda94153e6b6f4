// Stand-in for Minecraft's Slot: only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Carries no menu index, unlike Minecraft's Slot, whose base checks likewise always allow placing
 * and taking.
 */
public class Slot {
    private final Container container;
    private final int slot;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public ItemStack m_7993_() {
        return this.container.m_8020_(this.slot);
    }

    public void m_5852_(ItemStack stack) {
        this.container.m_6836_(this.slot, stack);
        this.m_6654_();
    }

    public void m_6654_() {
        this.container.m_6596_();
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_8010_(Player player) {
        return true;
    }

    public boolean m_150651_(Player player) {
        return this.m_5857_(this.m_7993_()) && this.m_8010_(player);
    }
}
