// Stand-in for the author's Mythic Tinkers mod's MTFluidTags: only what this mod calls.
package dalmenex.mythictinkers.fluid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

public class MTFluidTags {
    public static final TagKey<Fluid> COOLS_MOLTEN_ORE = FluidTags.create(new ResourceLocation("mythictinkers", "cools_molten_ore"));
}
