package dalmenex.gooptech.fluid;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

/** Contains the {@link TagKey}s used for fluids. */
public class GTFluidTags {
	/** Fluids that are molten valor will be in this fluid tag. */
	public static final TagKey<Fluid> MOLTEN_VALOR = FluidTags.create(GTUtil.location("molten_valor"));
}
