/*
 * Boots one dedicated server for the class and checks six of the mod's boolean game rules: their
 * start values, and what switching two of them does, to a joined player's Paraglider movement
 * state and to a death-count scoreboard objective. Each switching test sets its rule back to true
 * in a finally block. The server and its rules are shared by every test in the class, so a rule
 * left off would change the tests that run after it.
 */
package dalmenex.gooptech.level;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import tictim.paraglider.api.movement.Movement;
import tictim.paraglider.impl.movement.ServerPlayerMovement;

/** The mod's game rules: registered at start with their defaults, and what changing them does. */
class GTGameRulesTest {
    /**
     * Set once in boot and shared by all tests, so a rule changed in one test stays changed for
     * the others unless it is set back.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
    }

    @Test
    void theRulesAreRegisteredAtStartWithTheirDefaults() {
        GameRules rules = server.m_129900_();
        // Expected values follow the order of the rules in the list below: every rule starts true
        // except the remove-tourney-items rule, which starts false.
        assertEquals(List.of(true, true, true, true, false, true), List.of(
                rules.m_46207_(GTGameRules.RULE_DO_FIRE_DAMAGE), rules.m_46207_(GTGameRules.RULE_DO_GUN_DAMAGE),
                rules.m_46207_(GTGameRules.RULE_DO_ITEM_DURABILITY), rules.m_46207_(GTGameRules.RULE_HEART_CONTAINERS),
                rules.m_46207_(GTGameRules.RULE_REMOVE_TOURNEY_ITEMS), rules.m_46207_(GTGameRules.RULE_UPDATE_DEATHS)));
    }

    @Test
    void switchingHeartContainersMarksEveryOnlinePlayersHeartContainers() {
        ServerPlayer player = Launcher.join("RulesHearts", 0, 64, 0);
        ServerPlayerMovement movement = (ServerPlayerMovement) Movement.get(player);
        try {
            set(GTGameRules.RULE_HEART_CONTAINERS, false);
            // The flag is read straight after the rule changes, with no tick in between, so the
            // change of the rule itself has to mark the movement state.
            assertTrue(movement.isHeartContainerChanged());
        } finally {
            set(GTGameRules.RULE_HEART_CONTAINERS, true);
        }
    }

    @Test
    void switchingOffUpdateDeathsStopsTheVanillaDeathCount() {
        ServerPlayer player = Launcher.join("RulesDeaths", 0, 64, 0);
        // An objective on the deathCount criterion, which counts a player's deaths; orElseThrow
        // fails the test if no criterion has that name.
        Objective deaths = server.m_129896_().m_83436_("rulesdeaths", ObjectiveCriteria.m_83614_("deathCount").orElseThrow(),
                Component.m_237113_("deaths"), ObjectiveCriteria.RenderType.INTEGER);
        try {
            set(GTGameRules.RULE_UPDATE_DEATHS, false);
            // 100 damage is far more than a player's 20 health, so the hit ends in a death while
            // the rule is off.
            player.m_6469_(new DamageSource(Holder.m_205709_(new DamageType("generic", 0))), 100);
        } finally {
            set(GTGameRules.RULE_UPDATE_DEATHS, true);
        }
        // Read after the rule is set back to true: the score is still 0 because the only death
        // happened while the rule was off.
        assertEquals(0, server.m_129896_().m_83471_("RulesDeaths", deaths).m_83400_());
    }

    /** As /gamerule does. */
    private static void set(GameRules.Key<GameRules.BooleanValue> rule, boolean value) {
        // Changes the server's own rule value, so every later read in this class sees it until it
        // is set again.
        server.m_129900_().m_46170_(rule).m_46246_(value, server);
    }
}
