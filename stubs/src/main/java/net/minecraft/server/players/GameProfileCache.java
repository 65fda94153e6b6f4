// Stand-in for Minecraft's GameProfileCache: only what this mod calls. Known profiles by UUID.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public class GameProfileCache {
    private final Map<UUID, GameProfile> profiles = new HashMap<>();

    // add
    public void m_11061_(GameProfile profile) {
        profiles.put(profile.getId(), profile);
    }

    // get(UUID)
    public Optional<GameProfile> m_11002_(UUID id) {
        return Optional.ofNullable(profiles.get(id));
    }
}
