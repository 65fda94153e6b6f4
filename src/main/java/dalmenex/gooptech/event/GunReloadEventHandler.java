/*
 * Checks each server player at the start of every tick and stops a gun reload whose AmmoCount has
 * not changed for STUCK_RELOAD_TICKS. RELOAD_PROGRESS holds, per player, the f_19797_ value and
 * AmmoCount from the last time the count was seen to change. A first sighting or any change
 * restarts that record, and stopping the reload or holding something other than a GunItem drops
 * it. A stuck reload is ended by clearing the synced RELOADING flag and the stack's reload tags.
 * Animated guns are also set to a stopping state and sent S2CMessageStopReload.
 */
package dalmenex.gooptech.event;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.ribs.scguns.init.ModSyncedDataKeys;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.item.animated.AnimatedGunItem;
import top.ribs.scguns.network.PacketHandler;
import top.ribs.scguns.network.message.S2CMessageStopReload;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GunReloadEventHandler {
    /**
     * 20 * 20 = 400 counts of the player's f_19797_ with an unchanged AmmoCount before a reload is
     * treated as stuck.
     */
    private static final int STUCK_RELOAD_TICKS = 20 * 20;
    private static final String TAG_AMMO_COUNT = "AmmoCount";
    private static final String TAG_IS_RELOADING = "IsReloading";
    private static final String TAG_SCGUNS_IS_RELOADING = "scguns:IsReloading";
    private static final String TAG_IN_CRITICAL_RELOAD_PHASE = "InCriticalReloadPhase";
    private static final String TAG_RELOAD_STATE = "scguns:ReloadState";
    private static final String TAG_IS_PLAYING_RELOAD_STOP = "scguns:IsPlayingReloadStop";
    /**
     * Weak keys let an entry go once nothing else references its player object.
     */
    private static final Map<Player, ReloadProgress> RELOAD_PROGRESS = new WeakHashMap<>();

    /**
     * tick is the player's f_19797_ when ammoCount was last recorded.
     */
    private record ReloadProgress(int tick, int ammoCount){}

    /**
     * Detects players stuck reloading a gun without any progress
     * and forces a stop to the reload
     */
    @SubscribeEvent
    public static void stopStuckReloads(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {
            return;
        }

        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }

        ItemStack heldItem = player.m_21205_();
        // Dropping the record here means each new reload starts a fresh 400-tick window.
        if (!ModSyncedDataKeys.RELOADING.getValue(player) || !(heldItem.m_41720_() instanceof GunItem)) {
            RELOAD_PROGRESS.remove(player);
            return;
        }

        CompoundTag tag = heldItem.m_41784_();
        int ammoCount = tag.m_128451_(TAG_AMMO_COUNT);
        ReloadProgress progress = RELOAD_PROGRESS.get(player);
        // If no progress was made, stop the reload
        if (progress != null && progress.ammoCount() == ammoCount) {
            // Example: a record taken at f_19797_ 1000 with AmmoCount 3 keeps waiting at 1399, a
            // difference of 399, and is stopped at 1400 if AmmoCount is still 3.
            if (player.f_19797_ - progress.tick() < STUCK_RELOAD_TICKS) {
                return;
            }
            // The record is removed first, so a later reload is timed from scratch.
            RELOAD_PROGRESS.remove(player);

            ModSyncedDataKeys.RELOADING.setValue(player, false);
            tag.m_128473_(TAG_IS_RELOADING);
            tag.m_128473_(TAG_SCGUNS_IS_RELOADING);
            tag.m_128473_(TAG_IN_CRITICAL_RELOAD_PHASE);
            // Only animated guns also get the STOPPING state and the stop message sent to this
            // player.
            if (heldItem.m_41720_() instanceof AnimatedGunItem) {
                tag.m_128359_(TAG_RELOAD_STATE, "STOPPING");
                tag.m_128379_(TAG_IS_PLAYING_RELOAD_STOP, true);
                PacketHandler.getPlayChannel().sendToPlayer(() -> player, new S2CMessageStopReload());
            }
        } else {
            // Reached on first sight or after a change, e.g. AmmoCount going from 3 to 4, which
            // restarts the window at the current f_19797_.
            RELOAD_PROGRESS.put(player, new ReloadProgress(player.f_19797_, ammoCount));
        }
    }
}
