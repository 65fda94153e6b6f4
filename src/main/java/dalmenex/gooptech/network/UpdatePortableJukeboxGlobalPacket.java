/*
 * Sets whether a portable jukebox in a slot plays globally, on request from a client. The server
 * finds the sender's jukebox handler for the slot and ignores anything that is not an
 * UltimatePortableJukeboxItemHandler. When the flag actually changes, it stores and saves it. If a
 * playback is running with the old flag, it rebuilds that playback with the new flag and restarts
 * it through JukeboxPlaybackManager.
 */
package dalmenex.gooptech.network;

import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.util.JukeboxPlayback;
import dalmenex.customrecords.util.JukeboxPlaybackManager;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.item.UltimatePortableJukeboxItemHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent from the client to server to update whether the portable jukebox is global or not.
 */
public record UpdatePortableJukeboxGlobalPacket(SlotReference slotReference, boolean isGlobal) {

    public UpdatePortableJukeboxGlobalPacket(FriendlyByteBuf buffer) {
        this(SlotReference.fromNetwork(buffer), buffer.readBoolean()); 
    }

    public void toBytes(FriendlyByteBuf buffer) {
        SlotReference.toNetwork(buffer, this.slotReference);
        buffer.writeBoolean(this.isGlobal);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) {
                return;
            }
            // Handlers of any other type become null here, so the request is dropped.
            UltimatePortableJukeboxItemHandler handler = PortableJukeboxItemHandler.getHandler(player, this.slotReference)
                    .filter(UltimatePortableJukeboxItemHandler.class::isInstance)
                    .map(UltimatePortableJukeboxItemHandler.class::cast)
                    .orElse(null);
            if (handler == null) {
                return;
            }
            // An unchanged flag returns early, which skips the save and any playback restart.
            if (handler.isGlobal == this.isGlobal) {
                return;
            }
            handler.isGlobal = this.isGlobal;
            // The flag is stored before the playback is looked at. It therefore stays saved even
            // when nothing is playing.
            handler.saveGlobal();
            JukeboxPlayback playback = JukeboxPlaybackManager.getPlayback(player, this.slotReference).orElse(null);
            if (playback == null) {
                return;
            }
            if (playback.isGlobal == this.isGlobal) {
                return;
            }
            // Keeps the slot, record and end timestamp, so the track aims for the same end time.
            // Only the global flag changes.
            JukeboxPlayback newPlayback = new JukeboxPlayback(playback.slot, playback.record, playback.endTimestamp, this.isGlobal);
            // When switching from global to non-global, the old track is stopped first, before
            // starting the new one.
            if (!this.isGlobal) {
                JukeboxPlaybackManager.stopTrack(player, this.slotReference, true, false);
            }
            // Starts the rebuilt playback, then registers it with the manager in place of the old
            // one.
            JukeboxPlaybackManager.startTrack(player, this.slotReference, newPlayback, false);
            JukeboxPlaybackManager.addPlayback(player, this.slotReference, newPlayback);
		});
        context.get().setPacketHandled(true);
	}
}
