/*
 * Starts sound effects on the client for the sound effect button packets and for entity sound
 * packets. Each handler posts a StartSoundEffectEvent and stops if posting returns true. Otherwise
 * it reads the sound, source and seed back from the event. Button sounds go through
 * playSoundInstance, which keeps ACTIVE_SLOTS in step with ClientActiveSoundsManager. Each player
 * and action type keeps at most one tracked slot, so a new press replaces the earlier sound.
 * Entity sound packets skip ACTIVE_SLOTS and go to SoundingSoundEffectManager instead.
 */
package dalmenex.gooptech.client.network;

import dalmenex.customrecords.CustomRecords;
import dalmenex.customrecords.client.sound.StartSoundEffectEvent;
import dalmenex.customrecords.client.util.ClientActiveSoundsManager;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.client.sound.RemovableEntityBoundSoundInstance;
import dalmenex.gooptech.client.sound.SoundingSoundEffectManager;
import dalmenex.gooptech.item.SoundEffectActionButtonItem.ActionType;
import dalmenex.gooptech.network.PlayDeathSoundEffectActionPacket;
import dalmenex.gooptech.network.PlayEntitySoundEventPacket;
import dalmenex.gooptech.network.PlaySoundEffectActionPacket;

import java.util.HashMap;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/**
 * Handler for the different sound effect action button packets.
 */
public class SoundEffectActionButtonPacketHandler {

    /**
     * Map from the UUID of a player and the action type to the slot reference to the item's last played sound effect.
     */
    public static final HashMap<Tuple<UUID, ActionType>, SlotReference> ACTIVE_SLOTS = new HashMap<>();

    /**
     * Handler for all the types of non-death {@link ActionType}s.
     */
    public static void handlePacket(PlaySoundEffectActionPacket packet) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        if (player == null) {
            return;
        }

        // The event is built before anything is played so that its listeners see the packet's
        // values first. The handler then plays what the event holds, not what the packet held.
        StartSoundEffectEvent startSoundEffectEvent = new StartSoundEffectEvent(player, packet.soundEffect(), SoundSource.PLAYERS, packet.randomSeed(), packet.isGlobal());
        if (CustomRecords.EVENT_BUS.post(startSoundEffectEvent)) {
            return;
        }

        SoundEvent soundEvent = startSoundEffectEvent.getSoundEffect();
        SoundSource soundSource = startSoundEffectEvent.getSoundSource();
        long seed = startSoundEffectEvent.getRandomSeed();

