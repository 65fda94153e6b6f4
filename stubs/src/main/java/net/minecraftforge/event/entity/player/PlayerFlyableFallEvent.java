// Stand-in for Forge's PlayerFlyableFallEvent: only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerFlyableFallEvent extends PlayerEvent {
    /**
     * Final here; Forge's event has setters for distance and multiplier.
     */
    private final float distance;
    private final float multiplier;

    public PlayerFlyableFallEvent(Player player, float distance, float multiplier) {
        super(player);
        this.distance = distance;
        this.multiplier = multiplier;
    }

    public float getDistance() {
        return distance;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
