// Stand-in for Scorched Guns' NeedleProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class NeedleProjectileEntity extends ProjectileEntity {
    private boolean canBeReused = true;

    protected NeedleProjectileEntity(EntityType<? extends NeedleProjectileEntity> type, Level level) {
        super(type, level);
    }
}
