// Stand-in for Scorched Guns' PacketHandler: only what this mod calls.
package top.ribs.scguns.network;

import com.mrcrayfish.framework.api.network.FrameworkNetwork;

public class PacketHandler {
    /** No real networking: messages are dropped. */
    private static final FrameworkNetwork PLAY_CHANNEL = (player, message) -> {};

    public static FrameworkNetwork getPlayChannel() {
        return PLAY_CHANNEL;
    }
}
