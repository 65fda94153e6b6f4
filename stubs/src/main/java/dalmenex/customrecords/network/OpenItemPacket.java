// Stand-in for the author's Custom Records mod's OpenItemPacket: only what this mod calls.
package dalmenex.customrecords.network;

import dalmenex.customrecords.item.OpenableItem;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** To the server: open the openable item in that slot of the sender. */
public record OpenItemPacket(SlotReference slotReference) {
    public OpenItemPacket(FriendlyByteBuf buffer) {
        this(SlotReference.fromNetwork(buffer));
    }

    public void toBytes(FriendlyByteBuf buffer) {
        SlotReference.toNetwork(buffer, slotReference);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) return;
            ItemStack stack = slotReference.getStackForPlayer(player).orElse(null);
            if (stack != null && stack.m_41720_() instanceof OpenableItem item) {
                item.open(player, slotReference, stack);
            }
        });
        context.get().setPacketHandled(true);
    }
}
