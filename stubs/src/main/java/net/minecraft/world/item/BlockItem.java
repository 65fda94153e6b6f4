// Stand-in for Minecraft's BlockItem: only what this mod calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // Mapped at construction; Minecraft maps it when the item is registered.
        Item.f_41373_.put(block, this);
    }

    public Block m_40614_() {
        return this.block;
    }

    @Nullable
    public static CompoundTag m_186336_(ItemStack stack) {
        return stack.m_41737_("BlockEntityTag");
    }
}
