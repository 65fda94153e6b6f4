// Stand-in for the author's Forbidden Tinkers mod class: registers the stand-in items.
package dalmenex.forbiddentinkers;

import dalmenex.forbiddentinkers.item.FTItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("forbiddentinkers")
public class ForbiddenTinkers {
    public ForbiddenTinkers() {
        FTItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        dalmenex.forbiddentinkers.fluid.FTFluids.FLUIDS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
