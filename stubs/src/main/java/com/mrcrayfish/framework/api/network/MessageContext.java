// Stand-in for Framework's MessageContext: only what this mod calls.
package com.mrcrayfish.framework.api.network;

import net.minecraft.server.level.ServerPlayer;

public class MessageContext {
    private final ServerPlayer player;

    public MessageContext(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer getPlayer() {
        return player;
    }
}
