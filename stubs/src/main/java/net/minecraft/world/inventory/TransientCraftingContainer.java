// Stand-in for Minecraft's TransientCraftingContainer: the crafting grid of a crafting menu (what a host fills when crafting).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
    private final NonNullList<ItemStack> items;
    private final int width;
    private final int height;

    /**
     * Ignores the menu, so item changes never call its slotsChanged, as Minecraft's does.
     */
    public TransientCraftingContainer(@Nullable AbstractContainerMenu menu, int width, int height) {
        this.items = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
        this.width = width;
        this.height = height;
    }

    @Override
    public int m_39347_() {
        return width;
    }

    @Override
    public int m_39346_() {
        return height;
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int index) {
        return items.get(index);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        return items.get(index).m_41620_(count);
    }

    @Override
    public ItemStack m_8016_(int index) {
        return items.set(index, ItemStack.f_41583_);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        items.set(index, stack);
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        items.replaceAll(stack -> ItemStack.f_41583_);
    }
}
