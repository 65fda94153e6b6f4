/*
 * Tells a client to play a death sound tied to a player and a slot, with a random seed and a
 * global flag. The fields are written in a fixed order and read back in that same order. On
 * arrival the packet is handed to the client-side sound handler.
 */
package dalmenex.gooptech.network;

import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.client.network.SoundEffectActionButtonPacketHandler;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the server to the client to play the death sound.
 */
public record PlayDeathSoundEffectActionPacket(UUID playerId, SlotReference slotReference, SoundEvent soundEffect, long randomSeed, boolean isGlobal) {

    public PlayDeathSoundEffectActionPacket(FriendlyByteBuf buffer) {
        // Field order must match toBytes exactly: UUID, slot reference, sound event, seed, global
        // flag.
        this(buffer.m_130259_(), SlotReference.fromNetwork(buffer), SoundEvent.m_262824_(buffer.m_130281_()), buffer.readLong(), buffer.readBoolean()); 
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130077_(this.playerId);
        SlotReference.toNetwork(buffer, this.slotReference);
        buffer.m_130085_(this.soundEffect.m_11660_());
        buffer.writeLong(this.randomSeed);
        buffer.writeBoolean(this.isGlobal);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // DistExecutor runs the client handler only on the client. This keeps that client-only
        // class from loading on a dedicated server.
        context.get().enqueueWork(() -> 
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                    SoundEffectActionButtonPacketHandler.handlePacket(this)
            ));
        context.get().setPacketHandled(true);
    }
}
