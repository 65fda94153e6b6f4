// Stand-in for Minecraft's ParticleProvider: only what this mod calls.
package net.minecraft.client.particle;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

@FunctionalInterface
public interface ParticleProvider<T extends ParticleOptions> {
    // createParticle
    @Nullable
    Particle m_6966_(T type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    @FunctionalInterface
    interface Sprite<T extends ParticleOptions> {
        // createParticle
        @Nullable
        TextureSheetParticle m_272232_(T type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
    }
}
