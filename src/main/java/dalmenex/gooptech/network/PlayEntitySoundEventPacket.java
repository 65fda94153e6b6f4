/*
 * Tells a client to start a sound event that follows an entity. It carries the player's UUID, the
 * entity's int id, the sound, a random seed and a flag for whether the sound persists after the
 * entity is removed. Decoding mirrors encoding field for field.
 */
package dalmenex.gooptech.network;

import dalmenex.gooptech.client.network.SoundEffectActionButtonPacketHandler;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the server to the client to start playing the sound event which follows an entity.
 */
public record PlayEntitySoundEventPacket(UUID playerID, int entityId, SoundEvent soundEvent, long randomSeed, boolean persistOnRemove) {

    public PlayEntitySoundEventPacket(FriendlyByteBuf buffer) {
        // Reads fields in the order toBytes writes them. The entity id is a plain int, read right
        // after the UUID.
        this(buffer.m_130259_(), buffer.readInt(), SoundEvent.m_262824_(buffer.m_130281_()), buffer.readLong(), buffer.readBoolean()); 
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130077_(this.playerID);
        buffer.writeInt(this.entityId);
        buffer.m_130085_(this.soundEvent.m_11660_());
        buffer.writeLong(this.randomSeed);
        buffer.writeBoolean(this.persistOnRemove);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // Dispatched on the main thread and only on the client, to the same handler as the other
        // sound packets.
        context.get().enqueueWork(() -> 
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                    SoundEffectActionButtonPacketHandler.handlePacket(this)
            ));
        context.get().setPacketHandled(true);
    }
}
