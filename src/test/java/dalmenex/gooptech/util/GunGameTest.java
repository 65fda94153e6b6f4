/*
 * Each test joins its own player on one shared server, writes games onto stacks with toStack() and
 * reads them back with GunGame.of. The shift and completion calls return how many games they
 * changed, and the tests check those counts. Whether on-complete commands ran is judged by
 * counting magic-wand stacks in the inventory.
 */
package dalmenex.gooptech.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** Gun games carried on a joined player's stacks: shifting the held gun, completing, and setting completion. */
class GunGameTest {
    /**
     * Boots one dedicated server for the whole class; each test then joins a player under a name
     * of its own.
     */
    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    @Test
    void progressingMovesTheHeldGunAndPastTheLastCompletesOnce() {
        ServerPlayer player = Launcher.join("GunGameProgress", 0, 64, 0);
        GunGame game = game(false);
        // wands() detects this command's result: one wand stack after completion shows the
        // commands ran once.
        game.onComplete = List.of("magicwand loot minecraft:chests/simple_dungeon");
        player.m_21008_(InteractionHand.MAIN_HAND, game.toStack());

        // Index 0 to 1: the held stack becomes the nugget, the second gun, and one game counts as
        // changed.
        assertEquals(1, GunGame.shiftAll(player, 1));
        assertEquals(GTItems.VALOR_NUGGET.get(), player.m_21205_().m_41720_());
        assertEquals(0, wands(player));
        // Index 1 is the last gun, so this shift completes the game instead of moving it.
        assertEquals(1, GunGame.shiftAll(player, 1), "past the last gun");
        assertEquals(1, wands(player), "the on-complete commands ran as the player");
        // A completed game does not shift, so nothing counts and the commands don't run again.
        assertEquals(0, GunGame.shiftAll(player, 1), "completed only once");

        GunGame completed = GunGame.of(player.m_21205_()).orElseThrow();
        assertTrue(completed.completed);
        assertEquals(1, completed.index);
        assertEquals(1, wands(player));
    }

    @Test
    void regressingMovesBackButNotBelowTheFirstGun() {
        ServerPlayer player = Launcher.join("GunGameRegress", 0, 64, 0);
        GunGame game = game(false);
        // Starts on the nugget so a shift of -1 can move it; the slot 5 game sits at 0 and cannot.
        game.index = 1;
        player.m_21008_(InteractionHand.OFF_HAND, game.toStack());
        player.m_150109_().m_6836_(5, game(false).toStack());

        assertEquals(1, GunGame.shiftAll(player, -1), "only the off-hand game can move back");
        assertEquals(GTItems.VALOR_INGOT.get(), player.m_21120_(InteractionHand.OFF_HAND).m_41720_());
        assertEquals(0, GunGame.shiftSlot(player, 99, -1));
        assertEquals(0, GunGame.of(player.m_21120_(InteractionHand.OFF_HAND)).orElseThrow().index);
    }

    @Test
    void settingCompletionCountsOnlyTheGamesItChanges() {
        ServerPlayer player = Launcher.join("GunGameComplete", 0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, game(true).toStack());
        player.m_150109_().m_6836_(3, game(false).toStack());
        player.m_150109_().m_6836_(4, new ItemStack(GTItems.VALOR_INGOT.get()));

        // Only slot 3 changes: the held game is already complete and slot 4 is not counted.
        assertEquals(1, GunGame.completeAll(player), "a plain stack carries no game");
        assertEquals(0, GunGame.completeSlot(player, 3));
        assertEquals(1, GunGame.uncompleteSlot(player, 3));
        // After slot 3 was undone, only the held game was still complete.
        assertEquals(1, GunGame.uncompleteAll(player));
        assertFalse(GunGame.of(player.m_21205_()).orElseThrow().completed);
        assertTrue(GunGame.of(ItemStack.f_41583_).isEmpty());
    }

    /** An ingot then a nugget, the ingot held, built through the game's own API from a plain stack. */
    private static GunGame game(boolean completed) {
        GunGame game = GunGame.of(new ItemStack(GTItems.VALOR_INGOT.get())).orElseThrow();
        game.guns.add(new ItemStack(GTItems.VALOR_NUGGET.get()));
        // Only the object changes here; each test then writes it onto a stack with toStack().
        game.completed = completed;
        return game;
    }

    private static long wands(ServerPlayer player) {
        Item wand = GTItems.MAGIC_WAND.get();
        // Counts stacks holding the wand, not wand items.
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == wand).count();
    }
}
