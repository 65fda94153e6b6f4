// Stand-in for Minecraft's LavaParticle: only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class LavaParticle extends TextureSheetParticle {
    LavaParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprites) {
            this.sprite = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // No sprite is picked from the set, unlike Minecraft's provider.
            return new LavaParticle(level, x, y, z);
        }
    }
}
