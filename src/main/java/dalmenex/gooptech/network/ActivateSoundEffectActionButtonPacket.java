/*
 * Carries a slot reference and an action type from the client to the server. On the server it
 * resolves the slot to the sending player's stack and fires the item's action only when that
 * item's own action type equals the one sent. The action type travels as its enum ordinal, so both
 * sides need the same ActionType order.
 */
package dalmenex.gooptech.network;

import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.item.SoundEffectActionButtonItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the client to the server to activate the corresponding action button.
 */
public record ActivateSoundEffectActionButtonPacket(SlotReference slotReference, SoundEffectActionButtonItem.ActionType actionType) {

    public ActivateSoundEffectActionButtonPacket(FriendlyByteBuf buffer) {
        // Reads in the same order toBytes writes. An ordinal outside values() throws while
        // decoding.
        this(SlotReference.fromNetwork(buffer), SoundEffectActionButtonItem.ActionType.values()[buffer.readInt()]); 
    }

    public void toBytes(FriendlyByteBuf buffer) {
        SlotReference.toNetwork(buffer, this.slotReference);
        buffer.writeInt(this.actionType.ordinal());   
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
		// The lookup and action are deferred to the main thread. The packet is still marked
		// handled straight away below.
		context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) {
                return;
            }
            ItemStack stack = this.slotReference.getStackForPlayer(player).orElse(null);
            if (stack == null) {
                return;
            }
            if (stack.m_41720_() instanceof SoundEffectActionButtonItem item) {
                // Stops a packet meant for one action type from triggering a button item of
                // another type held in that slot.
                if (item.actionType != this.actionType) {
                    return;
                }
                item.onAction(stack, player, this.slotReference, false);
            }
		});
        context.get().setPacketHandled(true);
	}
}
