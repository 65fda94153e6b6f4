/*
 * Defines scoreboard criteria for tourney kill counts, death counts and finish times, each named
 * as a base name, a dot and a tourney id. Create accepts a name only when it starts with one of
 * the three bases and ends in a valid id, and getNames lists every such name for the given
 * tourneys. The remaining methods look criteria up by the same naming rule and then update or
 * clear scores on each scoreboard objective that uses them.
 */
package dalmenex.gooptech.tourney;

import com.mojang.brigadier.StringReader;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class TourneyCriteria extends ObjectiveCriteria {
    public static final String KILL_COUNT = "tourneyKillCount";
    public static final String DEATH_COUNT = "tourneyDeathCount";
    public static final String FINISH_TIME = "tourneyFinishTime";

    public static final List<String> CRITERIA = List.of(
            KILL_COUNT,
            DEATH_COUNT,
            FINISH_TIME
    );

    private TourneyCriteria(String name) {
        super(name);
    }

    public static Optional<ObjectiveCriteria> create(String name) {
        for (String criteria : CRITERIA) {
            String prefix = criteria + ".";
            // For example, "tourneyKillCount.spring" matches the first prefix and "spring" is a
            // valid id, so a criterion is created; "tourneyKillCount." leaves an empty id and is
            // rejected.
            if (name.startsWith(prefix) && isValidId(name.substring(prefix.length()))) {
                return Optional.of(new TourneyCriteria(name));
            }
        }

        return Optional.empty();
    }

    public static Stream<String> getNames(Collection<Tourney> tourneys) {
        return tourneys.stream()
                .flatMap(tourney -> CRITERIA.stream().map(criteria -> criteria + "." + tourney.id));
    }

    public static ObjectiveCriteria get(String criteria, Tourney tourney) {
        // orElseThrow throws NoSuchElementException when no criterion is registered under the
        // built name.
        return ObjectiveCriteria.m_83614_(criteria + "." + tourney.id).orElseThrow();
    }

    public static void forAllObjectives(Scoreboard scoreboard, String criteria, Tourney tourney, String scoreHolder, Consumer<Score> scoreAction) {
        scoreboard.m_83427_(get(criteria, tourney), scoreHolder, scoreAction);
    }

    public static void resetAll(Scoreboard scoreboard, String criteria, Tourney tourney) {
        for (Objective objective : getObjectives(scoreboard, criteria, tourney)) {
            // Score holders are copied into a list first, so the resets below do not run while the
            // objective's scores are being streamed.
            List<String> scoreHolders = scoreboard.m_83498_(objective).stream().map(Score::m_83405_).toList();
            scoreHolders.forEach(scoreHolder -> scoreboard.m_83479_(scoreHolder, objective));
        }
    }

    public static void reset(Scoreboard scoreboard, String criteria, Tourney tourney, String scoreHolder) {
        getObjectives(scoreboard, criteria, tourney).forEach(objective -> scoreboard.m_83479_(scoreHolder, objective));
    }

    private static List<Objective> getObjectives(Scoreboard scoreboard, String criteria, Tourney tourney) {
        ObjectiveCriteria objectiveCriteria = get(criteria, tourney);
        // The check uses ==, so only objectives holding the very instance returned by get match.
        return scoreboard.m_83466_().stream().filter(o -> o.m_83321_() == objectiveCriteria).toList();
    }

    private static boolean isValidId(String id) {
        // Each character must be allowed in an unquoted Brigadier string; "my tourney" fails on
        // the space.
        return !id.isEmpty() && id.chars().allMatch(c -> StringReader.isAllowedInUnquotedString((char) c));
    }
}
