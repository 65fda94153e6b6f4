// Stand-in for the author's Custom Records mod's StartSoundEffectPacket: only what this mod calls.
package dalmenex.customrecords.network;

import dalmenex.customrecords.client.util.ClientActiveSoundsManager;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** To the client: play this sound effect for that player's slot. */
public record StartSoundEffectPacket(UUID playerId, SlotReference slotReference, SoundEvent soundEffect, long randomSeed, boolean isGlobal) {
    public StartSoundEffectPacket(FriendlyByteBuf buffer) {
        this(buffer.m_130259_(), SlotReference.fromNetwork(buffer), SoundEvent.m_262824_(buffer.m_130281_()), buffer.readLong(), buffer.readBoolean());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130077_(playerId);
        SlotReference.toNetwork(buffer, slotReference);
        buffer.m_130085_(soundEffect.m_11660_());
        buffer.writeLong(randomSeed);
        buffer.writeBoolean(isGlobal);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientActiveSoundsManager.handlePacket(this)));
        context.get().setPacketHandled(true);
    }
}
