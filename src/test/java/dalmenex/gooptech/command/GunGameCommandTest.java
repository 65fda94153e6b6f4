/*
 * Runs /gungame subcommands as a joined player and checks return values, printed keys, hand
 * contents and the GunGame compound on the held stack. The game lives in the held item: add takes
 * the off-hand stack into it, next swaps the main-hand item for the following gun, and progress,
 * list, remove and replace read or change the same data. Each test joins its own player, so hands
 * start empty.
 */
package dalmenex.gooptech.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** /gungame: a game built with add, then next, progress and list. */
class GunGameCommandTest extends CommandTest {
    @Test
    void aGameBuiltWithAddIsPlayedThroughToCompletion() {
        // With an ingot in the main hand and a nugget in the off hand, add empties the off hand
        // and leaves the ingot held, so the nugget went into the game.
        ServerPlayer player = join("Gunner", 0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(GTItems.VALOR_NUGGET.get()));

        assertEquals(1, as(player, "gungame add").result());
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
        assertEquals(GTItems.VALOR_INGOT.get(), player.m_21205_().m_41720_());

        // The first next swaps in the nugget and returns 1. With two guns, a second next has
        // nothing after index 1 and returns 0.
        assertEquals(1, as(player, "gungame next").result());
        assertEquals(GTItems.VALOR_NUGGET.get(), player.m_21205_().m_41720_());
        assertEquals(0, as(player, "gungame next").result(), "no gun after the last");

        // After progress, the game on the held nugget sits at index 1 and is marked completed.
        assertEquals(1, as(player, "gungame progress").result());
        CompoundTag game = player.m_21205_().m_41737_("GunGame");
        assertEquals(1, game.m_128451_("Index"));
        assertTrue(game.m_128471_("Completed"));

        Ran list = as(player, "gungame list");
        // For this two-gun game list returns 2 and prints the completed line.
        assertEquals(2, list.result());
        assertTrue(list.output().contains("commands.gooptech.gungame.list.completed"));

        // The off hand gets an ingot whose GunGame tag is empty. After replace, the ingot is in
        // the main hand and the nugget is back in the off hand.
        ItemStack noGuns = new ItemStack(GTItems.VALOR_INGOT.get());
        noGuns.m_41784_().m_128365_("GunGame", new CompoundTag());
        player.m_21008_(InteractionHand.OFF_HAND, noGuns);
        assertEquals(1, as(player, "gungame replace").result(), "the held last gun is replaced by none");
        assertEquals(GTItems.VALOR_INGOT.get(), player.m_21205_().m_41720_());
        assertEquals(GTItems.VALOR_NUGGET.get(), player.m_21120_(InteractionHand.OFF_HAND).m_41720_());
    }

    @Test
    void aGameWithNoGunsRefusesRemovalAndTakesAddedGuns() {
        ServerPlayer player = join("Collector", 0, 64, 0);
        ItemStack empty = new ItemStack(GTItems.VALOR_INGOT.get());
        empty.m_41784_().m_128365_("GunGame", new CompoundTag());
        player.m_21008_(InteractionHand.MAIN_HAND, empty);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(GTItems.VALOR_NUGGET.get()));

        // The held game has no guns, so remove and replace both fail on the index and print the
        // index failure key.
        assertTrue(as(player, "gungame remove").output().contains("commands.gooptech.gungame.index.failed"));
        assertTrue(as(player, "gungame replace").output().contains("commands.gooptech.gungame.index.failed"));

        // add on the empty game makes the nugget the held item at index 0.
        assertEquals(1, as(player, "gungame add").result());
        assertEquals(GTItems.VALOR_NUGGET.get(), player.m_21205_().m_41720_());
        assertEquals(0, player.m_21205_().m_41737_("GunGame").m_128451_("Index"));
    }

    @Test
    void anEmptyHandHoldsNoGame() {
        ServerPlayer player = join("Unarmed", 0, 64, 0);

        Ran ran = as(player, "gungame list");

        // With nothing held, list returns 0 and prints the general failure key rather than the
        // index one.
        assertEquals(0, ran.result());
        assertTrue(ran.output().contains("commands.gooptech.gungame.failed"));
    }
}
