// Stand-in for Minecraft's SimpleContainer: only what this mod calls.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : this.items) {
            if (!stack.m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return index >= 0 && index < this.items.size() ? this.items.get(index) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        ItemStack removed = this.m_8020_(index).m_41620_(count);
        if (!removed.m_41619_()) this.m_6596_();
        return removed;
    }

    @Override
    public ItemStack m_8016_(int index) {
        ItemStack removed = this.m_8020_(index);
        if (removed.m_41619_()) return ItemStack.f_41583_;
        this.items.set(index, ItemStack.f_41583_);
        return removed;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        // Stores the stack as given; the game's version also cuts its count to the stack limit.
        this.items.set(index, stack);
        this.m_6596_();
    }

    /**
     * Empty; the game's version notifies its registered listeners.
     */
    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < this.items.size(); i++) this.items.set(i, ItemStack.f_41583_);
        this.m_6596_();
    }
}
