// Stand-in for Scorched Guns' BlazeRodProjectileEntity: only what this mod calls.
package top.ribs.scguns.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BlazeRodProjectileEntity extends ProjectileEntity {
    public BlazeRodProjectileEntity(EntityType<? extends BlazeRodProjectileEntity> type, Level level) {
        super(type, level);
    }

    /** The rod is left where it hits a block; it burns to powder in a target. */
    @Override
    public void onHitBlock(BlockState state, BlockPos pos, Direction face, double x, double y, double z) {
        dropBlazeRod(x, y, z);
        super.onHitBlock(state, pos, face, x, y, z);
    }

    @Override
    public void onHitEntity(Entity entity, Vec3 hitVec, Vec3 startVec, Vec3 endVec, boolean headshot) {
        dropBlazePowder(hitVec.f_82479_, hitVec.f_82480_, hitVec.f_82481_);
        super.onHitEntity(entity, hitVec, startVec, endVec, headshot);
    }

    protected void dropBlazeRod(double x, double y, double z) {
        m_9236_().m_7967_(new ItemEntity(m_9236_(), x, y, z, new ItemStack(Items.f_42585_)));
    }

    protected void dropBlazePowder(double x, double y, double z) {
        m_9236_().m_7967_(new ItemEntity(m_9236_(), x, y, z, new ItemStack(Items.f_42593_)));
    }
}
