/*
 * Extends ObjectiveCriteria.byName so that names it does not know can resolve to tourney criteria
 * built by TourneyCriteria.create.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.tourney.TourneyCriteria;

import java.util.Optional;

import net.minecraft.world.scores.criteria.ObjectiveCriteria;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ObjectiveCriteria.class)
public abstract class ObjectiveCriteriaMixin {

    /**
     * Allows us to create custom scoreboard objectives
     */
    @Inject(method = "byName", at = @At("RETURN"), cancellable = true)
    private static void createTourneyCriteria(String name, CallbackInfoReturnable<Optional<ObjectiveCriteria>> cir) {
        // A criterion that byName already found always wins; TourneyCriteria is only asked about
        // names that came back empty.
        if (cir.getReturnValue().isPresent()) {
            return;
        }

        Optional<ObjectiveCriteria> criteria = TourneyCriteria.create(name);
        // An unmatched name keeps the original empty result.
        if (criteria.isPresent()) {
            cir.setReturnValue(criteria);
        }
    }
}
