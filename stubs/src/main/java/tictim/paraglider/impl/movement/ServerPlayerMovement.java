// Stand-in for Paraglider's ServerPlayerMovement: only what this mod calls.
package tictim.paraglider.impl.movement;

import net.minecraft.server.level.ServerPlayer;

import tictim.paraglider.api.movement.Movement;

public class ServerPlayerMovement implements Movement {
    private final ServerPlayer player;
    private boolean heartContainerChanged;

    public ServerPlayerMovement(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer player() {
        return player;
    }

    public void markHeartContainerChanged() {
        heartContainerChanged = true;
    }

    public boolean isHeartContainerChanged() {
        return heartContainerChanged;
    }
}
