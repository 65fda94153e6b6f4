// Stand-in for the author's Custom Records mod's PortableEnderJukeboxInventory: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.util.CRUtil;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** A player's records shared by all their portable ender jukeboxes (a player capability). */
public class PortableEnderJukeboxInventory implements ICapabilityProvider {
    public static final Capability<PortableEnderJukeboxInventory> CAPABILITY = new Capability<>("customrecords:portable_ender_jukebox_inventory");

    private final List<ItemStack> records = new ArrayList<>();

    /** Every player gets one (listener on Forge's bus). */
    public static void attach(AttachCapabilitiesEvent<?> event) {
        if (event.getObject() instanceof Player) event.addCapability(CRUtil.location("portable_ender_jukebox_inventory"), new PortableEnderJukeboxInventory());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        return cap == CAPABILITY ? LazyOptional.of(() -> (T) this) : LazyOptional.empty();
    }

    public ItemStack getStackInSlot(int slot) {
        return slot >= 0 && slot < records.size() ? records.get(slot) : ItemStack.f_41583_;
    }

    public void setStackInSlot(int slot, ItemStack record) {
        while (records.size() <= slot) records.add(ItemStack.f_41583_);
        records.set(slot, record);
    }
}
