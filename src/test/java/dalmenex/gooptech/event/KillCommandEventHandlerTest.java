/*
 * Checks the kill-command handler end to end with typed commands. The killer joins a gun game
 * holding a valor ingot and sets two on-kill commands for the game. He then kills a victim who
 * carries a tourney item. A second kill, of the killer by himself, checks that an on-kill command
 * set on the held item still runs while the gun game's do not.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.util.GunGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** Kill commands of the killer's held item and of its gun game. */
class KillCommandEventHandlerTest extends PlayTest {
    @Test
    void aKillRunsTheGunGamesKillCommandsButASuicideOnlyTheItems() {
        ServerPlayer killer = join("Gunslinger", 0, 64, 0);
        ServerPlayer victim = join("Target", 1, 64, 0);
        killer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get()));
        killer.m_21008_(InteractionHand.OFF_HAND, new ItemStack(GTItems.VALOR_NUGGET.get()));
        as(killer, "gungame add");
        // Two commands separated by ';': the game's progress step, then removal of tourney items
        // from whoever @target names.
        as(killer, "gungame onkill gungame progress; removetourneyitems @target");
        ItemStack tourneyItem = new ItemStack(GTItems.VALOR_NUGGET.get());
        ItemAttributes.setTourneyItem(tourneyItem, true);
        victim.m_150109_().m_36054_(tourneyItem);

        // 100 damage from the killer kills the victim, which runs both gun-game commands.
        victim.m_6469_(hitBy(killer), 100);
        assertEquals(GTItems.VALOR_NUGGET.get(), killer.m_21205_().m_41720_(), "the game moved on to the next gun");
        assertTrue(victim.m_150109_().f_35974_.stream().noneMatch(ItemAttributes::isTourneyItem), "@target is the victim");

        // The held item gets an on-kill command of its own; after the suicide, exactly one magic
        // wand shows that it ran once.
        as(killer, "itemattribute set onkill magicwand loot minecraft:chests/simple_dungeon");
        killer.m_6469_(hitBy(killer), 100);
        assertEquals(1, killer.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == GTItems.MAGIC_WAND.get()).count());
        assertFalse(GunGame.of(killer.m_21205_()).orElseThrow().completed, "no gun-game progress on a suicide");
    }
}
