/*
 * Makes hanging entities whose painting stack is a MasterpieceItem return false from hurt, unless
 * the source's m_7640_ is a Player. Player-caused damage, and every other hanging entity, go
 * through the original method.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.entity.PaintingDuck;
import dalmenex.gooptech.item.MasterpieceItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HangingEntity.class)
public abstract class HangingEntityMixin {
    
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void protectMasterpiece(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (source.m_7640_() instanceof Player) return;

        // Only entities that are PaintingDuck instances can supply a painting stack, and a null
        // stack leaves hurt to run normally.
        if (this instanceof PaintingDuck duck) {
            ItemStack stack = duck.gooptech$getPaintingStack();
            if (stack != null && stack.m_41720_() instanceof MasterpieceItem) {
                cir.setReturnValue(false);
            }
        }
    }
}
