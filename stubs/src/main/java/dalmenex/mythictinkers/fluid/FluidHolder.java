// Stand-in for the author's Mythic Tinkers mod's FluidHolder: only what this mod calls.
package dalmenex.mythictinkers.fluid;

import java.util.function.Supplier;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.RegistryObject;

/** One fluid's type and its source and flowing fluids. */
public class FluidHolder<F extends FlowingFluid> {
    public final RegistryObject<FluidType> type;
    public final Supplier<F> stillFluid;
    public final Supplier<F> flowingFluid;
    // the same fluid as Tinkers' recipe helpers take it
    public final slimeknights.mantle.registration.object.FluidObject<F> fluidObject;

    public FluidHolder(RegistryObject<FluidType> type, RegistryObject<F> stillFluid, RegistryObject<F> flowingFluid) {
        this.type = type;
        this.stillFluid = stillFluid;
        this.flowingFluid = flowingFluid;
        this.fluidObject = new slimeknights.mantle.registration.object.FluidObject<>(stillFluid.getId(), stillFluid, flowingFluid);
    }

    /** Fresh fluid properties naming this type and these two fluids; the caller adds bucket, block and the rest. */
    public ForgeFlowingFluid.Properties properties() {
        return new ForgeFlowingFluid.Properties(type, stillFluid, flowingFluid);
    }
}
