/*
 * Posts equipment and curio change events by hand and reads the wearer's cancer effect afterwards.
 * The dress pants serve as the cancerous item because the test data pack adds them to the tag.
 * Cancer of amplifier 0 for 72000 ticks is given only when a non-cancerous item is replaced by a
 * cancerous one and no cancer is already running; other cases leave the player without cancer or
 * with the cancer they had.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.potion.GTEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.fml.loading.Launcher;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

/**
 * Putting on a cancerous item gives cancer. The generated tag gooptech:cancerous names only other mods' items, so the
 * test data pack (src/test/resources) adds the dress pants to it, as a server's own data pack may.
 */
class CancerousItemEventHandlerTest {
    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /**
     * The slot is set before the event is posted so the player already wears the new item when the
     * handler runs.
     */
    private static ServerPlayer wear(String name, ItemStack from, ItemStack to) {
        ServerPlayer player = Launcher.join(name, 0, 64, 0);
        player.m_8061_(EquipmentSlot.LEGS, to);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(player, EquipmentSlot.LEGS, from, to));
        return player;
    }

    private static ItemStack cancerous() {
        // Cancerous only through the test data pack's addition to gooptech:cancerous.
        return new ItemStack(GTItems.THE_DRESS_PANTS.get());
    }

    @Test
    void puttingOnACancerousItemGivesAnHourOfCancer() {
        // From the empty stack to the dress pants: the healthy-to-cancerous case.
        ServerPlayer player = wear("Carrier", ItemStack.f_41583_, cancerous());

        MobEffectInstance cancer = player.m_21124_(GTEffects.CANCER.get());
        // 72000 ticks at 20 ticks a second is one hour.
        assertEquals(72000, cancer.m_19557_());
        assertEquals(0, cancer.m_19564_());
    }

    @Test
    void onlyASwapFromHealthyToCancerousCounts() {
        // The plain pants are not in the tag, so no cancer is given.
        assertNull(wear("Healthy", ItemStack.f_41583_, new ItemStack(GTItems.THE_PANTS.get())).m_21124_(GTEffects.CANCER.get()));
        // Cancerous to cancerous does not count as putting one on.
        assertNull(wear("Swapper", cancerous(), cancerous()).m_21124_(GTEffects.CANCER.get()));

        ServerPlayer ill = Launcher.join("AlreadyIll", 0, 64, 0);
        ill.m_7292_(new MobEffectInstance(GTEffects.CANCER.get(), 100, 2, false, false, true));
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(ill, EquipmentSlot.LEGS, ItemStack.f_41583_, cancerous()));
        assertEquals(2, ill.m_21124_(GTEffects.CANCER.get()).m_19564_(), "a running cancer is not reset");
        assertEquals(100, ill.m_21124_(GTEffects.CANCER.get()).m_19557_());
    }

    @Test
    void aCancerousCurioGivesCancerToo() {
        ServerPlayer player = Launcher.join("CurioWearer", 0, 64, 0);

        // A curio change in belt slot 0 to the cancerous item gives the same 72000-tick cancer as
        // armour does.
        MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(player, "belt", 0, ItemStack.f_41583_, cancerous()));

        assertEquals(72000, player.m_21124_(GTEffects.CANCER.get()).m_19557_());
    }
}
