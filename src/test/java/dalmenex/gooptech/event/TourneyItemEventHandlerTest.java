/*
 * Checks when tourney items are removed on a player's end tick: the removeTourneyItems game rule
 * must be on, the player must not be creative, and a started tourney can keep them by turning
 * removal off. A second test checks the inscription table, where a scroll taken from a marked book
 * is marked too and marked and unmarked items may not be combined. The player's necklace curios
 * are replaced by array-backed handlers, so each removal can be read straight off the test's own
 * arrays.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.level.GTGameRules;
import io.redspace.ironsspellbooks.api.events.InscribeSpellEvent;
import io.redspace.ironsspellbooks.gui.inscription_table.InscriptionTableMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/** Tourney items: removed (inventory and curios) on the player's tick where the rule and the tourney ask for it; kept apart at the inscription table. */
class TourneyItemEventHandlerTest extends PlayTest {
    @Test
    void tourneyItemsAreRemovedOnTickWhereTheRuleAndTheTourneyAskForIt() {
        ServerPlayer player = join("Holder", 5.5, 64, 5.5);
        ServerPlayer creative = join("Creative", 6.5, 64, 6.5);
        ServerPlayer contestant = join("Contestant", 7.5, 64, 7.5);
        creative.m_150110_().f_35937_ = true;
        String id = tourney("keep" + name(contestant).toLowerCase(), contestant);
        console("tourney modify " + id + " removeTourneyItems false");
        console("tourney start " + id);
        for (ServerPlayer each : List.of(player, creative, contestant)) {
            each.m_21008_(InteractionHand.MAIN_HAND, tourneyItem(3));
            each.m_150109_().m_36054_(new ItemStack(GTItems.VALOR_NUGGET.get(), 2));
        }
        ItemStack[] necklaces = {tourneyItem(1), new ItemStack(GTItems.VALOR_NUGGET.get())};
        ItemStack[] cosmetic = {tourneyItem(1)};
        // The necklace slots hold a marked ingot at index 0 and an unmarked nugget at index 1,
        // plus one marked cosmetic ingot.
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().getCurios().put("necklace", curioSlots(necklaces, cosmetic));

        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertFalse(player.m_21205_().m_41619_(), "the game rule is off by default");
        setRule(true);
        // The rule is reset in finally because the server is shared, and a rule left on would
        // remove items in other tests.
        try {
            for (ServerPlayer each : List.of(player, creative, contestant)) {
                post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
            }
        } finally {
            setRule(false);
        }

        assertTrue(player.m_21205_().m_41619_());
        // A stack of exactly 2 is left only if the unmarked nuggets were kept.
        assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41613_() == 2), "unmarked items stay");
        assertEquals(List.of(true, false, true), List.of(necklaces[0].m_41619_(), necklaces[1].m_41619_(), cosmetic[0].m_41619_()), "curios too");
        assertFalse(creative.m_21205_().m_41619_());
        assertFalse(contestant.m_21205_().m_41619_(), "the started tourney keeps them");
    }

    @Test
    void aScrollExtractedFromATourneyBookIsATourneyItemAndTheTwoKindsDoNotMix() {
        ServerPlayer player = join("Scribe", 0, 64, 0);
        SimpleContainer table = new SimpleContainer(3);
        InscriptionTableMenu menu = new InscriptionTableMenu(1, new Slot(table, 0, 0, 0), new Slot(table, 1, 0, 0), new Slot(table, 2, 0, 0));
        player.f_36096_ = menu;
        ItemStack book = new ItemStack(GTItems.VALOR_INGOT.get());
        book.m_41784_().m_128365_("ISB_Spell", new CompoundTag());
        table.m_6836_(0, book.m_41777_());
        menu.setupResultSlot();
        assertFalse(ItemAttributes.isTourneyItem(table.m_8020_(2)), "a plain book gives a plain scroll");

        ItemAttributes.setTourneyItem(book, true);
        table.m_6836_(0, book);
        menu.setupResultSlot();
        assertTrue(ItemAttributes.isTourneyItem(table.m_8020_(2)));

        // Slot 1 gets an unmarked nugget beside the marked book, so inscribing is cancelled. Once
        // slot 1 is marked as well, both inputs match and the event goes through.
        table.m_6836_(1, new ItemStack(GTItems.VALOR_NUGGET.get()));
        InscribeSpellEvent mixed = new InscribeSpellEvent(player);
        post(mixed);
        assertTrue(mixed.isCanceled());
        ItemAttributes.setTourneyItem(table.m_8020_(1), true);
        InscribeSpellEvent same = new InscribeSpellEvent(player);
        post(same);
        assertFalse(same.isCanceled());
    }

    /**
     * Builds a stack of the given count of valor ingots marked as tourney items.
     */
    private static ItemStack tourneyItem(int count) {
        ItemStack stack = new ItemStack(GTItems.VALOR_INGOT.get(), count);
        ItemAttributes.setTourneyItem(stack, true);
        return stack;
    }

    /** The curio slots of one type that Curios gives the player: its stacks and its cosmetic stacks. */
    private static ICurioStacksHandler curioSlots(ItemStack[] stacks, ItemStack[] cosmetic) {
        // Only the plain and cosmetic stacks are given. Each call wraps the same arrays, so
        // whatever the removal writes lands in the caller's arrays.
        return new ICurioStacksHandler() {
            @Override
            public IItemHandlerModifiable getStacks() {
                return slots(stacks);
            }

            @Override
            public IItemHandlerModifiable getCosmeticStacks() {
                return slots(cosmetic);
            }
        };
    }

    private static IItemHandlerModifiable slots(ItemStack[] stacks) {
        // The handler's slots are the array's indices. A write replaces the array element, so the
        // test's array shows the new stack, and the array length fixes the slot count.
        return new IItemHandlerModifiable() {
            @Override
            public int getSlots() {
                return stacks.length;
            }

            @Override
            public ItemStack getStackInSlot(int slot) {
                return stacks[slot];
            }

            @Override
            public void setStackInSlot(int slot, ItemStack stack) {
                stacks[slot] = stack;
            }
        };
    }

    /** As /gamerule removeTourneyItems does. */
    private static void setRule(boolean value) {
        // The rule is set on the server's own game rules, so every tick handler reads the new
        // value at once.
        server.m_129900_().m_46170_(GTGameRules.RULE_REMOVE_TOURNEY_ITEMS).m_46246_(value, server);
    }
}
