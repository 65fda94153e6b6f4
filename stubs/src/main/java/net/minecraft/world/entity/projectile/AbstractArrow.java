// Stand-in for Minecraft's AbstractArrow: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_() + 1.5, shooter.m_20189_(), level);
        this.m_5602_(shooter);
        if (shooter instanceof Player) this.f_36705_ = Pickup.ALLOWED;
    }

    protected void m_7761_(LivingEntity target) { }

    protected abstract ItemStack m_7941_();

    @Override
    protected void m_8097_() { }

    @Override
    public void m_7378_(CompoundTag tag) {
        // Indexes the ordinal directly, so an unknown value throws, where Minecraft falls back to
        // DISALLOWED.
        this.f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Written as an int; Minecraft stores a byte.
        tag.m_128405_("pickup", this.f_36705_.ordinal());
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
