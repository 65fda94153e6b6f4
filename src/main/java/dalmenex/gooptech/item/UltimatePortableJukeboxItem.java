/*
 * A portable ender jukebox whose menu is UltimatePortableJukeboxMenu and whose contents go through
 * UltimatePortableJukeboxItemHandler. The slot reference given to getMenuConstructor is captured
 * in the returned constructor for the menu.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.item.PortableEnderJukeboxInventory;
import dalmenex.customrecords.item.PortableEnderJukeboxItem;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.inventory.UltimatePortableJukeboxMenu;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UltimatePortableJukeboxItem extends PortableEnderJukeboxItem {
    public UltimatePortableJukeboxItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public MenuConstructor getMenuConstructor(SlotReference reference) {
        return (id, inventory, player) -> new UltimatePortableJukeboxMenu(id, inventory, reference);
    }

    @Override
    public Optional<PortableJukeboxItemHandler> getHandler(ItemStack stack, @Nullable Player player) {
        // No handler without a player, or when the player lacks the PortableEnderJukeboxInventory
        // capability.
        if (player == null) return Optional.empty();
        if(!player.getCapability(PortableEnderJukeboxInventory.CAPABILITY).isPresent()) return Optional.empty();
        PortableJukeboxItemHandler handler = new UltimatePortableJukeboxItemHandler(stack, player);
        // Loaded before returning, so callers see the saved slots and Global flag straight away.
        handler.load();
        return Optional.of(handler);
    }
}
