/*
 * Extends the ender jukebox handler with 5 rows by 23 columns of record slots and a Global flag
 * stored on the stack. save and load run the superclass first, then write or read the flag.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.item.PortableEnderJukeboxItemHandler;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UltimatePortableJukeboxItemHandler extends PortableEnderJukeboxItemHandler {
    public static final int NUM_ULTIMATE_ROWS = 5;
    public static final int NUM_ULTIMATE_COLUMNS = 23;
    /**
     * 5 × 23 = 115 slots, returned by getSlots.
     */
    public static final int NUM_ULTIMATE_RECORD_SLOTS = NUM_ULTIMATE_ROWS * NUM_ULTIMATE_COLUMNS;

    public static final String TAG_GLOBAL = "Global";

    /**
     * Changing this field only reaches the stack when save or saveGlobal runs.
     */
    public boolean isGlobal;

    public UltimatePortableJukeboxItemHandler(ItemStack stack, Player player) {
        super(stack, player);
    }


    public boolean isGlobal() {
        return isGlobal;
    }

    @Override
    public void save() {
        super.save();
        saveGlobal();
    }

    @Override
    public void load() {
        super.load();
        loadGlobal();
    }

    public void saveGlobal() {
        // A false flag removes the key rather than storing false, so a missing key always means
        // not global.
        if (this.isGlobal) {
            this.getOrCreateJukeboxTag().m_128379_(TAG_GLOBAL, true);
        } else {
            this.removeJukeboxTag(TAG_GLOBAL);
        }
    }

    public void loadGlobal() {
        CompoundTag nbt = this.stack.m_41737_("PortableJukebox");
        // A missing "PortableJukebox" tag or a missing key both read as false.
        this.isGlobal = nbt != null && nbt.m_128471_(TAG_GLOBAL);
    }

    @Override
    public int getSlots() {
        return NUM_ULTIMATE_RECORD_SLOTS;
    }
}
