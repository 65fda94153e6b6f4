// Stand-in for Scorched Guns' FlechetteProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class FlechetteProjectileEntity extends ProjectileEntity {
    protected FlechetteProjectileEntity(EntityType<? extends FlechetteProjectileEntity> type, Level level) {
        super(type, level);
    }
}
