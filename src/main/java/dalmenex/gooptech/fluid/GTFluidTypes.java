package dalmenex.gooptech.fluid;

import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.gooptech.util.GTUtil;
import dalmenex.mythictinkers.fluid.MoltenOreFluidType;

import java.awt.Color;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Helper Class that holds all {@link FluidType} classes.
 */
public class GTFluidTypes {
	/** Deferred fluid types for this mod. */
	public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "gooptech");

	/** Fluid type of molten valor. */
	public static final RegistryObject<FluidType> MOLTEN_VALOR = FLUID_TYPES.register("molten_valor", () -> new MoltenOreFluidType(
		GTUtil.location("block/molten_valor_still"),
		GTUtil.location("block/molten_valor_flow"),
		new Color(0xFFEB89), 0F, 1F, GTDamageTypes.MOLTEN_VALOR, 4f, 15,
		FluidType.Properties.create().motionScale(0.0023).canSwim(false).canDrown(false).pathType(BlockPathTypes.LAVA).adjacentPathType(BlockPathTypes.DANGER_OTHER)
		.sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11780_).sound(SoundActions.BUCKET_FILL, SoundEvents.f_11783_)
		.lightLevel(10).density(1024).temperature(1300).viscosity(1024).rarity(Rarity.UNCOMMON)
	));
}
