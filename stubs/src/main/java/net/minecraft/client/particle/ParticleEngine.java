// Stand-in for Minecraft's ParticleEngine: only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        // create
        ParticleProvider<T> m_107405_(SpriteSet sprites);
    }
}
