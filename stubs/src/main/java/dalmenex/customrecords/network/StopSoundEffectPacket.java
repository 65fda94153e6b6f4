// Stand-in for the author's Custom Records mod's StopSoundEffectPacket: only what this mod calls.
package dalmenex.customrecords.network;

import dalmenex.customrecords.client.util.ClientActiveSoundsManager;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** To the client: stop the sound effect of that player's slot. */
public record StopSoundEffectPacket(UUID playerId, SlotReference slotReference) {
    public StopSoundEffectPacket(FriendlyByteBuf buffer) {
        this(buffer.m_130259_(), SlotReference.fromNetwork(buffer));
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130077_(playerId);
        SlotReference.toNetwork(buffer, slotReference);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientActiveSoundsManager.handlePacket(this)));
        context.get().setPacketHandled(true);
    }
}
