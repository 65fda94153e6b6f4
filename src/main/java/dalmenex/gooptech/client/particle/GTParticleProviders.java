/*
 * Registers the client particle providers for molten valor at the time the particle provider
 * registration event fires. The plain molten particle reuses the vanilla lava provider with a
 * sprite set. The dripping, falling and landing types form a chain, and each one's particle is
 * built with the fluid, the next type in the chain and its colours.
 */
package dalmenex.gooptech.client.particle;

import dalmenex.gooptech.fluid.GTFluids;
import dalmenex.gooptech.particle.GTParticleTypes;
import dalmenex.mythictinkers.client.particle.MTDripParticle;

import java.awt.Color;

import net.minecraft.client.particle.LavaParticle;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

public class GTParticleProviders {

    public static void init(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(GTParticleTypes.MOLTEN_VALOR.get(), LavaParticle.Provider::new);
        // Only the dripping particle gets a second colour. The falling and landing particles share
        // just the first.
        event.registerSprite(GTParticleTypes.DRIPPING_MOLTEN_VALOR.get(), (type, level, x, y, z, xd, yd, zd) -> 
            new MTDripParticle.CoolingDripHandParticle(level, x, y, z, GTFluids.MOLTEN_VALOR.get(), GTParticleTypes.FALLING_MOLTEN_VALOR.get(), new Color(0x864E16), new Color(0xB57937)));
        event.registerSprite(GTParticleTypes.FALLING_MOLTEN_VALOR.get(), (type, level, x, y, z, xd, yd, zd) -> 
            new MTDripParticle.FallAndLandParticle(level, x, y, z, GTFluids.MOLTEN_VALOR.get(), GTParticleTypes.LANDING_MOLTEN_VALOR.get(), new Color(0x864E16)));
        event.registerSprite(GTParticleTypes.LANDING_MOLTEN_VALOR.get(), (type, level, x, y, z, xd, yd, zd) -> 
            new MTDripParticle.DripLandParticle(level, x, y, z, GTFluids.MOLTEN_VALOR.get(), new Color(0x864E16)));
    }
}
