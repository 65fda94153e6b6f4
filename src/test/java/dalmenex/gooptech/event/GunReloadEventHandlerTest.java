/*
 * Tests the watchdog that stops a stuck gun reload by driving player ticks by hand. The reloading
 * helper equips a gun whose tag and synced state both say a reload is under way with 2 rounds
 * loaded. The tick helper sets the player's tick counter and posts the START and END phases. Each
 * test then reads back the synced reloading key and the stack's tag. The first test shows the
 * 400-tick limit on a plain gun; the second shows that a change in AmmoCount restarts the window,
 * and that an animated gun is put into a stop state.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import top.ribs.scguns.common.Gun;
import top.ribs.scguns.common.ReloadType;
import top.ribs.scguns.init.ModSyncedDataKeys;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.item.animated.AnimatedGunItem;

/** A reload that makes no progress for 20 seconds is stopped. */
class GunReloadEventHandlerTest extends PlayTest {

    /**
     * Sets all three tag flags and the synced key, so the tests can check that the stop clears
     * each of them.
     */
    private static ServerPlayer reloading(GunItem gun) {
        ServerPlayer player = join("Reloader", 0, 64, 0);
        ItemStack stack = new ItemStack(gun);
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("AmmoCount", 2);
        tag.m_128379_("IsReloading", true);
        tag.m_128379_("scguns:IsReloading", true);
        tag.m_128379_("InCriticalReloadPhase", true);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        ModSyncedDataKeys.RELOADING.setValue(player, true);
        return player;
    }

    /** The host's player tick at the given tick count, START then END. */
    private static void tick(ServerPlayer player, int tickCount) {
        // The counter is written directly, so one call can jump hundreds of ticks; the handler's
        // window follows this counter, not the number of events posted.
        player.f_19797_ = tickCount;
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    private static Gun gun() {
        return new Gun(new Gun.Reloads(6, ReloadType.MAG_FED), new Gun.Projectile(GTItems.CANCER_ARROW.get()));
    }

    @Test
    void aReloadStuckFor400TicksIsStopped() {
        ServerPlayer player = reloading(new GunItem(new Item.Properties(), gun()));
        CompoundTag tag = player.m_21205_().m_41783_();

        // The first observed tick, 1000, opens the window; 1399 is 399 ticks later, one short of
        // the limit.
        tick(player, 1000);
        tick(player, 1399);
        assertTrue(ModSyncedDataKeys.RELOADING.getValue(player), "19.95 seconds are not yet stuck");

        // Exactly 400 ticks after 1000, with AmmoCount still 2, the reload is stopped.
        tick(player, 1400);
        assertFalse(ModSyncedDataKeys.RELOADING.getValue(player));
        assertFalse(tag.m_128441_("IsReloading") || tag.m_128441_("scguns:IsReloading") || tag.m_128441_("InCriticalReloadPhase"));
        assertFalse(tag.m_128441_("scguns:ReloadState"), "a plain gun has no stop animation");
    }

    @Test
    void progressRestartsTheWindowAndAnimatedGunsPlayTheirStop() {
        ServerPlayer player = reloading(new AnimatedGunItem(new Item.Properties(), gun()));
        CompoundTag tag = player.m_21205_().m_41783_();

        tick(player, 1000);
        // Raising AmmoCount from 2 to 3 counts as progress. The handler sees it at tick 1200, so
        // the window now runs from 1200, and tick 1400 is only 200 ticks in.
        tag.m_128405_("AmmoCount", 3);
        tick(player, 1200);
        tick(player, 1400);
        assertTrue(ModSyncedDataKeys.RELOADING.getValue(player), "a round went in at tick 1200");

        // 1600 is 400 ticks after 1200, so the reload is stopped here, this time on an animated
        // gun.
        tick(player, 1600);
        assertFalse(ModSyncedDataKeys.RELOADING.getValue(player));
        assertEquals("STOPPING", tag.m_128461_("scguns:ReloadState"));
        assertTrue(tag.m_128471_("scguns:IsPlayingReloadStop"));
    }
}
