// Stand-in for the author's Custom Records mod's PortableEnderJukeboxInventory: only what this mod calls.
package dalmenex.customrecords.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;

/** A player's records shared by all their portable ender jukeboxes (a player capability). */
public class PortableEnderJukeboxInventory {
    public static final Capability<PortableEnderJukeboxInventory> CAPABILITY = new Capability<>("customrecords:portable_ender_jukebox_inventory");

    private final List<ItemStack> records = new ArrayList<>();

    public ItemStack getStackInSlot(int slot) {
        return slot >= 0 && slot < records.size() ? records.get(slot) : ItemStack.f_41583_;
    }

    public void setStackInSlot(int slot, ItemStack record) {
        while (records.size() <= slot) records.add(ItemStack.f_41583_);
        records.set(slot, record);
    }
}
