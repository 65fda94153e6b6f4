/*
 * Tracks at most one sound per player UUID on the client. A new sound replaces the old one, which
 * is handed to m_120399_ first, and entries that m_120403_ rejects are pruned.
 */
package dalmenex.gooptech.client.sound;

import java.util.HashMap;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;

public class SoundingSoundEffectManager {
    /**
     * Static, so every caller shares it, and put replaces a UUID's existing entry.
     */
    public final static HashMap<UUID, SoundInstance> ACTIVE_SOUNDS = new HashMap<>();

    public static void playSoundInstance(UUID playerUUID, @Nullable SoundInstance soundInstance) {
        SoundManager soundManager = Minecraft.m_91087_().m_91106_();

        SoundInstance oldSoundInstance = ACTIVE_SOUNDS.get(playerUUID);
        if (oldSoundInstance != null)
            soundManager.m_120399_(oldSoundInstance);

        clearInactiveSoundEffects();

        // With null, nothing new is stored, and the old entry stays unless the prune above dropped
        // it.
        if (soundInstance != null){
            soundManager.m_120367_(soundInstance);
            ACTIVE_SOUNDS.put(playerUUID, soundInstance);
        }
    }

    public static void clearInactiveSoundEffects() {
        SoundManager soundManager = Minecraft.m_91087_().m_91106_();

        ACTIVE_SOUNDS.entrySet().removeIf(entry -> !soundManager.m_120403_(entry.getValue()));
    }
}
