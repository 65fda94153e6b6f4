// Stand-in for the author's Custom Records mod's PortableJukeboxItemHandler: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The records and selected slot of a portable jukebox, kept in the stack's {@code PortableJukebox} sub-compound. */
public class PortableJukeboxItemHandler {
    public static final String TAG_JUKEBOX = "PortableJukebox";
    public static final String TAG_ITEMS = "Items";
    public static final String TAG_SLOT = "Slot";
    public static final String TAG_SELECTED_SLOT = "SelectedSlot";
    public static final int NUM_RECORD_SLOTS = 9;

    protected final ItemStack stack;
    protected final List<ItemStack> records = new ArrayList<>();
    /** -1 when no slot is selected. */
    public int selectedSlot = -1;

    public PortableJukeboxItemHandler(ItemStack stack) {
        this.stack = stack;
    }

    /** The loaded handler of the portable jukebox in that slot of the player, if it holds one. */
    public static Optional<PortableJukeboxItemHandler> getHandler(Player player, SlotReference slotReference) {
        return slotReference.getStackForPlayer(player)
                .flatMap(stack -> stack.m_41720_() instanceof PortableJukeboxItem item ? item.getHandler(stack, player) : Optional.empty());
    }

    public int getSlots() {
        return NUM_RECORD_SLOTS;
    }

    public ItemStack getStackInSlot(int slot) {
        return slot >= 0 && slot < records.size() ? records.get(slot) : ItemStack.f_41583_;
    }

    public void setStackInSlot(int slot, ItemStack record) {
        while (records.size() <= slot) records.add(ItemStack.f_41583_);
        records.set(slot, record);
    }

    /** A slot of this jukebox that holds a record. */
    public boolean isSlotValid(int slot) {
        return slot >= 0 && slot < getSlots() && !getStackInSlot(slot).m_41619_();
    }

    public boolean isEmpty() {
        for (int i = 0; i < getSlots(); i++) {
            if (!getStackInSlot(i).m_41619_()) return false;
        }
        return true;
    }

    public CompoundTag getOrCreateJukeboxTag() {
        return stack.m_41698_(TAG_JUKEBOX);
    }

    public void removeJukeboxTag(String key) {
        CompoundTag tag = stack.m_41737_(TAG_JUKEBOX);
        if (tag != null) tag.m_128473_(key);
    }

    public void save() {
        getOrCreateJukeboxTag().m_128405_(TAG_SELECTED_SLOT, selectedSlot);
        saveRecords();
    }

    public void load() {
        CompoundTag tag = stack.m_41737_(TAG_JUKEBOX);
        selectedSlot = tag != null && tag.m_128441_(TAG_SELECTED_SLOT) ? tag.m_128451_(TAG_SELECTED_SLOT) : -1;
        loadRecords(tag);
    }

    protected void saveRecords() {
        ListTag list = new ListTag();
        for (int i = 0; i < getSlots(); i++) {
            if (getStackInSlot(i).m_41619_()) continue;
            CompoundTag entry = new CompoundTag();
            entry.m_128405_(TAG_SLOT, i);
            list.add(getStackInSlot(i).m_41739_(entry));
        }
        getOrCreateJukeboxTag().m_128365_(TAG_ITEMS, list);
    }

    protected void loadRecords(@Nullable CompoundTag tag) {
        records.clear();
        if (tag == null) return;
        ListTag list = tag.m_128437_(TAG_ITEMS, 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            setStackInSlot(entry.m_128451_(TAG_SLOT), ItemStack.m_41712_(entry));
        }
    }
}
