package dalmenex.gooptech.network;

import dalmenex.gooptech.client.network.PlayGlobalRecordPacketHandler;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the server to the client to stop the record played globally from a block.
 */
public record StopGlobalRecordPacket(ResourceKey<Level> dimension, BlockPos blockPos) {

    /**
     * Reads dimension key and block position in exactly the order toBytes writes them.
     */
    public StopGlobalRecordPacket(FriendlyByteBuf buffer) {
        this(buffer.m_236801_(Registries.f_256858_), buffer.m_130135_());
    }

    /**
     * The write order must match the buffer constructor: dimension, then position. Changing one
     * side alone breaks decoding.
     */
    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_236858_(this.dimension);
        buffer.m_130064_(this.blockPos);
    }

    /**
     * Hands off to the client-only handler on the main thread; on a server dist the work does
     * nothing.
     */
    public void handle(Supplier<NetworkEvent.Context> context) {
        // The nested supplier keeps the client handler class from loading on a dedicated server.
        context.get().enqueueWork(() -> 
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                PlayGlobalRecordPacketHandler.handlePacket(this)
            ));
        // The packet is marked handled at once; the queued work runs later on the main thread.
        context.get().setPacketHandled(true);
    }
}
