/*
 * Sends Curios slot state to clients after a stack with the CURIOUS modifier is put into or taken
 * out of a slot that passes m_254934_. Running at LOWEST priority lets the other listeners for the
 * same change run first. The handler then collects the Curios inventory's pending stack handlers
 * and sends them in one SPacketSyncModifiers to the entity and everyone tracking it. Finally it
 * clears the pending set.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;

import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import slimeknights.tconstruct.library.tools.helper.ModifierUtil;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.network.NetworkHandler;
import top.theillusivec4.curios.common.network.server.sync.SPacketSyncModifiers;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CuriousSlotSyncEventHandler {

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void syncCuriousSlots(LivingEquipmentChangeEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) {
            return;
        }

        if (!event.getSlot().m_254934_()) {
            return;
        }

        // The old stack or the new one may carry the modifier, so taking off a level-1 item still
        // syncs. Only a change where neither stack has a level above zero is skipped.
        if (ModifierUtil.getModifierLevel(event.getFrom(), GTModifierIds.CURIOUS) <= 0
                && ModifierUtil.getModifierLevel(event.getTo(), GTModifierIds.CURIOUS) <= 0) {
            return;
        }

        CuriosApi.getCuriosInventory(entity).ifPresent(inventory -> {
            Set<ICurioStacksHandler> updates = inventory.getUpdatingInventories();
            // With nothing pending, no packet is sent.
            if (updates.isEmpty()) {
                return;
            }

            // Sync only the stack handlers with changes.
            NetworkHandler.INSTANCE.send(
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity),
                new SPacketSyncModifiers(entity.m_19879_(), updates)
            );
            // Clearing the set after sending keeps these handlers out of the next packet this
            // handler sends.
            updates.clear();
        });
    }
}
