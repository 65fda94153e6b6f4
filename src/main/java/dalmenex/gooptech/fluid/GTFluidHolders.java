package dalmenex.gooptech.fluid;

import dalmenex.mythictinkers.fluid.FluidHolder;

import net.minecraft.world.level.material.FlowingFluid;

/** Contains a link to the {@link FluidHolder} for each of the core fluids in the mod. */
public class GTFluidHolders {
	/** Holder for the molten valor fluid type and its source and flowing fluids. */
	public static final FluidHolder<FlowingFluid> MOLTEN_VALOR = new FluidHolder<>(GTFluidTypes.MOLTEN_VALOR, GTFluids.MOLTEN_VALOR, GTFluids.MOLTEN_VALOR_FLOWING);
}
