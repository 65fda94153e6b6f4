// Stand-in for Scorched Guns' BlazeRodProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class BlazeRodProjectileEntity extends ProjectileEntity {
    protected BlazeRodProjectileEntity(EntityType<? extends BlazeRodProjectileEntity> type, Level level) {
        super(type, level);
    }
}
