/*
 * Registers one Forge fluid interaction for molten valor during common setup: whenever the fluid
 * at the neighbouring relativePos passes m_205070_ with MTFluidTags.COOLS_MOLTEN_ORE, Forge
 * replaces the molten valor at currentPos with the fixed block state from Blocks.f_50652_.
 */
package dalmenex.gooptech.fluid;

import dalmenex.mythictinkers.fluid.MTFluidTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidInteractionRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class GTFluidInteractions {
	/**
	 * Initialize all fluid interactions for the mod.
	 * @param event {@link FMLCommonSetupEvent} instance.
	 */
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the registration on the main thread after the parallel setup phase, not
		// on the setup worker thread.
		event.enqueueWork(() -> {
			FluidInteractionRegistry.addInteraction(GTFluidTypes.MOLTEN_VALOR.get(), new FluidInteractionRegistry.InteractionInformation(
				(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState) -> level.m_6425_(relativePos).m_205070_(MTFluidTags.COOLS_MOLTEN_ORE),
				Blocks.f_50652_.m_49966_()
			));
		});
	}
}
