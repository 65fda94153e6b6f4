/*
 * Gives damage dealt by a ThePantsEntity in mobAttack the mod's THE_PANTS damage type. A
 * ThePantsEntity attacker short-circuits the method with a new DamageSource built from the
 * shadowed registry, with the entity as the cause. All other entities fall through to the original
 * method.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.gooptech.entity.ThePantsEntity;

import net.minecraft.core.Registry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DamageSources.class)
public class DamageSourcesMixin {

    /**
     * Shadowed damage-type registry of DamageSources, used to resolve the THE_PANTS key into a
     * damage type.
     */
    @Shadow
    @Final
    private Registry<DamageType> f_268645_;
    
    @Inject(method = "mobAttack", at = @At("HEAD"), cancellable = true)
    public void thePantsAttack(LivingEntity entity, CallbackInfoReturnable<DamageSource> cir) {
        if (entity instanceof ThePantsEntity) {
            cir.setReturnValue(new DamageSource(f_268645_.m_246971_(GTDamageTypes.THE_PANTS), entity));
        }
    }
}
