package dalmenex.gooptech.fluid;

import dalmenex.gooptech.block.GTBlocks;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.particle.GTParticleTypes;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.mythictinkers.fluid.MoltenOreFluid;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Holds all {@link Fluid} classes used by this mod. */
public class GTFluids {
	/** Deferred fluids for this mod. */
	public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "gooptech");

	/** Source fluid of molten valor. */
	public static final RegistryObject<FlowingFluid> MOLTEN_VALOR = FLUIDS.register("molten_valor", () -> new MoltenOreFluid.Source(GTFluidHolders.MOLTEN_VALOR.properties()
		.bucket(GTItems.MOLTEN_VALOR_BUCKET).block(GTBlocks.MOLTEN_VALOR).slopeFindDistance(2).levelDecreasePerBlock(2).tickRate(20),
		GTParticleTypes.MOLTEN_VALOR::get, GTParticleTypes.DRIPPING_MOLTEN_VALOR::get,
		GTSoundEvents.MOLTEN_VALOR_AMBIENT, GTSoundEvents.MOLTEN_VALOR_POP
	));
	/** See {@link #MOLTEN_VALOR}. */
	public static final RegistryObject<FlowingFluid> MOLTEN_VALOR_FLOWING = FLUIDS.register("molten_valor_flowing", () -> new MoltenOreFluid.Flowing(GTFluidHolders.MOLTEN_VALOR.properties()
		.bucket(GTItems.MOLTEN_VALOR_BUCKET).block(GTBlocks.MOLTEN_VALOR).slopeFindDistance(2).levelDecreasePerBlock(2).tickRate(20),
		GTParticleTypes.MOLTEN_VALOR::get, GTParticleTypes.DRIPPING_MOLTEN_VALOR::get, 
		GTSoundEvents.MOLTEN_VALOR_AMBIENT, GTSoundEvents.MOLTEN_VALOR_POP
	));
}
