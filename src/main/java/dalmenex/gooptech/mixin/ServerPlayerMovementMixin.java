/*
 * Sets the double local stored in paraglider's ServerPlayerMovement.update to 0 whenever
 * TourneyData says the player has no heart containers. Otherwise the computed value is kept.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.tourney.TourneyData;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import tictim.paraglider.impl.movement.ServerPlayerMovement;

@Mixin(ServerPlayerMovement.class)
public abstract class ServerPlayerMovementMixin {

    @SuppressWarnings("target")
    @ModifyVariable(method = "update", at = @At("STORE"), remap = false)
    private double onUpdate(double old) {
        // The cast through Object lets the mixin call player() on the instance it is applied to.
        ServerPlayer player = ((ServerPlayerMovement)(Object) this).player();
        if(!TourneyData.get(player.f_8924_).hasHeartContainers(player)) {
            return 0;
        }

        return old;
    }
}
