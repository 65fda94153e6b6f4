/*
 * Joins players, gives them Paraglider heart containers, and runs a hand-made tick: a Forge player
 * tick event, then Paraglider's movement update. It then reads the player's maximum health. One
 * case turns the heart-container game rule off and back on. The other builds and starts a tourney
 * with heart containers disabled, using console and player commands. The base is 20 and each
 * container adds 2, so three give 26 and two give 24.
 */
package dalmenex.gooptech.tourney;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.level.GTGameRules;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.Launcher;
import tictim.paraglider.api.movement.Movement;
import tictim.paraglider.impl.movement.ServerPlayerMovement;

/** Paraglider's heart containers give their health only where heart containers are allowed. */
class ServerPlayerMovementMixinTest {
    private static int players;
    /**
     * Shared by both tests; the rule is set back to true in a finally block so the other test sees
     * its default.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
    }

    /** One server tick for the player: the mod's tick listeners, then Paraglider's movement update. */
    private static void tick(ServerPlayer player) {
        // Only the END phase is posted, so listeners that act on START do not run.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        ((ServerPlayerMovement) Movement.get(player)).update();
    }

    @Test
    void heartContainersGiveNoHealthWhileTheRuleIsOff() {
        ServerPlayer player = Launcher.join("Hearty" + ++players, 0, 64, 0);
        ((ServerPlayerMovement) Movement.get(player)).setHeartContainers(3);
        tick(player);
        assertEquals(26, player.m_21233_(), "three containers give three hearts");
        GameRules.BooleanValue rule = server.m_129900_().m_46170_(GTGameRules.RULE_HEART_CONTAINERS);

        try {
            rule.m_46246_(false, server);
            tick(player);
            // With the rule off, one tick brings the maximum back to the base 20.
            assertEquals(20, player.m_21233_());
        } finally {
            rule.m_46246_(true, server);
        }
        // Once the rule is back on, the same three containers give 26 again, so they were kept
        // while the rule was off.
        tick(player);
        assertEquals(26, player.m_21233_());
    }

    @Test
    void aStartedTourneyWithoutHeartContainersTakesThemAway() {
        // Joins at 5, 64, 5, inside the zone from 0 60 0 to 10 70 10 that is created below.
        ServerPlayer player = Launcher.join("Contender" + ++players, 5, 64, 5);
        String name = player.m_36316_().getName();
        // The spawn-point set, the zone and the tourney all share one name built from the player's
        // name, for example heartscontender2.
        String tourney = "hearts" + name.toLowerCase();
        ((ServerPlayerMovement) Movement.get(player)).setHeartContainers(2);
        tick(player);
        assertEquals(24, player.m_21233_());

        // The spawn-point set and the zone are created before the tourney refers to them. The
        // player joins only after the tourney is opened, and the start comes last.
        Launcher.runAsConsole("spawnpoints create " + tourney);
        Launcher.runAs(name, "spawnpoints modify " + tourney + " add");
        Launcher.runAsConsole("tourneyzone create " + tourney + " 0 60 0 10 70 10");
        Launcher.runAsConsole("tourney create " + tourney);
        Launcher.runAsConsole("tourney modify " + tourney + " spawnpoints " + tourney);
        Launcher.runAsConsole("tourney modify " + tourney + " zones " + tourney);
        Launcher.runAsConsole("tourney modify " + tourney + " heartContainers false");
        Launcher.runAsConsole("tourney open " + tourney);
        Launcher.runAs(name, "tourney join " + tourney);
        Launcher.runAsConsole("tourney start " + tourney);
        tick(player);

        assertEquals(20, player.m_21233_());
        // Stops the tourney on the shared server; this does not run if the assertion above fails.
        Launcher.runAsConsole("tourney stop " + tourney);
    }
}
