/*
 * Advancement criterion with id beat_cancer that carries no conditions beyond the player
 * predicate. It has no JSON fields of its own to read. trigger(player) tests every listening
 * instance with a check that always returns true, so any beat_cancer criterion for that player is
 * matched. beatCancer() builds an instance from code using ContextAwarePredicate.f_285567_.
 */
package dalmenex.gooptech.advancements.criterion;

import com.google.gson.JsonObject;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class BeatCancerTrigger extends SimpleCriterionTrigger<BeatCancerTrigger.TriggerInstance>
{
    public static final ResourceLocation ID = GTUtil.location("beat_cancer");

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        return new TriggerInstance(player);
    }

    public void trigger(ServerPlayer player) {
        // The lambda accepts every instance, so which player is passed decides the outcome.
        m_66234_(player, (context) -> true);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ContextAwarePredicate player) {
            super(BeatCancerTrigger.ID, player);
        }

        public static TriggerInstance beatCancer() {
            return new TriggerInstance(ContextAwarePredicate.f_285567_);
        }
    }
}
