// Stand-in for Forge's RegisterParticleProvidersEvent: collects particle providers by particle type.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private final Map<ParticleType<?>, Object> providers = new HashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        // This stub stores the registration by type and replaces any earlier one. Forge passes it
        // to the particle engine.
        providers.put(type, registration);
    }

    public <T extends ParticleOptions> void registerSprite(ParticleType<T> type, ParticleProvider.Sprite<T> sprite) {
        providers.put(type, sprite);
    }

    public Map<ParticleType<?>, Object> getProviders() {
        return providers;
    }
}
