/*
 * Cancels ExoSuitDamageHandler.onLivingAttack for players whose level has RULE_DO_ITEM_DURABILITY
 * set to false. Non-players, and players whose rule is on, reach the original handler.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.level.GTGameRules;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.ribs.scguns.common.exosuit.ExoSuitDamageHandler;

@Mixin(ExoSuitDamageHandler.class)
public abstract class ExoSuitDamageHandlerMixin {

    @Inject(method = "onLivingAttack", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipDurability(LivingAttackEvent event, CallbackInfo ci) {
        // The rule is read from the player's own level on every attack, so a change applies from
        // the next attack.
        if (event.getEntity() instanceof Player player && 
                !player.m_9236_().m_46469_().m_46207_(GTGameRules.RULE_DO_ITEM_DURABILITY)) {
            ci.cancel();
        }
    }
}
