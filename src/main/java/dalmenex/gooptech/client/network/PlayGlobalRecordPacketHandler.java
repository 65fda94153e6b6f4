/*
 * Plays and stops record music on the client when the server sends global record packets. The play
 * handler turns the record stack in the packet into a sound event and a description component,
 * then gives a sound instance to ClientActiveSoundsManager under the packet's dimension and block
 * position. The stop handler uses that same dimension-and-position key but passes null instead of
 * a sound instance.
 */
package dalmenex.gooptech.client.network;

import dalmenex.customrecords.client.util.ClientActiveSoundsManager;
import dalmenex.customrecords.item.CustomRecordItem;
import dalmenex.customrecords.sound.MusicTrack;
import dalmenex.gooptech.network.PlayGlobalRecordPacket;
import dalmenex.gooptech.network.StopGlobalRecordPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.RecordItem;

/**
 * Handler for {@link PlayGlobalRecordPacket}.
 */
public class PlayGlobalRecordPacketHandler {

    /**
     * Handles when a {@link PlayGlobalRecordPacket} is recieved.
     */
    public static void handlePacket(PlayGlobalRecordPacket packet) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        // Nothing is played unless the client has both a level and a player, because the
        // custom-record lookup needs the level.
        if (level == null || player == null) {
            return;
        }

        SoundEvent soundEvent;
        MutableComponent desc;
        // The custom-record branch is tried first. When its track lookup returns null, the method
        // returns and no sound is played. Its description key is the track id's description id
        // with ".desc" appended, so a description id of "x" becomes the key "x.desc".
        if (packet.record().m_41720_() instanceof CustomRecordItem<?> customRecordItem) {
            Holder.Reference<? extends MusicTrack> sound = customRecordItem.getMusicTrack(packet.record(), level);
            if (sound == null) {
                return;
            }

            soundEvent = sound.get().soundEvent();
            desc = Component.m_237115_(customRecordItem.getDescriptionId(sound.m_205785_().m_135782_()) + ".desc");
        } else if (packet.record().m_41720_() instanceof RecordItem recordItem) {
            soundEvent = recordItem.m_43051_();
            desc = recordItem.m_43050_();
        } else {
            // A stack that is neither kind of record item is ignored.
            return;
        }

        Minecraft.m_91087_().f_91065_.m_93055_(desc);
        // The volume is 4.0, there is no attenuation, and the position is relative at 0,0,0.
        // Together these make the record play at the listener's position at full loudness,
        // wherever the player is.
        ClientActiveSoundsManager.playSoundInstance(packet.dimension(), packet.blockPos(),
                new SimpleSoundInstance(soundEvent.m_11660_(),
                        SoundSource.RECORDS, 4.0f, 1.0f,
                        SoundInstance.m_235150_(), false, 0, SoundInstance.Attenuation.NONE, 0.0d, 0.0d, 0.0d, true));
    }

    /**
     * Handles when a {@link StopGlobalRecordPacket} is recieved.
     */
    public static void handlePacket(StopGlobalRecordPacket packet) {
        ClientActiveSoundsManager.playSoundInstance(packet.dimension(), packet.blockPos(), null);
    }
}
