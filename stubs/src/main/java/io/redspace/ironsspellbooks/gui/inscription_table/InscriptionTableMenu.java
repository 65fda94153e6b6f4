// Stand-in for Iron's Spellbooks' InscriptionTableMenu: only what this mod calls.
package io.redspace.ironsspellbooks.gui.inscription_table;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class InscriptionTableMenu extends AbstractContainerMenu {
    private final Slot spellBookSlot;
    private final Slot scrollSlot;
    private final Slot resultSlot;

    protected InscriptionTableMenu(int containerId, Slot spellBookSlot, Slot scrollSlot, Slot resultSlot) {
        super(null, containerId);
        this.spellBookSlot = spellBookSlot;
        this.scrollSlot = scrollSlot;
        this.resultSlot = resultSlot;
    }

    public Slot getSpellBookSlot() {
        return spellBookSlot;
    }

    public Slot getScrollSlot() {
        return scrollSlot;
    }
}
