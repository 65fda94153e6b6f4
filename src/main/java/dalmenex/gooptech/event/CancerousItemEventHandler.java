/*
 * Gives a living entity the CANCER effect for CancerEffect.DURATION when a stack tagged CANCEROUS
 * enters one of its equipment or Curios slots. Both event types feed one shared check. The effect
 * is added only when the slot changes from an untagged stack to a tagged one and the entity
 * doesn't already have CANCER.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.item.GTItemTags;
import dalmenex.gooptech.potion.CancerEffect;
import dalmenex.gooptech.potion.GTEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CancerousItemEventHandler {

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        giveCancerIfCancerous(event.getEntity(), event.getFrom(), event.getTo());
    }

    @SubscribeEvent
    public static void onCurioChange(CurioChangeEvent event) {
        giveCancerIfCancerous(event.getEntity(), event.getFrom(), event.getTo());
    }

    private static void giveCancerIfCancerous(LivingEntity entity, ItemStack from, ItemStack to) {
        if (entity.m_9236_().m_5776_()) {
            return;
        }

        // Taking a tagged item off, or putting in an untagged one, never gives the effect.
        if (!to.m_204117_(GTItemTags.CANCEROUS)) {
            return;
        }

        // Swapping one CANCEROUS stack for another in the same slot counts as no new exposure.
        if (from.m_204117_(GTItemTags.CANCEROUS)) {
            return;
        }

        // If entity already has cancer, don't reset time
        if (entity.m_21023_(GTEffects.CANCER.get())) {
            return;
        }

        // Amplifier 0, not ambient, no particles, icon shown.
        MobEffectInstance effect = new MobEffectInstance(GTEffects.CANCER.get(), CancerEffect.DURATION, 0, false, false, true);
        entity.m_7292_(effect);
    }
}
