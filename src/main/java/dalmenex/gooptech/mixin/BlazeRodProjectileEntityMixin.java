/*
 * Stops BlazeRodProjectileEntity from dropping blaze rods and blaze powder when the projectile's
 * weapon fails ItemAttributes.usesVanillaAmmo, by cancelling both drop methods at their start.
 * Weapons that pass the check reach the original drop code.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.ribs.scguns.entity.projectile.BlazeRodProjectileEntity;
import top.ribs.scguns.entity.projectile.ProjectileEntity;

@Mixin(BlazeRodProjectileEntity.class)
public abstract class BlazeRodProjectileEntityMixin {
    
    @Inject(method = "dropBlazeRod", at = @At("HEAD"), cancellable = true, remap = false)
    private void skipBlazeRodDrop(double x, double y, double z, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not declared as a
        // ProjectileEntity, though at runtime this is the projectile.
        ProjectileEntity projectile = (ProjectileEntity)(Object) this;
        if (!ItemAttributes.usesVanillaAmmo(projectile.getWeapon())) {
            ci.cancel();
        }
    }

    @Inject(method = "dropBlazePowder", at = @At("HEAD"), cancellable = true, remap = false)
    private void skipBlazePowderDrop(double x, double y, double z, CallbackInfo ci) {
        ProjectileEntity projectile = (ProjectileEntity)(Object) this;
        if (!ItemAttributes.usesVanillaAmmo(projectile.getWeapon())) {
            ci.cancel();
        }
    }
}
