// Stand-in for the author's Custom Records mod's CuriosSlotReference: only what this mod calls.
package dalmenex.customrecords.compat.curios;

import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.Optional;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/** Slot {@code index} of the player's Curios slot type {@code identifier}. */
public record CuriosSlotReference(String identifier, int index) implements SlotReference {
    private Optional<IItemHandlerModifiable> stacks(Player player) {
        return CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(handler -> handler.getStacksHandler(identifier))
                .<IItemHandlerModifiable>map(ICurioStacksHandler::getStacks)
                .filter(stacks -> index >= 0 && index < stacks.getSlots());
    }

    @Override
    public Optional<ItemStack> getStackForPlayer(Player player) {
        return stacks(player).map(stacks -> stacks.getStackInSlot(index));
    }

    @Override
    public boolean setStackForPlayer(Player player, ItemStack stack) {
        return stacks(player).map(stacks -> {
            stacks.setStackInSlot(index, stack);
            return true;
        }).orElse(false);
    }
}
