/*
 * Sets up the mod's single network channel and registers every packet type on it with sequential
 * ids. Clients and servers only connect when both report the same protocol version. Ids come from
 * a shared counter in registration order, so both sides must register the same packets in the same
 * order. Each registration pins its packet to one direction: five packets go to the client, two to
 * the server.
 */
package dalmenex.gooptech.network;

import dalmenex.gooptech.util.GTUtil;

import java.util.Optional;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class GTPacketHandler {

    /**
     * Both acceptance checks compare the remote version to this exact string. Any change to a
     * packet's byte layout needs a new value here, or mismatched sides will misread each other.
     */
    private static final String PROTOCOL_VERSION = "2";

    // packet dispatcher
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(GTUtil.location("main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    /**
     * Shared counter behind every packet id. It starts at 0 and rises by one with each nextId
     * call.
     */
    private static int id = 0;

    /**
     * Returns the current value and then increments it. A call made outside init shifts every id
     * handed out after it.
     */
    public static int nextId() {
        return id++;
    }

    /**
     * Registration is queued with enqueueWork, so it runs after the common-setup event's parallel
     * work.
     */
    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // The first registration, so this packet gets id 0. The next ones get 1, 2 and so on
            // down to 6.
            INSTANCE.registerMessage(nextId(), 
                    PlayGlobalRecordPacket.class, 
                    PlayGlobalRecordPacket::toBytes, 
                    PlayGlobalRecordPacket::new, 
                    PlayGlobalRecordPacket::handle, 
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT));

            INSTANCE.registerMessage(nextId(), 
                    StopGlobalRecordPacket.class, 
                    StopGlobalRecordPacket::toBytes, 
                    StopGlobalRecordPacket::new, 
                    StopGlobalRecordPacket::handle, 
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT));

            INSTANCE.registerMessage(nextId(), 
                    PlaySoundEffectActionPacket.class, 
                    PlaySoundEffectActionPacket::toBytes,
                    PlaySoundEffectActionPacket::new, 
                    PlaySoundEffectActionPacket::handle, 
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT));

            INSTANCE.registerMessage(nextId(), 
                    PlayDeathSoundEffectActionPacket.class, 
                    PlayDeathSoundEffectActionPacket::toBytes,
                    PlayDeathSoundEffectActionPacket::new, 
                    PlayDeathSoundEffectActionPacket::handle, 
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT));

            INSTANCE.registerMessage(nextId(), 
                    PlayEntitySoundEventPacket.class, 
                    PlayEntitySoundEventPacket::toBytes,
                    PlayEntitySoundEventPacket::new, 
                    PlayEntitySoundEventPacket::handle, 
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT));

            // Id 5. This is the first of the two server-bound packets.
            INSTANCE.registerMessage(nextId(), 
                    ActivateSoundEffectActionButtonPacket.class, 
                    ActivateSoundEffectActionButtonPacket::toBytes,
                    ActivateSoundEffectActionButtonPacket::new,
                    ActivateSoundEffectActionButtonPacket::handle,
                    Optional.of(NetworkDirection.PLAY_TO_SERVER));

            // Id 6, the last one registered.
            INSTANCE.registerMessage(nextId(), 
                    UpdatePortableJukeboxGlobalPacket.class, 
                    UpdatePortableJukeboxGlobalPacket::toBytes,
                    UpdatePortableJukeboxGlobalPacket::new,
                    UpdatePortableJukeboxGlobalPacket::handle,
                    Optional.of(NetworkDirection.PLAY_TO_SERVER));
        });
    }
}
