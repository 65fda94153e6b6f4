// Stand-in for Framework's FrameworkNetwork: only what this mod calls.
package com.mrcrayfish.framework.api.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public interface FrameworkNetwork {
    void sendToPlayer(Supplier<ServerPlayer> player, Object message);
}
