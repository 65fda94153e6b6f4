// Stand-in for Minecraft's SoundInstance: only what this mod calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

public interface SoundInstance {
    // createUnseededRandom
    static RandomSource m_235150_() {
        return RandomSource.m_216327_();
    }

    // getLocation
    net.minecraft.resources.ResourceLocation m_7904_();

    // getVolume
    float m_7769_();

    // getAttenuation
    Attenuation m_7438_();

    enum Attenuation {
        NONE, LINEAR
    }
}
