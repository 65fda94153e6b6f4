/*
 * Tests drive the tourney, zone and spawnpoint commands through the shared command helpers and
 * check both the returned result and the saved TourneyData. Commands run as the console or as a
 * joined player; results of 0 mean refusal, and output is searched for translation keys with their
 * arguments. The first test follows one tourney from creation through start to finish. The others
 * cover the tourney selector option, how zones and spawnpoints store typed values, and refusals.
 */
package dalmenex.gooptech.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.tourney.Spawnpoint;
import dalmenex.gooptech.tourney.TourneyData;
import dalmenex.gooptech.tourney.TourneyZone;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/** /tourney, /finishtourney, /tourneyzone and /spawnpoints. */
class TourneyCommandTest extends CommandTest {
    /**
     * The order matters: the spawnpoint set and zone must exist before the tourney points at them,
     * the tourney must be opened before the racer can join, and the objective must exist before
     * the finish so the time has somewhere to be written.
     */
    @Test
    void aTourneyIsSetUpJoinedStartedInItsZoneAndFinished() {
        ServerPlayer builder = join("Builder", 5.5, 64, 5.5);
        ServerPlayer racer = join("Racer", 200, 64, 200);
        // The id is built from the player's name, so each test's tourney, zone and set ids stay
        // apart from those made by other tests on the same server.
        String racerName = racer.m_36316_().getName();
        String id = "race" + racerName.toLowerCase();

        // Two spawnpoints typed where the builder stands; only the first is inside the zone.
        console("spawnpoints create " + id);
        as(builder, "spawnpoints modify " + id + " add");
        builder.m_6034_(50.5, 64, 50.5);
        // The second add returns 2, the new size of the set; this spawnpoint at 50.5, 64, 50.5
        // lies outside the zone made next.
        assertEquals(2, as(builder, "spawnpoints modify " + id + " add").result());
        // The box runs from 0, 60, 0 to 10, 70, 10, so spawnpoint 1 at 5.5, 64, 5.5 is inside it
        // and spawnpoint 2 is not.
        console("tourneyzone create " + id + " 0 60 0 10 70 10");

        console("tourney create " + id);
        console("tourney modify " + id + " spawnpoints " + id);
        console("tourney modify " + id + " zones " + id);
        // Spawnpoint index 2 here is the one outside the zone, which is how the later check tells
        // the onfinish command ran.
        console("tourney modify " + id + " onfinish spawnpoints tp " + id + " 2");
        console("tourney open " + id);
        assertEquals(1, as(racer, "tourney join " + id).result());

        // An objective counting this tourney's finish times, as /scoreboard objectives add would make it.
        Objective times = server.m_129896_().m_83436_(id, ObjectiveCriteria.m_83614_("tourneyFinishTime." + id).orElseThrow(),
                Component.m_237113_(id), ObjectiveCriteria.RenderType.INTEGER);
        // Starting places the racer at a spawnpoint inside the tourney's zone; only spawnpoint 1
        // qualifies, so the next line expects 5.5, 64, 5.5.
        assertEquals(1, console("tourney start " + id).result());
        assertEquals(List.of(5.5, 64.0, 5.5), List.of(racer.m_20185_(), racer.m_20186_(), racer.m_20189_()));

        assertEquals(1, console("finishtourney " + racerName + " " + id).result());
        TourneyData data = TourneyData.get(server);
        assertFalse(data.getJoined(racer.m_20148_()).isPresent(), "a finisher leaves the tourney");
        assertEquals(50.5, racer.m_20185_(), "the onfinish command ran as the finisher");
        // The finish time stored in the tourney's first result must equal the racer's score in the
        // objective, which ties the scoreboard criterion to the recorded result.
        long time = data.get(id).orElseThrow().results.get(0).time();
        assertTrue(server.m_129896_().m_83498_(times).stream().anyMatch(score -> score.m_83405_().equals(racerName) && score.m_83400_() == time));

        Ran finishtimes = console("tourney finishtimes " + id);
        assertEquals(1, finishtimes.result());
        // The entry arguments begin with rank 1 and the racer's name; the time that follows is not
        // matched.
        assertTrue(finishtimes.output().contains("commands.gooptech.tourney.finishtimes.entry[1, " + racerName + ", "), finishtimes.output());
    }

    @Test
    void theTourneySelectorOptionPicksPlayersByTheTourneyTheyJoined() {
        ServerPlayer inside = join("Entrant", 200, 64, 0);
        ServerPlayer outside = join("Onlooker", 300, 64, 0);
        console("tourney create picked");
        console("tourney open picked");
        as(inside, "tourney join picked");

        console("respawn @a[tourney=picked]");
        assertEquals(0.5, inside.m_20185_(), "the entrant is sent to the world spawn");
        assertEquals(300, outside.m_20185_(), "the onlooker is not chosen");
        console("respawn @a[tourney=!picked]");
        assertEquals(0.5, outside.m_20185_());
    }

    @Test
    void zonesAndSpawnpointSetsKeepWhatWasTyped() {
        ServerPlayer player = join("Surveyor", -20.5, 70, 3.5);
        String id = "survey" + player.m_36316_().getName().toLowerCase();

        assertTrue(console("tourneyzone create " + id + " 10 60 -10 -10 80 10").result() > 0);
        // Reusing an id returns 0, even with a different box.
        assertEquals(0, console("tourneyzone create " + id + " 0 0 0 1 1 1").result(), "the id is taken");
        TourneyZone zone = TourneyData.get(server).getZone(id).orElseThrow();
        assertEquals(List.of(-10, 60, -10, 10, 80, 10), List.of(zone.getBox().m_162395_(), zone.getBox().m_162396_(), zone.getBox().m_162398_(),
                zone.getBox().m_162399_(), zone.getBox().m_162400_(), zone.getBox().m_162401_()));

        console("spawnpoints create " + id);
        as(player, "spawnpoints modify " + id + " add");
        Spawnpoint spawnpoint = TourneyData.get(server).getSpawnpointSet(id).orElseThrow().spawnpoints.get(0);
        // The spawnpoint keeps the player's exact position -20.5, 70, 3.5, not a block-rounded
        // one.
        assertEquals(List.of(-20.5, 70.0, 3.5), List.of(spawnpoint.position().f_82479_, spawnpoint.position().f_82480_, spawnpoint.position().f_82481_));

        player.m_6034_(0, 64, 0);
        // Indices start at 1: index 1 returns the player from 0, 64, 0 to -20.5.
        assertEquals(1, as(player, "spawnpoints tp " + id + " 1").result());
        assertEquals(-20.5, player.m_20185_());
        // The set holds one spawnpoint, so index 5 is out of range, returns 0 and reports the
        // index failure key.
        Ran ran = as(player, "spawnpoints tp " + id + " 5");
        assertEquals(0, ran.result());
        assertTrue(ran.output().contains("commands.gooptech.spawnpoints.index.failed"));
    }

    @Test
    void anUnknownTourneyOrOneWithoutSpawnpointsIsRefused() {
        ServerPlayer player = join("Latecomer", 0, 64, 0);

        Ran unknown = as(player, "tourney join nosuchtourney");
        assertEquals(0, unknown.result());
        assertTrue(unknown.output().contains("commands.gooptech.tourney.unknown"));

        String id = "bare" + player.m_36316_().getName().toLowerCase();
        console("tourney create " + id);
        // The tourney is neither opened nor given spawnpoints; start is refused for lack of
        // spawnpoints.
        Ran start = console("tourney start " + id);
        assertEquals(0, start.result());
        assertTrue(start.output().contains("commands.gooptech.tourney.spawnpoints.none"), start.output());
    }
}
