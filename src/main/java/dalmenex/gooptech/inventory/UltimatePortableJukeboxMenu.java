/*
 * A wider portable jukebox menu that lays out a 5 by 23 grid of record slots above the player's
 * inventory. On the client it is rebuilt from a SlotReference read off the network. readItem only
 * yields a menu when the referenced item's handler is an UltimatePortableJukeboxItemHandler, and
 * getUltimateHandler narrows the inherited handler in the same way.
 */
package dalmenex.gooptech.inventory;

import dalmenex.customrecords.inventory.PortableJukeboxMenu;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.item.UltimatePortableJukeboxItemHandler;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class UltimatePortableJukeboxMenu extends PortableJukeboxMenu {
  public static final int RECORD_ROWS = 5;
  public static final int RECORD_COLUMNS = 23;

  /**
   * 14 + 23 * 18 = 428 pixels; the height below is 144 + 5 * 18 = 234.
   */
  public static final int ULTIMATE_WIDTH = 14 + RECORD_COLUMNS * 18;
  public static final int EXTRA_HEIGHT = 2 * 18;
  public static final int ULTIMATE_HEIGHT = 144 + RECORD_ROWS * 18;
  
  public static final int STEM_X = 126;
  public static final int BAR_HEIGHT = 114;

  public UltimatePortableJukeboxMenu(int containerId, Inventory inventory, SlotReference slotReference) {
    super(GTMenuTypes.ULTIMATE_PORTABLE_JUKEBOX.get(), containerId, inventory, slotReference);
  }

  public Optional<UltimatePortableJukeboxItemHandler> getUltimateHandler() {
    return getHandler()
      .filter(UltimatePortableJukeboxItemHandler.class::isInstance)
      .map(UltimatePortableJukeboxItemHandler.class::cast);
  }

  public void addRecordSlots() {
    int x = 7;
    int y = 17;

    for (int row = 0; row < RECORD_ROWS; row++) {
      for (int col = 0; col < RECORD_COLUMNS; col++) {
        // Container indices run row by row, so row 1, column 0 is index 23, placed at (8, 36); the
        // last slot is index 114.
        this.m_38897_(new RecordSlot(this, container, col + row * RECORD_COLUMNS, x + 1 + col * 18, y + 1 + row * 18));
      }
    }
  }

  public void addInventorySlots(Inventory inventory) {
    int x = STEM_X + 7;
    int y = 205;

    // Main inventory rows sit above the hotbar
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) {
        // Inventory indices 9 to 35 are the three main rows, starting at x 134; row 0 sits at y
        // 206 - 54 = 152, row 2 at 188, and the hotbar is 4 pixels lower at 210.
        this.m_38897_(new InventorySlot(this, inventory, col + (row + 1) * 9, x + 1 + col * 18, y + 1 - (3 - row) * 18));
      }
    }
  
    y += 4;
    for (int index = 0; index < 9; index++) {
      this.m_38897_(new InventorySlot(this, inventory, index, x + 1 + index * 18,  y + 1));
    }
  }

  @Nullable
  public static UltimatePortableJukeboxMenu readItem(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
    SlotReference slotReference = SlotReference.fromNetwork(extraData);
    // Returns null if no handler is found for the reference or it is not the ultimate kind.
    return PortableJukeboxItemHandler.getHandler(inventory.f_35978_, slotReference)
      .filter(UltimatePortableJukeboxItemHandler.class::isInstance)
      .map(handler -> new UltimatePortableJukeboxMenu(containerId, inventory, slotReference)).orElse(null);
  }
}
