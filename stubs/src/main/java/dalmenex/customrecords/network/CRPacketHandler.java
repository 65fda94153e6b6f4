// Stand-in for the author's Custom Records mod's CRPacketHandler: only what this mod calls.
package dalmenex.customrecords.network;

import dalmenex.customrecords.util.CRUtil;
import java.util.Optional;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class CRPacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(CRUtil.location("main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            INSTANCE.registerMessage(0, StartSoundEffectPacket.class, StartSoundEffectPacket::toBytes, StartSoundEffectPacket::new,
                    StartSoundEffectPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
            INSTANCE.registerMessage(1, StopSoundEffectPacket.class, StopSoundEffectPacket::toBytes, StopSoundEffectPacket::new,
                    StopSoundEffectPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
            INSTANCE.registerMessage(2, OpenItemPacket.class, OpenItemPacket::toBytes, OpenItemPacket::new,
                    OpenItemPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        });
    }
}
