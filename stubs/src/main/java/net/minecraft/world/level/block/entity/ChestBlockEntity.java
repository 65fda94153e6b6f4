// Stand-in for Minecraft's ChestBlockEntity: a 27-slot container that takes a loot table (what a host places as a chest).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends RandomizableContainerBlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        // Passes a null type, so m_58903_ gives null, unlike Minecraft's chest, which has its
        // chest type.
        super(null, pos, state);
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
    public boolean m_6542_(Player player) {
        // Always true here; Minecraft checks the player's distance.
        return true;
    }

    @Override
    public void m_6211_() {
        items.replaceAll(stack -> ItemStack.f_41583_);
    }
}
