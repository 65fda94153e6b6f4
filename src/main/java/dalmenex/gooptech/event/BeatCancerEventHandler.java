/*
 * Fires the BEAT_CANCER criteria trigger when a CANCER effect runs out on a ServerPlayer, and only
 * on expiry, not on early removal.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.advancements.GTCriteriaTriggers;
import dalmenex.gooptech.potion.GTEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BeatCancerEventHandler {

    @SubscribeEvent
    public static void beatCancer(MobEffectEvent.Expired event) {
        MobEffectInstance effect = event.getEffectInstance();
        // The instance may be null, so it is checked first, and the effect from m_19544_ is then
        // compared by reference with the registered CANCER object.
        if (effect == null || effect.m_19544_() != GTEffects.CANCER.get()){
            return;
        }

        // Other living entities never reach the trigger.
        if (event.getEntity() instanceof ServerPlayer player) {
            GTCriteriaTriggers.BEAT_CANCER.trigger(player);
        }
    }
}
