/*
 * Holds the mod's particle types in a deferred register under the gooptech namespace, each a
 * SimpleParticleType built by its supplier only when the register fires; the register must be
 * attached to the mod event bus before any of these RegistryObjects can resolve.
 */
package dalmenex.gooptech.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTParticleTypes {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "gooptech");

    /**
     * Passing false keeps each of these particles subject to the normal particle limit.
     */
    public static final RegistryObject<SimpleParticleType> DRIPPING_MOLTEN_VALOR = PARTICLE_TYPES.register("dripping_molten_valor", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> FALLING_MOLTEN_VALOR = PARTICLE_TYPES.register("falling_molten_valor", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> LANDING_MOLTEN_VALOR = PARTICLE_TYPES.register("landing_molten_valor", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> MOLTEN_VALOR = PARTICLE_TYPES.register("molten_valor", () -> new SimpleParticleType(false));

}
