// Stand-in for the author's Custom Records mod's OpenableItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.util.slotreference.SlotReference;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** An item that opens a menu from whatever slot it is in. */
public interface OpenableItem {
    void open(ServerPlayer player, SlotReference slotReference, ItemStack stack);
}
