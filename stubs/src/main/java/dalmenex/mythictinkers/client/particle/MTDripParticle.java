// Stand-in for the author's Mythic Tinkers mod's MTDripParticle: only what this mod calls.
package dalmenex.mythictinkers.client.particle;

import java.awt.Color;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.material.Fluid;

/** Drip particles of a fluid: hanging (cooling from one colour to another), falling, then landing. */
public class MTDripParticle extends TextureSheetParticle {
    protected final Fluid fluid;

    protected MTDripParticle(ClientLevel level, double x, double y, double z, Fluid fluid) {
        super(level, x, y, z);
        this.fluid = fluid;
    }

    public static class CoolingDripHandParticle extends MTDripParticle {
        public final ParticleOptions fallingParticle;
        public final Color startColor;
        public final Color endColor;

        public CoolingDripHandParticle(ClientLevel level, double x, double y, double z, Fluid fluid, ParticleOptions fallingParticle, Color startColor, Color endColor) {
            super(level, x, y, z, fluid);
            this.fallingParticle = fallingParticle;
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }

    public static class FallAndLandParticle extends MTDripParticle {
        public final ParticleOptions landParticle;
        public final Color color;

        public FallAndLandParticle(ClientLevel level, double x, double y, double z, Fluid fluid, ParticleOptions landParticle, Color color) {
            super(level, x, y, z, fluid);
            this.landParticle = landParticle;
            this.color = color;
        }
    }

    public static class DripLandParticle extends MTDripParticle {
        public final Color color;

        public DripLandParticle(ClientLevel level, double x, double y, double z, Fluid fluid, Color color) {
            super(level, x, y, z, fluid);
            this.color = color;
        }
    }
}
