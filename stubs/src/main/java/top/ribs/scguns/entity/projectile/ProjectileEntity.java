// Stand-in for Scorched Guns' ProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ProjectileEntity extends Entity {
    protected ItemStack weapon = ItemStack.f_41583_;

    protected ProjectileEntity(EntityType<? extends Entity> type, Level level) {
        super(type, level);
    }

    public ItemStack getWeapon() {
        return weapon;
    }
}
