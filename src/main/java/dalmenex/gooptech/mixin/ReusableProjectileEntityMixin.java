/*
 * For the three bullet and needle projectile classes, clears the shadowed canBeReused flag at the
 * start of both onHitBlock and onHitEntity. The flag is left alone when
 * ItemAttributes.usesVanillaAmmo accepts the projectile's weapon. Both hit paths share
 * gooptech$skipReuse.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.ribs.scguns.entity.projectile.BasicBulletProjectileEntity;
import top.ribs.scguns.entity.projectile.HardenedBulletProjectileEntity;
import top.ribs.scguns.entity.projectile.NeedleProjectileEntity;
import top.ribs.scguns.entity.projectile.ProjectileEntity;

@Mixin(value = {
    BasicBulletProjectileEntity.class,
    HardenedBulletProjectileEntity.class,
    NeedleProjectileEntity.class
})
public abstract class ReusableProjectileEntityMixin {
    // Shadowed from each target class, so all three must declare this private field.
    @Shadow(remap = false) private boolean canBeReused;

    // Running at HEAD means the rest of the hit method sees the flag already cleared.
    @Inject(method = "onHitBlock", at = @At(value = "HEAD"), remap = false)
    private void skipReuseOnHitBlock(BlockState state, BlockPos pos, Direction face, double x, double y, double z, CallbackInfo ci) {
        gooptech$skipReuse();
    }

    @Inject(method = "onHitEntity", at = @At(value = "HEAD"), remap = false)
    private void skipReuseOnHitEntity(Entity entity, Vec3 hitVec, Vec3 startVec, Vec3 endVec, boolean headshot, CallbackInfo ci) {
        gooptech$skipReuse();
    }

    @Unique
    private void gooptech$skipReuse() {
        ProjectileEntity projectile = (ProjectileEntity) (Object) this;
        // Weapons on vanilla ammo keep whatever canBeReused value the projectile already had.
        if (ItemAttributes.usesVanillaAmmo(projectile.getWeapon())) {
            return;
        }

        canBeReused = false;
    }
}
