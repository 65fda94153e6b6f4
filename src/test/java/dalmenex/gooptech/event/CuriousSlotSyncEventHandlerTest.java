/*
 * Posts equipment change events after marking a belt curio handler as updating, then reads the
 * packets the player's client received. Armour whose tool NBT holds the curious modifier at level
 * 1 or more in an armour slot sends one sync packet holding the marked handlers and clears the
 * updating set. Armour with level 0, or the same item in a hand slot, sends nothing.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.IItemHandlerModifiable;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.network.NetworkHandler;
import top.theillusivec4.curios.common.network.server.sync.SPacketSyncModifiers;

/** Armour with the curious modifier changes curio slots; the changed slots are sent to the clients at once. */
class CuriousSlotSyncEventHandlerTest {
    /** A belt slot handler whose size Curios changed (here: a slot modifier of the curious armour). */
    private static final ICurioStacksHandler BELT = new ICurioStacksHandler() {
        // Both stack getters return null; the handler is only compared by identity in the packet's
        // update set.
        @Override
        public IItemHandlerModifiable getStacks() {
            return null;
        }

        @Override
        public IItemHandlerModifiable getCosmeticStacks() {
            return null;
        }
    };

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /**
     * Writes the curious modifier level into the tool modifiers tag of a pants stack, so 0 gives
     * armour that carries the key with no effect.
     */
    private static ItemStack armour(int curious) {
        ItemStack stack = new ItemStack(GTItems.THE_PANTS.get());
        CompoundTag modifiers = new CompoundTag();
        modifiers.m_128405_(GTModifierIds.CURIOUS.toString(), curious);
        stack.m_41784_().m_128365_(ToolStack.TAG_MODIFIERS, modifiers);
        return stack;
    }

    /** The player changes equipment after Curios marked the belt slots as changed; what the player's client got. */
    private static List<Object> change(ServerPlayer player, EquipmentSlot slot, ItemStack from, ItemStack to) {
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(player).resolve().get();
        // Marks the belt handler as changed, which the handler must send and then clear.
        curios.getUpdatingInventories().add(BELT);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(player, slot, from, to));
        // Returns what NetworkHandler recorded for this player.
        return NetworkHandler.INSTANCE.received(player);
    }

    @Test
    void puttingOnCuriousArmourSendsTheChangedSlotsOnce() {
        ServerPlayer player = Launcher.join("Collector", 0, 64, 0);

        List<Object> received = change(player, EquipmentSlot.LEGS, ItemStack.f_41583_, armour(1));

        // One packet only, even though the armour change and the belt mark could each suggest a
        // send.
        assertEquals(1, received.size());
        SPacketSyncModifiers sync = (SPacketSyncModifiers) received.get(0);
        assertEquals(player.m_19879_(), sync.entityId);
        // The packet names this player's entity id and carries exactly the marked belt handler.
        assertEquals(Set.of(BELT), sync.updates);
        // After sending, the updating set is empty again, so a later change does not resend the
        // belt.
        assertTrue(CuriosApi.getCuriosInventory(player).resolve().get().getUpdatingInventories().isEmpty(), "sent changes are forgotten");
        // The returned count rises from 1 to 2, so taking the armour off also sends a packet.
        assertEquals(2, change(player, EquipmentSlot.LEGS, armour(1), ItemStack.f_41583_).size(), "taking it off sends too");
    }

    @Test
    void otherArmourAndHeldItemsSendNothing() {
        ServerPlayer player = Launcher.join("Plain", 0, 64, 0);

        // Curious level 0 on leg armour sends nothing, although the belt is marked as updating.
        assertEquals(List.of(), change(player, EquipmentSlot.LEGS, ItemStack.f_41583_, armour(0)));
        // Curious armour changed in the main hand sends nothing; only armour slots count.
        assertEquals(List.of(), change(player, EquipmentSlot.MAINHAND, ItemStack.f_41583_, armour(1)));
    }
}
