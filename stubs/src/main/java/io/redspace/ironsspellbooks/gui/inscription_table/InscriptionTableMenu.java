// Stand-in for Iron's Spellbooks' InscriptionTableMenu: only what this mod calls.
package io.redspace.ironsspellbooks.gui.inscription_table;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class InscriptionTableMenu extends AbstractContainerMenu {
    private final Slot spellBookSlot;
    private final Slot scrollSlot;
    private final Slot resultSlot;

    public InscriptionTableMenu(int containerId, Slot spellBookSlot, Slot scrollSlot, Slot resultSlot) {
        super(null, containerId);
        this.spellBookSlot = spellBookSlot;
        this.scrollSlot = scrollSlot;
        this.resultSlot = resultSlot;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Quick-move here gives EMPTY for every slot and moves nothing. The real menu moves the
        // clicked stack between the table's slots and the player's inventory.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // This is always true, so the menu never closes when the player walks away. The real menu
        // checks that the player is still near the table.
        return true;
    }

    public Slot getSpellBookSlot() {
        return spellBookSlot;
    }

    public Slot getScrollSlot() {
        return scrollSlot;
    }

    /**
     * With a book and a scroll in, the result is the book inscribed with the scroll's spell data; with a book alone,
     * the book's spell extracted onto a new scroll.
     */
    public void setupResultSlot() {
        ItemStack book = spellBookSlot.m_7993_();
        ItemStack scroll = scrollSlot.m_7993_();
        if (!book.m_41619_() && scroll.m_41619_() && book.m_41783_() != null && book.m_41783_().m_128441_("ISB_Spell")) {
            ItemStack extracted = new ItemStack(ItemRegistry.SCROLL.get());
            extracted.m_41784_().m_128365_("ISB_Spell", book.m_41783_().m_128469_("ISB_Spell").m_6426_());
            resultSlot.m_5852_(extracted);
            return;
        }
        if (book.m_41619_() || scroll.m_41619_()) {
            resultSlot.m_5852_(ItemStack.f_41583_);
            return;
        }
        ItemStack result = book.m_41777_();
        if (scroll.m_41783_() != null && scroll.m_41783_().m_128441_("ISB_Spell")) {
            result.m_41784_().m_128365_("ISB_Spell", scroll.m_41783_().m_128469_("ISB_Spell").m_6426_());
        }
        resultSlot.m_5852_(result);
    }
}
