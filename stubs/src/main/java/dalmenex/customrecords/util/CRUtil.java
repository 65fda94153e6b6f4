// Stand-in for the author's Custom Records mod's CRUtil: only what this mod calls.
package dalmenex.customrecords.util;

import dalmenex.customrecords.util.slotreference.SlotReference;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.network.PacketDistributor;

public class CRUtil {
    public static ResourceLocation location(String path) {
        return new ResourceLocation("customrecords", path);
    }

    /** Every player within {@code distance} blocks of the entity, in its dimension, except {@code excluded}. */
    public static PacketDistributor.PacketTarget withinDistance(Entity entity, double distance, @Nullable ServerPlayer excluded) {
        return PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(excluded,
                entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, entity.m_9236_().m_46472_()));
    }

    public static SlotReference getSlotReference(ServerPlayer player, InteractionHand hand) {
        return getSlotReference(player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** Inventory slots: the selected hotbar slot, 40 for the offhand, 36 to 39 for feet to head. */
    public static SlotReference getSlotReference(ServerPlayer player, EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) return new SlotReference.InventorySlot(player.m_150109_().f_35977_);
        if (slot == EquipmentSlot.OFFHAND) return new SlotReference.InventorySlot(40);
        return new SlotReference.InventorySlot(36 + slot.m_20749_());
    }
}
