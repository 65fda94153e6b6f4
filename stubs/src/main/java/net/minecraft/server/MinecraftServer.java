// Stand-in for Minecraft's MinecraftServer: only what this mod calls. Keeps levels, players, scoreboard, game rules
// and the command manager; nothing runs by itself.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer implements CommandSource {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Scoreboard scoreboard = new Scoreboard();
    private final GameRules gameRules = new GameRules();
    private final GameProfileCache profileCache = new GameProfileCache();
    private final Commands commands = new Commands();
    private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();

    public MinecraftServer() {
    }

    public void addLevel(ResourceKey<Level> key, ServerLevel level) {
        levels.put(key, level);
    }

    // getLevel
    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    // overworld
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    // getAllLevels
    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }

    // getPlayerList
    public PlayerList m_6846_() {
        return playerList;
    }

    // getScoreboard
    public Scoreboard m_129896_() {
        return scoreboard;
    }

    // getGameRules
    public GameRules m_129900_() {
        return gameRules;
    }

    // getProfileCache
    public GameProfileCache m_129927_() {
        return profileCache;
    }

    // getRecipeManager
    public net.minecraft.world.item.crafting.RecipeManager m_129894_() {
        return recipeManager;
    }

    // getCommands
    public Commands m_129892_() {
        return commands;
    }

    // createCommandSourceStack: the console, permission level 4, in the overworld
    public CommandSourceStack m_129893_() {
        // The game places the console source at the overworld's shared spawn position, but this
        // stub always puts it at the origin, whatever spawn the overworld has.
        return new CommandSourceStack(this, Vec3.f_82478_, Vec2.f_82462_, m_129783_(), 4, "Server", Component.m_237113_("Server"), this, null);
    }

    // sendSystemMessage
    @Override
    public void m_213846_(Component message) {
    }

    // acceptsSuccess
    @Override
    public boolean m_6999_() {
        return true;
    }

    // acceptsFailure
    @Override
    public boolean m_7028_() {
        return true;
    }

    // shouldInformAdmins
    @Override
    public boolean m_6102_() {
        return true;
    }
}
