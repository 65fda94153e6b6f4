// Stand-in for Mantle's FluidObject: only what this mod calls. A registered fluid: its id, still and flowing forms.
package slimeknights.mantle.registration.object;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidObject<F extends Fluid> implements Supplier<F> {
    private final ResourceLocation id;
    private final Supplier<? extends F> still;
    private final Supplier<? extends F> flowing;

    public FluidObject(ResourceLocation id, Supplier<? extends F> still, Supplier<? extends F> flowing) {
        this.id = id;
        this.still = still;
        this.flowing = flowing;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public F get() {
        return still.get();
    }

    public F getFlowing() {
        return flowing.get();
    }
}
