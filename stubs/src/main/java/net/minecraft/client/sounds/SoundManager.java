// Stand-in for Minecraft's SoundManager: the playing sounds kept in a set (no audio).
package net.minecraft.client.sounds;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final Set<SoundInstance> playing = new LinkedHashSet<>();

    // play
    public void m_120367_(SoundInstance sound) {
        playing.add(sound);
    }

    // stop
    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }

    // isActive
    public boolean m_120403_(SoundInstance sound) {
        // True until stop() here; no sound ends by itself.
        return playing.contains(sound);
    }
}
