// Stand-in for Minecraft's Painting: only what this mod calls.
package net.minecraft.world.entity.decoration;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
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

    // getBoundingBox: the picture's face (width x height blocks, 1/16 thick) against the wall behind the anchor block;
    // an even size extends one more block counter-clockwise / up from the anchor.
    @Override
    public net.minecraft.world.phys.AABB m_20191_() {
        if (variant == null || f_31698_ == null) return super.m_20191_();
        int w = (variant.get().m_218908_() + 15) / 16, h = (variant.get().m_218909_() + 15) / 16;
        Direction facing = m_6350_(), side = facing.m_122428_();
        double shift = w % 2 == 0 ? 0.5 : 0, inset = 0.5 - 1 / 32.0;
        double x = f_31698_.m_123341_() + 0.5 - facing.m_122429_() * inset + side.m_122429_() * shift;
        double y = f_31698_.m_123342_() + 0.5 + (h % 2 == 0 ? 0.5 : 0);
        double z = f_31698_.m_123343_() + 0.5 - facing.m_122431_() * inset + side.m_122431_() * shift;
        double dx = facing.m_122429_() != 0 ? 1 / 32.0 : w / 2.0, dz = facing.m_122431_() != 0 ? 1 / 32.0 : w / 2.0;
        return new net.minecraft.world.phys.AABB(x - dx, y - h / 2.0, z - dz, x + dx, y + h / 2.0, z + dz);
    }
    public void m_28464_(Holder<PaintingVariant> variant) { this.variant = variant; }

    @Override
    protected void m_8097_() { }

    // addAdditionalSaveData / readAdditionalSaveData: facing and variant
    @Override
    public void m_7380_(CompoundTag tag) {
        // Stores the facing by enum name, where Minecraft stores a byte data value.
        tag.m_128359_("facing", m_6350_().name());
        if (variant != null) variant.m_203543_().ifPresent(key -> tag.m_128359_("variant", key.m_135782_().toString()));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // Ignores the saved variant, so a loaded painting keeps a null variant and the default
        // box; Minecraft restores it.
        if (tag.m_128441_("facing")) m_6022_(Direction.valueOf(tag.m_128461_("facing")));
    }

    // dropItem: the painting item, unless drops are off or a creative player broke it
    @Override
    public void m_5553_(@Nullable Entity breaker) {
        if (!m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) return;
        m_5496_(SoundEvents.f_12175_, 1.0F, 1.0F);
        if (breaker instanceof Player player && player.m_150110_().f_35937_) return;
        m_19983_(new ItemStack(Items.f_42487_));
    }

    @Override
    public void m_7084_() { }

    // getPickResult
    public ItemStack m_142340_() { return new ItemStack(Items.f_42487_); }
}
