// Stand-in for the author's Custom Records mod's SlotReference: only what this mod calls.
package dalmenex.customrecords.util.slotreference;

import dalmenex.customrecords.compat.curios.CuriosSlotReference;
import java.util.Optional;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Names one slot of a player (inventory or Curios); implementations are records, so equal slots are equal. */
public interface SlotReference {
    Optional<ItemStack> getStackForPlayer(Player player);

    boolean setStackForPlayer(Player player, ItemStack stack);

    static SlotReference fromNetwork(FriendlyByteBuf buffer) {
        if (buffer.readBoolean()) return new CuriosSlotReference(buffer.m_130277_(), buffer.readInt());
        return new InventorySlot(buffer.readInt());
    }

    static void toNetwork(FriendlyByteBuf buffer, SlotReference reference) {
        if (reference instanceof CuriosSlotReference curios) {
            buffer.writeBoolean(true);
            buffer.m_130070_(curios.identifier());
            buffer.writeInt(curios.index());
        } else {
            buffer.writeBoolean(false);
            buffer.writeInt(((InventorySlot) reference).index());
        }
    }

    /** A slot of the player's own inventory (0-35 main, 36-39 armour, 40 offhand). */
    record InventorySlot(int index) implements SlotReference {
        @Override
        public Optional<ItemStack> getStackForPlayer(Player player) {
            if (index < 0 || index >= player.m_150109_().m_6643_()) return Optional.empty();
            return Optional.of(player.m_150109_().m_8020_(index));
        }

        @Override
        public boolean setStackForPlayer(Player player, ItemStack stack) {
            if (index < 0 || index >= player.m_150109_().m_6643_()) return false;
            player.m_150109_().m_6836_(index, stack);
            return true;
        }
    }
}
