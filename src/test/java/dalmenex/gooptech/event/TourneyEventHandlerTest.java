/*
 * Drives a started tourney through the Forge events its handler listens for, using players,
 * tourneys, scoreboard objectives and console commands set up by the PlayTest helpers. Each test
 * builds its tourney id from a player name of its own, so tests sharing the one server do not
 * reach each other's tourneys or objectives. Events are posted directly. Each test varies the tick
 * phase, whether the tourney has started and where the player stands, then reads scores,
 * inventories, positions or the joined tourney.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.tourney.TourneyData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;
import tictim.paraglider.api.movement.Movement;
import tictim.paraglider.impl.movement.ServerPlayerMovement;

/** A started tourney in play: kills and deaths, tick commands, respawns, bounds and heart containers. */
class TourneyEventHandlerTest extends PlayTest {
    @Test
    void aKillInAStartedTourneyIsScoredAndRunsTheDeathAndKillCommands() {
        // Death and kill commands are set before the start. The victim then holds an unmarked
        // ingot and carries one marked stack of 4 nuggets, so each command has a visible result of
        // its own.
        ServerPlayer killer = join("Hunter", 5.5, 64, 5.5);
        ServerPlayer victim = join("Prey", 10.5, 64, 10.5);
        String id = tourney("hunt" + name(killer).toLowerCase(), killer, victim);
        Objective kills = objective(id + "kills", "tourneyKillCount." + id);
        Objective deaths = objective(id + "deaths", "tourneyDeathCount." + id);
        console("tourney modify " + id + " ondeath itemattribute set unbreakable");
        console("tourney modify " + id + " onkill removetourneyitems @target");
        // The start command's result is checked as 2 for this two-player tourney.
        assertEquals(2, console("tourney start " + id));
        victim.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get()));
        ItemStack tourneyItem = new ItemStack(GTItems.VALOR_NUGGET.get(), 4);
        ItemAttributes.setTourneyItem(tourneyItem, true);
        victim.m_150109_().m_36054_(tourneyItem);

        // A hit of 100 is meant to kill outright, so the death and the kill are both scored in
        // this one call.
        victim.m_6469_(hitBy(killer), 100);

        // Each pair reads the victim's score first, then the killer's, so a swapped or doubled
        // count fails here.
        assertEquals(List.of(1, 0), List.of(score(deaths, victim), score(deaths, killer)));
        assertEquals(List.of(1, 0), List.of(score(kills, killer), score(kills, victim)));
        // Only the ondeath command touches the victim's held ingot, so this shows that command ran
        // with the victim as its executor.
        assertTrue(ItemAttributes.isUnbreakable(victim.m_21205_()), "the death commands ran as the victim");
        assertTrue(victim.m_150109_().f_35974_.stream().noneMatch(ItemAttributes::isTourneyItem), "the kill commands reached @target");
    }

    @Test
    void onlyAKillerInTheSameStartedTourneyScoresAKill() {
        ServerPlayer player = join("Brawler", 5.5, 64, 5.5);
        ServerPlayer outsider = join("Outsider", 6.5, 64, 6.5);
        ServerPlayer waiting = join("Waiting", 7.5, 64, 7.5);
        String id = tourney("brawl" + name(player).toLowerCase(), player);
        String unstarted = tourney("wait" + name(waiting).toLowerCase(), waiting);
        Objective kills = objective(id + "kills", "tourneyKillCount." + id);
        Objective deaths = objective(id + "deaths", "tourneyDeathCount." + id);
        Objective unstartedDeaths = objective(unstarted + "deaths", "tourneyDeathCount." + unstarted);
        console("tourney start " + id);

        // The death still counts for the started tourney even though the killer is in no tourney.
        player.m_6469_(hitBy(outsider), 100);
        // The victim's tourney is unstarted, so neither the killer's kill nor the victim's death
        // is scored.
        waiting.m_6469_(hitBy(player), 100);

        assertEquals(1, score(deaths, player));
        assertEquals(0, score(kills, outsider), "the outsider is in no tourney");
        assertEquals(0, score(kills, player), "the victim's tourney has not started");
        assertEquals(0, score(unstartedDeaths, waiting));
    }

    @Test
    void switchingOffDeathUpdatesKeepsTheVanillaDeathCountButNotTheTourneys() {
        ServerPlayer player = join("Stoic", 5.5, 64, 5.5);
        ServerPlayer bystander = join("Bystander", 50, 64, 50);
        String id = tourney("stoic" + name(player).toLowerCase(), player);
        Objective vanilla = objective(id + "vanilla", "deathCount");
        Objective deaths = objective(id + "deaths", "tourneyDeathCount." + id);
        console("tourney modify " + id + " updateDeaths false");
        console("tourney start " + id);

        // A hit with no attacker gives a death without a killer, so only the death objectives can
        // change.
        player.m_6469_(hitBy(null), 100);
        bystander.m_6469_(hitBy(null), 100);

        assertEquals(0, score(vanilla, player));
        assertEquals(1, score(deaths, player));
        assertEquals(1, score(vanilla, bystander), "outside a tourney the game rule decides");
    }

    @Test
    void tickCommandsRunAtTheEndOfEachServerTickOfAStartedTourney() {
        ServerPlayer player = join("Ticker", 5.5, 64, 5.5);
        String id = tourney("tick" + name(player).toLowerCase(), player);
        console("tourney modify " + id + " ontick removetourneyitems " + name(player));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get()));
        // The held stack itself is marked, so removetourneyitems empties the main hand once the
        // command runs.
        ItemAttributes.setTourneyItem(player.m_21205_(), true);

        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        assertFalse(player.m_21205_().m_41619_(), "not started yet");
        console("tourney start " + id);
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        assertFalse(player.m_21205_().m_41619_(), "only at the end of a tick");
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void aRespawningParticipantComesBackAtASpawnpointOrLeavesWhenNoneIsSafe() {
        ServerPlayer player = join("Phoenix", 5.5, 64, 5.5);
        player.m_7678_(5.5, 64, 5.5, 90, 10);
        String id = tourney("phoenix" + name(player).toLowerCase(), player);
        console("tourney start " + id);

        // The player moves to 15.5, 70, 15.5 first, so every respawn below can be told apart by
        // its x coordinate.
        player.m_6034_(15.5, 70, 15.5);
        post(new PlayerEvent.PlayerRespawnEvent(player, true));
        assertEquals(15.5, player.m_20185_(), "leaving the End is no death respawn");
        post(new PlayerEvent.PlayerRespawnEvent(player, false));
        assertEquals(List.of(5.5, 64.0, 5.5, 90F, 10F),
                List.of(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_20203_().m_81376_().f_82470_));

        // The tourney's only zone now spans 100 to 110, which leaves the spawnpoint at x 5.5 out
        // of bounds. The respawn leaves x at 5.5, and the player is no longer joined to the
        // tourney.
        console("tourneyzone create " + id + "far 100 60 100 110 80 110");
        console("tourney modify " + id + " zones " + id + "far");
        post(new PlayerEvent.PlayerRespawnEvent(player, false));
        assertEquals(5.5, player.m_20185_());
        assertFalse(TourneyData.get(server).getJoined(player.m_20148_()).isPresent(), "out of bounds with no safe spawnpoint");
    }

    @Test
    void aParticipantOutOfBoundsIsKilledUnlessCreative() {
        ServerPlayer player = join("Stray", 5.5, 64, 5.5);
        ServerPlayer builder = join("Builder", 6.5, 64, 6.5);
        String id = tourney("stray" + name(player).toLowerCase(), player, builder);
        console("tourney start " + id);

        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertTrue(player.m_6084_(), "inside the zone");
        player.m_6034_(30, 64, 30);
        builder.m_6034_(30, 64, 30);
        builder.m_150110_().f_35937_ = true;
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertTrue(player.m_6084_(), "only at the end of a tick");
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, builder));

        assertFalse(player.m_6084_());
        assertTrue(builder.m_6084_());
    }

    @Test
    void aTourneyWithoutHeartContainersMarksTheChangeOnTheNextTick() {
        ServerPlayer player = join("Hearty", 5.5, 64, 5.5);
        String id = tourney("hearty" + name(player).toLowerCase(), player);
        console("tourney modify " + id + " heartContainers false");
        ServerPlayerMovement movement = (ServerPlayerMovement) Movement.get(player);

        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        console("tourney start " + id);
        assertFalse(movement.isHeartContainerChanged(), "the first tick only records the state");
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));

        assertTrue(movement.isHeartContainerChanged());
        assertFalse(TourneyData.get(server).hasHeartContainers(player));

        // The player leaves before the tourney stops. The rejoined player is then expected to have
        // no change flagged, which shows the recorded state was dropped at logout.
        Launcher.leave(name(player));
        console("tourney stop " + id);
        ServerPlayer back = Launcher.join(name(player), 5.5, 64, 5.5);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, back));
        assertFalse(((ServerPlayerMovement) Movement.get(back)).isHeartContainerChanged(), "forgotten at logout");
    }
}
