// Stand-in for Paraglider's ServerPlayerMovement: only what this mod calls.
package tictim.paraglider.impl.movement;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import tictim.paraglider.api.movement.Movement;

public class ServerPlayerMovement implements Movement {
    private final ServerPlayer player;
    private static final UUID HEART_CONTAINER_HEALTH = UUID.fromString("6f3c1a52-8a8e-4f0e-9c39-2d6a3b5e7c10");
    private boolean heartContainerChanged;
    private int heartContainers;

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

    public int heartContainers() {
        return heartContainers;
    }

    public void setHeartContainers(int heartContainers) {
        this.heartContainers = heartContainers;
        markHeartContainerChanged();
    }

    /** One tick: after a change, the max-health bonus of the heart containers (2 each) is applied anew. */
    public void update() {
        if (!heartContainerChanged) return;
        heartContainerChanged = false;
        double bonusHealth = heartContainers * 2.0;
        AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        maxHealth.m_22120_(HEART_CONTAINER_HEALTH);
        if (bonusHealth > 0) {
            maxHealth.m_22118_(new AttributeModifier(HEART_CONTAINER_HEALTH, "Heart containers", bonusHealth, AttributeModifier.Operation.ADDITION));
        }
    }
}
