// Stand-in for Minecraft's PlayerList: only what this mod calls. The online players (a host adds to getPlayers()).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    // getServer
    public MinecraftServer m_7873_() {
        return server;
    }

    // getPlayers
    public List<ServerPlayer> m_11314_() {
        return players;
    }

    // getPlayer(UUID)
    @Nullable
    public ServerPlayer m_11259_(UUID id) {
        return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
    }

    // getPlayerByName
    @Nullable
    public ServerPlayer m_11255_(String name) {
        return players.stream().filter(p -> p.m_36316_().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
