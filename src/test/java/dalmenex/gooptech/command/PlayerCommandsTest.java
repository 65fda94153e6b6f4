/*
 * Runs player commands as a joined player or from the console and checks position, rotation,
 * inventory contents and return values. Each test joins a player under its own name. The commands
 * that act on the caller return 0 from the console.
 */
package dalmenex.gooptech.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** /align, /respawn, /magicwand and /removetourneyitems. */
class PlayerCommandsTest extends CommandTest {
    @Test
    void alignCentresThePlayerOnTheBlockAndSnapsTheYaw() {
        // Starting at (3.2, 64, -7.9) with yaw 50, align moves the player to the centre of block
        // (3, -8), that is (3.5, -7.5), and the yaw 50 becomes 45.
        ServerPlayer player = join("Aligner", 3.2, 64, -7.9);
        player.m_7678_(3.2, 64, -7.9, 50, 30);

        // Typed with a leading slash, unlike the other commands here, and it still succeeds.
        Ran ran = as(player, "/align");

        assertEquals(1, ran.result());
        assertEquals(3.5, player.m_20185_());
        assertEquals(64, player.m_20186_());
        assertEquals(-7.5, player.m_20189_());
        assertEquals(45, player.m_146908_());
        assertEquals(0, player.m_20203_().m_81376_().f_82470_);
        // The console has no position to align, so the command returns 0.
        assertEquals(0, console("align").result(), "the console is no player");
    }

    @Test
    void respawnSendsAPlayerOutsideTourneysToTheWorldSpawn() {
        ServerPlayer player = join("Respawner", 100, 70, -100);

        // A player joined at (100, 70, -100) outside any tourney, respawned by name, ends at (0.5,
        // 64, 0.5).
        assertEquals(1, console("respawn " + player.m_36316_().getName()).result());

        assertEquals(0.5, player.m_20185_());
        assertEquals(64, player.m_20186_());
        assertEquals(0.5, player.m_20189_());
        assertEquals(0, console("respawn").result(), "the console cannot respawn itself");
    }

    @Test
    void magicWandsCarryTheirLootTableOrCommands() {
        ServerPlayer player = join("Wizard", 0, 64, 0);

        // Each successful call adds one wand to the inventory, while ";" alone yields no command
        // and returns 0, so exactly two wands exist. "say hi; /say bye" is stored as say hi and
        // say bye.
        assertEquals(1, as(player, "magicwand loot minecraft:chests/simple_dungeon").result());
        assertEquals(1, as(player, "magicwand command say hi; /say bye").result());
        assertEquals(0, as(player, "magicwand command ;").result(), "no command, no wand");

        List<ItemStack> wands = player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == GTItems.MAGIC_WAND.get()).toList();
        assertEquals(2, wands.size());
        assertEquals("minecraft:chests/simple_dungeon", wands.get(0).m_41783_().m_128461_("LootTable"));
        // Tag type 8 reads the Command list as string tags.
        ListTag commands = wands.get(1).m_41783_().m_128437_("Command", 8);
        assertEquals(List.of("say hi", "say bye"), List.of(commands.m_128778_(0), commands.m_128778_(1)));
    }

    @Test
    void removeTourneyItemsTakesOnlyTheMarkedItems() {
        ServerPlayer player = join("Cleaner", 0, 64, 0);
        // Only the 3 held ingots get the tourneyitem mark; the 5 nuggets added afterwards do not.
        // Removal therefore returns 3, the number of items taken, and leaves the nuggets.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get(), 3));
        as(player, "itemattribute set tourneyitem");
        player.m_150109_().m_36054_(new ItemStack(GTItems.VALOR_NUGGET.get(), 5));
        String name = player.m_36316_().getName();

        Ran ran = console("removetourneyitems " + name);

        assertEquals(3, ran.result());
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == GTItems.VALOR_NUGGET.get() && s.m_41613_() == 5));
        // A second run finds nothing marked and returns 0.
        assertEquals(0, console("removetourneyitems " + name).result(), "nothing left to remove");
    }
}
