// Stand-in for the author's Custom Records mod's PortableEnderJukeboxItemHandler: only what this mod calls.
package dalmenex.customrecords.item;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Like the plain handler, but the records live in the player's PortableEnderJukeboxInventory. */
public class PortableEnderJukeboxItemHandler extends PortableJukeboxItemHandler {
    protected final Player player;

    public PortableEnderJukeboxItemHandler(ItemStack stack, Player player) {
        super(stack);
        this.player = player;
    }

    private Optional<PortableEnderJukeboxInventory> inventory() {
        return player.getCapability(PortableEnderJukeboxInventory.CAPABILITY).resolve();
    }

    @Override
    protected void saveRecords() {
        inventory().ifPresent(inventory -> {
            for (int i = 0; i < getSlots(); i++) inventory.setStackInSlot(i, getStackInSlot(i));
        });
    }

    @Override
    protected void loadRecords(@Nullable CompoundTag tag) {
        records.clear();
        inventory().ifPresent(inventory -> {
            for (int i = 0; i < getSlots(); i++) setStackInSlot(i, inventory.getStackInSlot(i));
        });
    }
}
