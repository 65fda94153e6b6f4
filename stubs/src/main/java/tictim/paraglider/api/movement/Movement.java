// Stand-in for Paraglider's Movement: only what this mod calls.
package tictim.paraglider.api.movement;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import tictim.paraglider.impl.movement.ServerPlayerMovement;

public interface Movement {
    Map<Player, Movement> MOVEMENTS = new WeakHashMap<>();

    /** The player's movement, created on first use for server players; null for others. */
    @Nullable
    static Movement get(Player player) {
        return MOVEMENTS.computeIfAbsent(player, p -> p instanceof ServerPlayer serverPlayer ? new ServerPlayerMovement(serverPlayer) : null);
    }
}
