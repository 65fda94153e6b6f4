// Stand-in for Minecraft's FluidState: only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    // Forge's getFluidType
    public net.minecraftforge.fluids.FluidType getFluidType() {
        return fluid.getFluidType();
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return fluid.m_205069_().containsTag(tag);
    }
}
