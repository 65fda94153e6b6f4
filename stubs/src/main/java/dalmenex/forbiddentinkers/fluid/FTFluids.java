// Stand-in for the author's Forbidden Tinkers mod's FTFluids: only what this mod calls.
package dalmenex.forbiddentinkers.fluid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FTFluids {
    /** Forbidden Tinkers' molten champium, looked up in the fluid registry. */
    public static final RegistryObject<Fluid> MOLTEN_CHAMPIUM = RegistryObject.create(new ResourceLocation("forbiddentinkers", "molten_champium"), ForgeRegistries.FLUIDS);
}
