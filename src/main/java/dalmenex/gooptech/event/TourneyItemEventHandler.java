/*
 * Keeps tourney-marked items away from players and their spellbooks. On each server player tick,
 * players whom TourneyData flags lose every tourney item in their main inventory and Curios slots,
 * unless m_7500_ is true for them. The public removeTourneyItems returns the total item count
 * removed, so other callers can report it. A separate handler cancels spell inscription when the
 * spellbook and scroll differ in tourney status.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.tourney.TourneyData;

import io.redspace.ironsspellbooks.api.events.InscribeSpellEvent;
import io.redspace.ironsspellbooks.gui.inscription_table.InscriptionTableMenu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

// Handles item restriction in tournaments
@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TourneyItemEventHandler {
    // Removes tourney items when not in creative mode and the tourney data asks for it
    @SubscribeEvent
    public static void removeTourneyItems(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the sweep runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // The side check and the ServerPlayer pattern below both keep this work on the server copy
        // of the player.
        if (event.side != LogicalSide.SERVER) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        if (player.m_7500_()) return;
        // TourneyData decides per player whether items are stripped. If it answers false, nothing
        // is touched.
        if (!TourneyData.get(player.f_8924_).removesTourneyItems(player)) return;

        removeTourneyItems(player);
    }

    /** Remove all tourney items from the player
     * 
     * @param player Player to remove items from
     * @return Number of items removed
     */
    public static int removeTourneyItems(Player player) {
        // The count sums stack sizes, not slots: clearing a stack of 16 and a stack of 1 returns
        // 17.
        int removed = 0;
        Inventory inventory = player.m_150109_();
        // Walks every slot index the player's inventory reports.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (ItemAttributes.isTourneyItem(stack)) {
                removed += stack.m_41613_();
                // The slot is cleared by storing ItemStack.f_41583_ in place of the tourney stack.
                inventory.m_6836_(i, ItemStack.f_41583_);
            }
        }

        // A player without a Curios inventory contributes 0 through orElse.
        removed += CuriosApi.getCuriosInventory(player).map((ICuriosItemHandler curiosInventory) -> {
            int curiosRemoved = 0;
            for (ICurioStacksHandler handler : curiosInventory.getCurios().values()) {
                // Both the regular and the cosmetic stacks of every curio type are cleared and
                // counted.
                curiosRemoved += clearTourneyItems(handler.getStacks());
                curiosRemoved += clearTourneyItems(handler.getCosmeticStacks());
            }
            return curiosRemoved;
        }).orElse(0);

        return removed;
    }

    // Blocks inscribing a scroll onto a spellbook unless both or neither are tourney items
    @SubscribeEvent
    public static void restrictTourneySpellbookInscription(InscribeSpellEvent event) {
        // Inscription is only checked when the player's open menu is an inscription table.
        // Otherwise the event passes through unchanged.
        if (!(event.getEntity().f_36096_ instanceof InscriptionTableMenu menu)) return;
        // Comparing the two booleans with != cancels when exactly one item is a tourney item: a
        // tourney book with a normal scroll is blocked, while two normal items or two tourney
        // items are allowed.
        if (ItemAttributes.isTourneyItem(menu.getSpellBookSlot().m_7993_()) !=
                ItemAttributes.isTourneyItem(menu.getScrollSlot().m_7993_())) {
            event.setCanceled(true);
        }
    }

    /**
     * Applies the same count-and-clear loop as the main inventory to a modifiable item handler. It
     * returns 0 when the handler has no slots or no tourney items.
     */
    private static int clearTourneyItems(IItemHandlerModifiable handler) {
        int removed = 0;
        for (int i = 0; i < handler.getSlots(); i++) {
            ItemStack stack = handler.getStackInSlot(i);
            if (ItemAttributes.isTourneyItem(stack)) {
                removed += stack.m_41613_();
                handler.setStackInSlot(i, ItemStack.f_41583_);
            }
        }
        return removed;
    }
}
