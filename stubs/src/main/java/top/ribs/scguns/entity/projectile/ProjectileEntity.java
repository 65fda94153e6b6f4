// Stand-in for Scorched Guns' ProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import top.ribs.scguns.item.GunItem;

public abstract class ProjectileEntity extends Entity {
    protected ItemStack weapon = ItemStack.f_41583_;

    protected ProjectileEntity(EntityType<? extends Entity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public ItemStack getWeapon() {
        return weapon;
    }

    public void setWeapon(ItemStack weapon) {
        this.weapon = weapon;
    }

    /** The projectile stops where it hits. */
    public void onHitBlock(BlockState state, BlockPos pos, Direction face, double x, double y, double z) {
        m_146870_();
    }

    public void onHitEntity(Entity entity, Vec3 hitVec, Vec3 startVec, Vec3 endVec, boolean headshot) {
        m_146870_();
    }

    /** Drops one round of the weapon's ammo item at the spot, as a recovered projectile. */
    protected void dropAmmo(double x, double y, double z) {
        if (weapon.m_41720_() instanceof GunItem gun) {
            ItemStack ammo = new ItemStack(gun.getModifiedGun(weapon).getProjectile(weapon).getItem());
            m_9236_().m_7967_(new ItemEntity(m_9236_(), x, y, z, ammo));
        }
    }
}
