// Stand-in for Minecraft's ClientLevel: a client-side Level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess, GameRules gameRules) {
        super(dimension, registryAccess, gameRules, true);
    }
}
