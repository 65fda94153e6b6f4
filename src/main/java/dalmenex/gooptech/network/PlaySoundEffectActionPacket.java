/*
 * Tells a client to play the sound of an action button for a player and a slot. It carries the
 * player's UUID, the slot reference, the action type as its ordinal, the sound, a seed and a
 * global flag. Encoding and decoding walk the same six fields in the same order.
 */
package dalmenex.gooptech.network;

import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.client.network.SoundEffectActionButtonPacketHandler;
import dalmenex.gooptech.item.SoundEffectActionButtonItem;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the server to the client to play the sound effect of an action button.
 */
public record PlaySoundEffectActionPacket(UUID playerId, SlotReference slotReference, SoundEffectActionButtonItem.ActionType actionType, SoundEvent soundEffect, long randomSeed, boolean isGlobal) {

    public PlaySoundEffectActionPacket(FriendlyByteBuf buffer) {
        // Same order as toBytes. The ordinal is looked up in values(), so an out-of-range int
        // throws while decoding.
        this(buffer.m_130259_(), SlotReference.fromNetwork(buffer), SoundEffectActionButtonItem.ActionType.values()[buffer.readInt()], SoundEvent.m_262824_(buffer.m_130281_()), buffer.readLong(), buffer.readBoolean()); 
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130077_(this.playerId);
        SlotReference.toNetwork(buffer, this.slotReference);
        // Written as its ordinal, so the enum order must match on both sides.
        buffer.writeInt(this.actionType.ordinal());
        buffer.m_130085_(this.soundEffect.m_11660_());
        buffer.writeLong(this.randomSeed);
        buffer.writeBoolean(this.isGlobal);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // Only runs on the client, and only once the main thread picks it up.
        context.get().enqueueWork(() -> 
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                    SoundEffectActionButtonPacketHandler.handlePacket(this)
            ));
        context.get().setPacketHandled(true);
    }
}
