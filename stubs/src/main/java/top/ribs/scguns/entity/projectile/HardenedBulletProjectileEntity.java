// Stand-in for Scorched Guns' HardenedBulletProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HardenedBulletProjectileEntity extends ProjectileEntity {
    private boolean canBeReused = true;

    protected HardenedBulletProjectileEntity(EntityType<? extends HardenedBulletProjectileEntity> type, Level level) {
        super(type, level);
    }
}