        // A global sound, or the local player's own sound, is built as a relative sound at 0,0,0
        // with no attenuation, so it is heard as if at the listener. Any other player's sound is
        // attached to that player's entity instead.
        if (packet.isGlobal() || packet.playerId().equals(player.m_20148_())) {
            playSoundInstance(packet.playerId(), packet.slotReference(), packet.actionType(),
                    new SimpleSoundInstance(soundEvent.m_11660_(), soundSource, 1.0f, 1.0f,
                            RandomSource.m_216335_(seed), false, 0, SoundInstance.Attenuation.NONE, 0.0d, 0.0d, 0.0d, true));
        } else {
            // The entity is looked up by the packet's player UUID. If it is not loaded here, null
            // is passed, which replaces the old sound for this key and records no new slot.
            Entity entity = player.m_9236_().m_46003_(packet.playerId());
            if (entity == null) {
                playSoundInstance(packet.playerId(), packet.slotReference(), packet.actionType(), null);
            } else {
                playSoundInstance(packet.playerId(), packet.slotReference(), packet.actionType(),
                    new EntityBoundSoundInstance(soundEvent, soundSource, 1.0f, 1.0f, entity, seed));
            }
        }
    }

    /**
     * Handler for {@link ActionType#DEATH}.
     */
    public static void handlePacket(PlayDeathSoundEffectActionPacket packet) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        if (player == null) {
            return;
        }

        StartSoundEffectEvent startSoundEffectEvent = new StartSoundEffectEvent(player, packet.soundEffect(), SoundSource.PLAYERS, packet.randomSeed(), packet.isGlobal());
        if (CustomRecords.EVENT_BUS.post(startSoundEffectEvent)) {
            return;
        }

        SoundEvent soundEvent = startSoundEffectEvent.getSoundEffect();
        SoundSource soundSource = startSoundEffectEvent.getSoundSource();
        long seed = startSoundEffectEvent.getRandomSeed();

        // Unlike the other action types, a non-global death sound from the local player is also
        // bound to the entity. The removable instance type is used for it.
        if (packet.isGlobal()) {
            playSoundInstance(packet.playerId(), packet.slotReference(), ActionType.DEATH,
                    new SimpleSoundInstance(soundEvent.m_11660_(), soundSource, 1.0f, 1.0f,
                            RandomSource.m_216335_(seed), false, 0, SoundInstance.Attenuation.NONE, 0.0d, 0.0d, 0.0d, true));
        } else {
            Entity entity = player.m_9236_().m_46003_(packet.playerId());
            if (entity == null) {
                playSoundInstance(packet.playerId(), packet.slotReference(), ActionType.DEATH, null);
            } else {
                playSoundInstance(packet.playerId(), packet.slotReference(), ActionType.DEATH,
                    new RemovableEntityBoundSoundInstance(soundEvent, soundSource, RandomSource.m_216335_(seed), 1.0f, 1.0f, entity));
            }
        }
    }

    /**
     * Handles when a {@link PlayEntitySoundEventPacket} is recieved.
     */
    public static void handlePacket(PlayEntitySoundEventPacket packet) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        if (player == null) {
            return;
        }

        // Here the entity is found by the packet's entity id rather than by UUID. An unknown id
        // drops the packet before any event is posted.
        Entity entity = player.m_9236_().m_6815_(packet.entityId());
        if (entity == null) {
            return;
        }

        // The event is always posted as non-global for entity sound packets.
        StartSoundEffectEvent startSoundEffectEvent = new StartSoundEffectEvent(player, packet.soundEvent(), SoundSource.PLAYERS, packet.randomSeed(), false);
        if (CustomRecords.EVENT_BUS.post(startSoundEffectEvent)) {
            return;
        }

        SoundEvent soundEvent = startSoundEffectEvent.getSoundEffect();
        SoundSource soundSource = startSoundEffectEvent.getSoundSource();
        long seed = startSoundEffectEvent.getRandomSeed();

        // persistOnRemove decides whether the removable instance type or the plain entity-bound
        // one is used.
        if (packet.persistOnRemove()) {
            SoundingSoundEffectManager.playSoundInstance(packet.playerID(), new RemovableEntityBoundSoundInstance(soundEvent, soundSource, RandomSource.m_216335_(seed), 1.0f, 1.0f, entity));
        } else {
            SoundingSoundEffectManager.playSoundInstance(packet.playerID(), new EntityBoundSoundInstance(soundEvent, soundSource, 1.0f, 1.0f, entity, seed));
        }
    }

    /**
     * Plays a sound instance with the provided {@code playerId} at the {@code slotReference}. Any sound previously
     * played for the same player and {@code actionType} is stopped first.
     */
    public static void playSoundInstance(UUID playerId, SlotReference slotReference, ActionType actionType, @Nullable AbstractSoundInstance soundInstance) {
        // stop the sound last played for this player and action type
        SlotReference oldSlotReference =  ACTIVE_SLOTS.get(new Tuple<>(playerId, actionType));
        if (oldSlotReference != null) {
            ClientActiveSoundsManager.playSoundInstance(playerId, oldSlotReference, null);
        }

        // set new last played
        ClientActiveSoundsManager.playSoundInstance(playerId, slotReference, soundInstance);

        // Only calls that carry a real sound record a slot. Example: if player P's action A was in
        // slot S1 and a sound now arrives for S2, S1 is given null, S2 is played, and (P, A) now
        // maps to S2.
        if (soundInstance != null) {
            ACTIVE_SLOTS.put(new Tuple<>(playerId, actionType), slotReference);
        }

        // Pruning runs after every play, which keeps the map from holding slots whose sounds have
        // ended.
        clearInactiveSoundEffects();
    }

    /**
     * Removes sound effects in {@link #ACTIVE_SLOTS} that are no longer playing.
     */
    public static void clearInactiveSoundEffects() {
        SoundManager soundManager = Minecraft.m_91087_().m_91106_();
        // An entry is removed when ClientActiveSoundsManager has no sound for its player and slot
        // (the orElse(true) case). It is also removed when soundManager.m_120403_ returns false
        // for the stored sound. The player half of the key is joined with the slot value to form
        // the lookup key.
        ACTIVE_SLOTS.entrySet().removeIf(entry -> Optional.ofNullable(ClientActiveSoundsManager.ACTIVE_PLAYER_SOUND_EFFECTS.get(new Tuple<>(entry.getKey().a(), entry.getValue())))
                .map(soundInstance -> !soundManager.m_120403_(soundInstance))
                .orElse(true));
    }
}
