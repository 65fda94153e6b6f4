// Stand-in for the host's start (Forge's loader and the game's main): constructs the mods, fires the registry and
// lifecycle events, starts a stand-in server and runs commands typed on standard input.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.RepositorySource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.Event;

/**
 * The game classes are used only from {@link GameHost}, so that the JVM's checks of this class load as few of them as
 * possible before Mixin is started. The types in the public signatures below (MinecraftServer, ServerPlayer and its
 * superclasses, CommandSourceStack, PackType...) are still loaded when the JVM looks up main: none of them may be a mixin target.
 */
public class Launcher {
    private static boolean loaded;

    public static void main(String[] args) throws IOException {
        if (args.length > 1 && args[0].equals("--data")) {
            net.minecraftforge.data.loading.DatagenModLoader.runDatagen(java.nio.file.Path.of(args[1]));
            return;
        }
        if (args.length > 0 && args[0].equals("--client")) {
            load(Dist.CLIENT);
        } else {
            load(Dist.DEDICATED_SERVER);
        }
        startServer();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            GameHost.printClientRegistrations();
        }
        System.out.println("GoopTech is ready (" + FMLEnvironment.dist + "). Type a command, or: join <name> [x y z], leave <name>, as <name> <command>");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            GameHost.readLine(line.strip());
        }
    }

    /** Sets the dist, starts Mixin, constructs the mods and fires the start events; only the first call does anything. */
    public static synchronized void load(Dist dist) {
        if (loaded) return;
        loaded = true;
        FMLEnvironment.dist = dist;
        MixinAgent.start(dist == Dist.CLIENT ? "CLIENT" : "SERVER");
        GameHost.load();
    }

    /** The stand-in server with its overworld; the first call starts it (and loads the mods if needed). */
    public static synchronized MinecraftServer startServer() {
        load(FMLEnvironment.dist);
        return GameHost.startServer();
    }

    /** A player joins the overworld at x y z (PlayerLoggedInEvent); a player already online is returned as is. */
    public static synchronized ServerPlayer join(String name, double x, double y, double z) {
        startServer();
        return GameHost.join(name, x, y, z);
    }

    /** The player leaves (PlayerLoggedOutEvent) and is removed from the player list and the level. */
    public static synchronized void leave(String name) {
        startServer();
        GameHost.leave(name);
    }

    /** Runs typed text (with or without a leading /) through the server's dispatcher; feedback goes to standard output. */
    public static int run(CommandSourceStack source, String command) {
        return GameHost.run(startServer(), source, command);
    }

    /** Runs as the server console (permission level 4). */
    public static int runAsConsole(String command) {
        return GameHost.runAsConsole(startServer(), command);
    }

    /** Runs as the named online player, from the console as with /execute as <player> at <player> (permission level 4). */
    public static int runAs(String player, String command) {
        return GameHost.runAs(startServer(), player, command);
    }

    /** The pack sources the mods added through AddPackFindersEvent for this pack type. */
    public static List<RepositorySource> packSources(PackType type) {
        return GameHost.PACK_SOURCES.getOrDefault(type, List.of());
    }

    /** The last event of this type the launcher posted on the mod bus (null if none): what the listeners registered. */
    public static <E extends Event> E posted(Class<E> type) {
        return GameHost.posted(type);
    }
}
