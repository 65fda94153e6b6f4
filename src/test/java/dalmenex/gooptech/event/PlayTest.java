package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.Launcher;

/** Boots the mod once through the launcher (all tests share the JVM); then plays as the host: joins, types, posts events. */
abstract class PlayTest {
    /**
     * Counts joins across all tests in the JVM. A "Reloader" joined as the fifth player becomes
     * "Reloader5".
     */
    private static int players;
    static MinecraftServer server;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
    }

    /** A player with a name no other test uses, joined at x y z. */
    static ServerPlayer join(String name, double x, double y, double z) {
        // The increment comes first, so the first suffix is 1.
        return Launcher.join(name + ++players, x, y, z);
    }

    static String name(ServerPlayer player) {
        return player.m_36316_().getName();
    }

    static int console(String command) {
        return Launcher.runAsConsole(command);
    }

    static int as(ServerPlayer player, String command) {
        return Launcher.runAs(name(player), command);
    }

    static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /** A tourney typed as an operator would: a spawnpoint where each player stands, the zone 0 60 0 .. 20 80 20, players joined. */
    static String tourney(String id, ServerPlayer... players) {
        console("spawnpoints create " + id);
        // Each spawnpoint is added where the player stands, so the players must be in place before
        // this call.
        for (ServerPlayer player : players) as(player, "spawnpoints modify " + id + " add");
        console("tourneyzone create " + id + " 0 60 0 20 80 20");
        console("tourney create " + id);
        console("tourney modify " + id + " spawnpoints " + id);
        console("tourney modify " + id + " zones " + id);
        // Every join must return 1, or the tourney setup fails the test.
        for (ServerPlayer player : players) assertEquals(1, console("tourney join " + id + " " + name(player)));
        return id;
    }

    /** Adds an objective on the named criterion, as /scoreboard objectives add does (the criterion looked up by name). */
    static Objective objective(String name, String criterion) {
        // Throws if no criterion has that name.
        ObjectiveCriteria criteria = ObjectiveCriteria.m_83614_(criterion).orElseThrow();
        return server.m_129896_().m_83436_(name, criteria, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
    }

    static int score(Objective objective, ServerPlayer player) {
        return server.m_129896_().m_83471_(name(player), objective).m_83400_();
    }

    /** A hit by the attacker (or by nothing), as the host's damage sources carry it. */
    static DamageSource hitBy(Entity attacker) {
        // The attacker may be null for a hit by nothing.
        return new DamageSource(Holder.m_205709_(new DamageType("player", 0.1F)), attacker);
    }
}
