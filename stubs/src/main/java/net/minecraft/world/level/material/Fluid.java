// Stand-in for Minecraft's Fluid: only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;

public abstract class Fluid {
    private final Holder.Reference<Fluid> builtInRegistryHolder = new Holder.Reference<>(null, this);
    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState m_76145_() {
        return defaultFluidState;
    }

    public Holder.Reference<Fluid> m_205069_() {
        return builtInRegistryHolder;
    }

    // Forge's getFluidType: the empty type unless a fluid says otherwise
    public net.minecraftforge.fluids.FluidType getFluidType() {
        // Always null in this stub; Forge returns a fluid type or throws, never null.
        return null;
    }
}
