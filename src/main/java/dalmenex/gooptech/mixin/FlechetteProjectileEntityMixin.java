/*
 * Sets the 0.35 drop chance in FlechetteProjectileEntity's hit methods to 0 when the projectile's
 * weapon does not use vanilla ammo.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

import top.ribs.scguns.entity.projectile.FlechetteProjectileEntity;
import top.ribs.scguns.entity.projectile.ProjectileEntity;

@Mixin(FlechetteProjectileEntity.class)
public abstract class FlechetteProjectileEntityMixin {

    /**
     * Every 0.35F constant in onHitBlock and onHitEntity is routed here. Weapons that use vanilla
     * ammo get the original value back unchanged.
     */
    @ModifyConstant(method = {"onHitBlock", "onHitEntity"}, constant = @Constant(floatValue= 0.35F), remap = false)
    private float skipNeedleDrop(float dropChance) {
        ProjectileEntity projectile = (ProjectileEntity)(Object) this;
        return ItemAttributes.usesVanillaAmmo(projectile.getWeapon()) ? dropChance : 0.0F;
    }
}
