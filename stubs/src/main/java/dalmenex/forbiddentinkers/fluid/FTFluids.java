// Stand-in for the author's Forbidden Tinkers mod's FTFluids: only what this mod calls.
package dalmenex.forbiddentinkers.fluid;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FTFluids {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "forbiddentinkers");

    /** Forbidden Tinkers' molten champium (a plain fluid here). */
    public static final RegistryObject<Fluid> MOLTEN_CHAMPIUM = FLUIDS.register("molten_champium", () -> new Fluid() {
    });
}
