// Stand-in for Scorched Guns' FlechetteProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FlechetteProjectileEntity extends ProjectileEntity {
    public FlechetteProjectileEntity(EntityType<? extends FlechetteProjectileEntity> type, Level level) {
        super(type, level);
    }

    /** A needle is recovered 35% of the time. */
    @Override
    public void onHitBlock(BlockState state, BlockPos pos, Direction face, double x, double y, double z) {
        if (m_217043_().m_188501_() < 0.35F) dropAmmo(x, y, z);
        super.onHitBlock(state, pos, face, x, y, z);
    }

    @Override
    public void onHitEntity(Entity entity, Vec3 hitVec, Vec3 startVec, Vec3 endVec, boolean headshot) {
        if (m_217043_().m_188501_() < 0.35F) dropAmmo(hitVec.f_82479_, hitVec.f_82480_, hitVec.f_82481_);
        super.onHitEntity(entity, hitVec, startVec, endVec, headshot);
    }
}
