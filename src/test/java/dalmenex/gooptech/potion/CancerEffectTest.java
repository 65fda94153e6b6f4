/*
 * Joins a new player for each case, gives it the cancer effect with a chosen duration and level,
 * ticks the player, and reads its health and its effect afterwards. Growth is random, so the
 * checks accept either outcome. Either the level stays the same and the duration simply counts
 * down, or the level goes up by one and the duration restarts. In both cases the damage is 2^level
 * or twice that.
 */
package dalmenex.gooptech.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** Cancer hurts every 3 minutes of its remaining time, may grow a level, and past the last level it kills. */
class CancerEffectTest {
    /**
     * Counter that gives each joined player its own name: Patient1, Patient2 and so on.
     */
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    private static ServerPlayer ill(int duration, int level) {
        ServerPlayer player = Launcher.join("Patient" + ++players, 0, 64, 0);
        // Duration is in ticks, and level is passed as the effect's level argument.
        player.m_7292_(new MobEffectInstance(GTEffects.CANCER.get(), duration, level, false, false, true));
        return player;
    }

    @Test
    void hurtsOnlyOnItsThreeMinuteMarks() {
        ServerPlayer player = ill(3601, 1);

        // A player at full health has 20, so this shows the first tick did no damage.
        player.m_8119_();
        assertEquals(20, player.m_21223_(), "3601 ticks left is no mark");

        player.m_8119_();
        MobEffectInstance cancer = player.m_21124_(GTEffects.CANCER.get());
        int level = cancer.m_19564_();
        // Lost health is measured from full: at level 1 it is 2 or 4, at level 2 it is 4 or 8.
        float lost = 20 - player.m_21223_();
        if (level == 1) {
            // 3601 minus the two ticks that have run.
            assertEquals(3599, cancer.m_19557_());
        } else {
            assertEquals(2, level, "grown by one level");
            // 72000 ticks is one hour at 20 ticks a second; one tick has already come off.
            assertEquals(71999, cancer.m_19557_(), "the grown cancer starts a new hour");
        }
        assertTrue(lost == Math.pow(2, level) || lost == 2 * Math.pow(2, level), "hurt 2^level, or twice that: " + lost);
    }

    @Test
    void growingPastTheLastLevelKills() {
        int killed = 0;
        // 80 separate patients, each at level 3 with 3600 ticks left, so a single tick reaches a
        // hurting mark.
        for (int i = 0; i < 80; i++) {
            ServerPlayer player = ill(3600, 3);
            player.m_8119_();
            if (player.m_21223_() == 0) {
                killed++;
            } else {
                // A survivor stayed at level 3: 2^3 = 8 damage leaves 12 health, and twice that,
                // 16, leaves 4.
                assertTrue(player.m_21223_() == 12 || player.m_21223_() == 4, "hurt 8 or 16 at the last level");
                assertEquals(3, player.m_21124_(GTEffects.CANCER.get()).m_19564_());
            }
        }
        // Only a lower bound on deaths is checked, because the exact number changes from run to
        // run.
        assertTrue(killed > 0, "about one in six grows, so 80 tries kill at least once");
    }
}
