// Stand-in for the author's Mythic Tinkers mod's MoltenOreFluid: only what this mod calls.
package dalmenex.mythictinkers.fluid;

import java.util.function.Supplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.RegistryObject;

/** A molten ore: a flowing fluid with its particles and its ambient and pop sounds. */
public abstract class MoltenOreFluid extends ForgeFlowingFluid {
    public final Supplier<? extends ParticleOptions> particle;
    public final Supplier<? extends ParticleOptions> dripParticle;
    public final RegistryObject<SoundEvent> ambientSound;
    public final RegistryObject<SoundEvent> popSound;

    protected MoltenOreFluid(ForgeFlowingFluid.Properties properties, Supplier<? extends ParticleOptions> particle, Supplier<? extends ParticleOptions> dripParticle,
                             RegistryObject<SoundEvent> ambientSound, RegistryObject<SoundEvent> popSound) {
        super(properties);
        this.particle = particle;
        this.dripParticle = dripParticle;
        this.ambientSound = ambientSound;
        this.popSound = popSound;
    }

    public static class Source extends MoltenOreFluid {
        public Source(ForgeFlowingFluid.Properties properties, Supplier<? extends ParticleOptions> particle, Supplier<? extends ParticleOptions> dripParticle,
                      RegistryObject<SoundEvent> ambientSound, RegistryObject<SoundEvent> popSound) {
            super(properties, particle, dripParticle, ambientSound, popSound);
        }
    }

    public static class Flowing extends MoltenOreFluid {
        public Flowing(ForgeFlowingFluid.Properties properties, Supplier<? extends ParticleOptions> particle, Supplier<? extends ParticleOptions> dripParticle,
                       RegistryObject<SoundEvent> ambientSound, RegistryObject<SoundEvent> popSound) {
            super(properties, particle, dripParticle, ambientSound, popSound);
        }
    }
}
