/*
 * Tests run /uniqueloot against the golden record data, once as a player's own command source and
 * once as the console. A new player's cooldown check succeeds, the stats report zero found, and a
 * board not open to plain players is rejected as an invalid argument.
 */
package dalmenex.gooptech.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.Launcher;

/** /uniqueloot cooldown and stats, read from the mod's golden-record loot modifier. */
class UniqueLootCommandTest extends CommandTest {
    @Test
    void aNewPlayerCanFindGoldenRecordsAndNoneIsFoundYet() {
        ServerPlayer player = join("Looter", 0, 64, 0);

        // Launcher.run runs the command with the player's own source, so the player's permission
        // level applies rather than the console's.
        Ran cooldown = capture(() -> Launcher.run(player.m_20203_(), "uniqueloot cooldown golden_record"));
        assertEquals(1, cooldown.result(), cooldown.output());

        Ran stats = console("uniqueloot stats golden_record");
        // The result is found minus total, so with nothing found it is the negated total, e.g. 0
        // minus 50 gives -50.
        assertTrue(stats.result() < 0, "found minus total: " + stats.output());
        // The stats message's first two arguments are found and total, recovered here as 0 and the
        // negated result.
        assertTrue(stats.output().startsWith("commands.gooptech.uniqueloot.stats[0, " + -stats.result() + ", "), stats.output());
    }

    @Test
    void globalSoundBoardsAreHiddenFromPlayersWithoutPermission() {
        ServerPlayer player = join("Snooper", 0, 64, 0);

        Ran ran = capture(() -> Launcher.run(player.m_20203_(), "uniqueloot cooldown global_sound_board"));

        assertEquals(0, ran.result());
        // The refusal is reported as an invalid argument, not a permission error.
        assertTrue(ran.output().contains("argument.gooptech.unique_loot.invalid"), ran.output());
    }
}
