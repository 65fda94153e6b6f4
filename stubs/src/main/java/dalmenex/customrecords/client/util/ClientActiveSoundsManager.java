// Stand-in for the author's Custom Records mod's ClientActiveSoundsManager: only what this mod calls.
package dalmenex.customrecords.client.util;

import dalmenex.customrecords.client.sound.StartSoundEffectEvent;
import dalmenex.customrecords.CustomRecords;
import dalmenex.customrecords.network.StartSoundEffectPacket;
import dalmenex.customrecords.network.StopSoundEffectPacket;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** The sounds playing on this client, at most one per block position and one per player slot. */
public class ClientActiveSoundsManager {
    public static final Map<Tuple<ResourceKey<Level>, BlockPos>, SoundInstance> ACTIVE_BLOCK_SOUNDS = new HashMap<>();
    public static final Map<Tuple<UUID, SlotReference>, SoundInstance> ACTIVE_PLAYER_SOUND_EFFECTS = new HashMap<>();

    /** Stops the sound at that position, then plays {@code soundInstance} there (null only stops). */
    public static void playSoundInstance(ResourceKey<Level> dimension, BlockPos pos, @Nullable SoundInstance soundInstance) {
        replace(ACTIVE_BLOCK_SOUNDS, new Tuple<>(dimension, pos), soundInstance);
    }

    /** Stops the sound of that player's slot, then plays {@code soundInstance} for it (null only stops). */
    public static void playSoundInstance(UUID playerId, SlotReference slotReference, @Nullable SoundInstance soundInstance) {
        replace(ACTIVE_PLAYER_SOUND_EFFECTS, new Tuple<>(playerId, slotReference), soundInstance);
    }

    private static <K> void replace(Map<K, SoundInstance> sounds, K key, @Nullable SoundInstance soundInstance) {
        SoundInstance old = soundInstance == null ? sounds.remove(key) : sounds.put(key, soundInstance);
        if (old != null) Minecraft.m_91087_().m_91106_().m_120399_(old);
        if (soundInstance != null) Minecraft.m_91087_().m_91106_().m_120367_(soundInstance);
    }

    public static void handlePacket(StartSoundEffectPacket packet) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        StartSoundEffectEvent event = new StartSoundEffectEvent(player, packet.soundEffect(), SoundSource.PLAYERS, packet.randomSeed(), packet.isGlobal());
        if (CustomRecords.EVENT_BUS.post(event)) return;
        Entity source = player.m_9236_().m_46003_(packet.playerId());
        if (packet.isGlobal() || source == null || packet.playerId().equals(player.m_20148_())) {
            playSoundInstance(packet.playerId(), packet.slotReference(), new SimpleSoundInstance(event.getSoundEffect().m_11660_(), event.getSoundSource(),
                    1.0f, 1.0f, RandomSource.m_216335_(event.getRandomSeed()), false, 0, SoundInstance.Attenuation.NONE, 0.0d, 0.0d, 0.0d, true));
        } else {
            playSoundInstance(packet.playerId(), packet.slotReference(),
                    new EntityBoundSoundInstance(event.getSoundEffect(), event.getSoundSource(), 1.0f, 1.0f, source, event.getRandomSeed()));
        }
    }

    public static void handlePacket(StopSoundEffectPacket packet) {
        playSoundInstance(packet.playerId(), packet.slotReference(), null);
    }
}
