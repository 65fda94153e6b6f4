/*
 * Tells a client to play a record globally. It carries the dimension key, the block position and
 * the record stack. The three fields are written and read in that order, and the client-side
 * handler acts on it.
 */
package dalmenex.gooptech.network;

import dalmenex.gooptech.client.network.PlayGlobalRecordPacketHandler;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the server to the client to play a record globally.
 */
public record PlayGlobalRecordPacket(ResourceKey<Level> dimension, BlockPos blockPos, ItemStack record) {

    public PlayGlobalRecordPacket(FriendlyByteBuf buffer) {
        // Dimension first, then position, then stack, matching the write order in toBytes.
        this(buffer.m_236801_(Registries.f_256858_), buffer.m_130135_(), buffer.m_130267_()); 
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_236858_(this.dimension);
        buffer.m_130064_(this.blockPos);
        buffer.m_130055_(this.record);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The handler is reached only on the client, and on the main thread.
        context.get().enqueueWork(() -> 
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                PlayGlobalRecordPacketHandler.handlePacket(this)
            ));
        context.get().setPacketHandled(true);
    }
}
