// Stand-in for the author's Custom Records mod's SlotReferenceEvent: only what this mod calls.
package dalmenex.customrecords.util.slotreference;

import dalmenex.customrecords.compat.curios.CuriosSlotReference;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import top.theillusivec4.curios.api.CuriosApi;

public class SlotReferenceEvent {
    /** Every inventory slot of the player, then every Curios slot. */
    public static Iterable<SlotReference> getSlotReferences(Player player) {
        List<SlotReference> references = new ArrayList<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            references.add(new SlotReference.InventorySlot(i));
        }
        CuriosApi.getCuriosInventory(player).resolve().ifPresent(handler -> handler.getCurios().forEach((identifier, stacksHandler) -> {
            for (int i = 0; i < stacksHandler.getStacks().getSlots(); i++) {
                references.add(new CuriosSlotReference(identifier, i));
            }
        }));
        return references;
    }
}
