// Stand-in for Minecraft's Painting: only what this mod calls.
package net.minecraft.world.entity.decoration;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Painting extends HangingEntity {
    @Nullable private Holder<PaintingVariant> variant;

    public Painting(EntityType<? extends Painting> type, Level level) {
        super(type, level);
    }

    public Painting(Level level, BlockPos pos, Direction direction, Holder<PaintingVariant> variant) {
        super(EntityType.f_20506_, level, pos);
        this.variant = variant;
        this.m_6022_(direction);
    }

    public Holder<PaintingVariant> m_28554_() { return variant; }
    public void m_28464_(Holder<PaintingVariant> variant) { this.variant = variant; }

    @Override
    protected void m_8097_() { }

    @Override
    public void m_7380_(CompoundTag tag) { }

    @Override
    public void m_7378_(CompoundTag tag) { }

    @Override
    public void m_5553_(@Nullable Entity breaker) { }

    @Override
    public void m_7084_() { }

    public ItemStack m_142340_() { return ItemStack.f_41583_; }
}
