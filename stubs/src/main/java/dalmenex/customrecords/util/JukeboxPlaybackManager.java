// Stand-in for the author's Custom Records mod's JukeboxPlaybackManager: only what this mod calls.
package dalmenex.customrecords.util;

import dalmenex.customrecords.item.CustomRecordItem;
import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.network.StartSoundEffectPacket;
import dalmenex.customrecords.network.StopSoundEffectPacket;
import dalmenex.customrecords.sound.MusicTrack;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.network.PacketDistributor;

/** The records playing from players' portable jukeboxes, by player and slot. */
public class JukeboxPlaybackManager {
    private static final Map<Tuple<UUID, SlotReference>, JukeboxPlayback> PLAYBACKS = new HashMap<>();

    public static Optional<JukeboxPlayback> getPlayback(Player player, SlotReference slotReference) {
        return Optional.ofNullable(PLAYBACKS.get(new Tuple<>(player.m_20148_(), slotReference)));
    }

    public static void addPlayback(Player player, SlotReference slotReference, JukeboxPlayback playback) {
        PLAYBACKS.put(new Tuple<>(player.m_20148_(), slotReference), playback);
    }

    /** Tells clients (all of them when {@code toAll}, else those nearby) to stop the track; forgets it when {@code remove}. */
    public static void stopTrack(Player player, SlotReference slotReference, boolean toAll, boolean remove) {
        if (player instanceof ServerPlayer serverPlayer) {
            CRPacketHandler.INSTANCE.send(toAll ? PacketDistributor.ALL.noArg() : CRUtil.withinDistance(serverPlayer, 64.0, null),
                    new StopSoundEffectPacket(player.m_20148_(), slotReference));
        }
        if (remove) PLAYBACKS.remove(new Tuple<>(player.m_20148_(), slotReference));
    }

    /** Tells clients (all when the playback is global, else those nearby) to play its record; remembers it when {@code add}. */
    public static void startTrack(Player player, SlotReference slotReference, JukeboxPlayback playback, boolean add) {
        SoundEvent sound = null;
        if (playback.record.m_41720_() instanceof CustomRecordItem<?> customRecord) {
            Holder.Reference<? extends MusicTrack> track = customRecord.getMusicTrack(playback.record, player.m_9236_());
            if (track != null) sound = track.get().soundEvent();
        } else if (playback.record.m_41720_() instanceof RecordItem recordItem) {
            sound = recordItem.m_43051_();
        }
        if (sound != null && player instanceof ServerPlayer serverPlayer) {
            CRPacketHandler.INSTANCE.send(playback.isGlobal ? PacketDistributor.ALL.noArg() : CRUtil.withinDistance(serverPlayer, 64.0, null),
                    new StartSoundEffectPacket(player.m_20148_(), slotReference, sound, player.m_9236_().f_46441_.m_188505_(), playback.isGlobal));
        }
        if (add) addPlayback(player, slotReference, playback);
    }
}
