// Stand-in for Minecraft's HangingEntity: only what this mod calls.
package net.minecraft.world.entity.decoration;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity {
    protected BlockPos f_31698_;
    protected Direction f_31699_ = Direction.SOUTH;

    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) {
        super(type, level);
    }

    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level, BlockPos pos) {
        this(type, level);
        this.f_31698_ = pos;
        this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
    }

    public BlockPos m_31748_() { return f_31698_; }

    public Direction m_6350_() { return f_31699_; }

    protected void m_6022_(Direction direction) { this.f_31699_ = direction; }

    /**
     * Checks block collision only; Minecraft's version also needs a solid wall behind it.
     */
    public boolean m_7088_() { return m_9236_().m_45756_(this, m_20191_()); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_213877_()) return false;
        m_146870_();
        m_5553_(source.m_7639_());
        return true;
    }

    public abstract void m_5553_(@Nullable Entity breaker);

    public abstract void m_7084_();

    @Override
    protected void m_8097_() { }

    /**
     * Loads and saves no anchor position, unlike Minecraft's TileX/TileY/TileZ.
     */
    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
