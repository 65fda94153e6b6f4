// Stand-in for Scorched Guns' BasicBulletProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class BasicBulletProjectileEntity extends ProjectileEntity {
    private boolean canBeReused = true;

    protected BasicBulletProjectileEntity(EntityType<? extends BasicBulletProjectileEntity> type, Level level) {
        super(type, level);
    }
}
