// Stand-in for the author's Custom Records mod's PortableJukeboxMenu: only what this mod calls.
package dalmenex.customrecords.inventory;

import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;

/** The menu of the portable jukebox in {@code slotReference}: a copy of its records, saved back on every change. */
public class PortableJukeboxMenu extends AbstractContainerMenu {
    public final SlotReference slotReference;
    protected final Player player;
    protected final Container container;

    public PortableJukeboxMenu(MenuType<?> menuType, int containerId, Inventory inventory, SlotReference slotReference) {
        super(menuType, containerId);
        this.slotReference = slotReference;
        this.player = inventory.f_35978_;
        PortableJukeboxItemHandler handler = getHandler().orElse(null);
        this.container = new SimpleContainer(handler == null ? 0 : handler.getSlots());
        for (int i = 0; handler != null && i < handler.getSlots(); i++) {
            container.m_6836_(i, handler.getStackInSlot(i));
        }
        addRecordSlots();
        addInventorySlots(inventory);
    }

    @Nullable
    public static PortableJukeboxMenu readItem(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        return new PortableJukeboxMenu(CRMenuTypes.PORTABLE_JUKEBOX.get(), containerId, inventory, SlotReference.fromNetwork(extraData));
    }

    public Optional<PortableJukeboxItemHandler> getHandler() {
        return PortableJukeboxItemHandler.getHandler(player, slotReference);
    }

    public void addRecordSlots() {
        for (int i = 0; i < container.m_6643_(); i++) {
            this.m_38897_(new RecordSlot(this, container, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
        }
    }

    public void addInventorySlots(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new InventorySlot(this, inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.m_38897_(new InventorySlot(this, inventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return getHandler().isPresent();
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    /** Writes the menu's records back into the jukebox. */
    public void saveRecords() {
        getHandler().ifPresent(handler -> {
            for (int i = 0; i < container.m_6643_(); i++) handler.setStackInSlot(i, container.m_8020_(i));
            handler.save();
        });
    }

    /** A jukebox slot; it only takes records. */
    public static class RecordSlot extends Slot {
        protected final PortableJukeboxMenu menu;

        public RecordSlot(PortableJukeboxMenu menu, Container container, int index, int x, int y) {
            super(container, index, x, y);
            this.menu = menu;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return stack.m_41720_() instanceof RecordItem;
        }

        @Override
        public void m_6654_() {
            super.m_6654_();
            menu.saveRecords();
        }
    }

    /** A slot of the player's inventory shown below the jukebox. */
    public static class InventorySlot extends Slot {
        protected final PortableJukeboxMenu menu;

        public InventorySlot(PortableJukeboxMenu menu, Inventory inventory, int index, int x, int y) {
            super(inventory, index, x, y);
            this.menu = menu;
        }
    }
}
