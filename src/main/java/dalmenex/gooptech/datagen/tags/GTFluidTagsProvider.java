/*
 * Generates fluid tags for "gooptech" as a three-level chain. The mod's own molten valor tag holds
 * the still and flowing fluids, the Forge molten valor tag includes that tag, and the Tinkers'
 * Construct metal tooltip tag includes the Forge tag.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.gooptech.fluid.GTFluidTags;
import dalmenex.gooptech.fluid.GTFluids;
import dalmenex.gooptech.util.ForgeTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.common.TinkerTags;

public class GTFluidTagsProvider extends FluidTagsProvider {
    
    public GTFluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "gooptech", existingFileHelper);
    }

    public String m_6055_() {
        return String.format("%s Fluid Tags", "GoopTech");
    }

    protected void m_6577_(HolderLookup.Provider lookupProvider) {

        // Both the still and the flowing fluid are listed, so the tag holds the fluid in either
        // state.
        m_206424_(GTFluidTags.MOLTEN_VALOR)
                .m_255245_(GTFluids.MOLTEN_VALOR.get())
                .m_255245_(GTFluids.MOLTEN_VALOR_FLOWING.get());

        // From here on the chains take tag keys rather than fluids. A fluid added to
        // GTFluidTags.MOLTEN_VALOR later reaches both outer tags without edits here.
        m_206424_(ForgeTags.Fluids.MOLTEN_VALOR)
                .m_206428_(GTFluidTags.MOLTEN_VALOR);

        m_206424_(TinkerTags.Fluids.METAL_TOOLTIPS)
                .m_206428_(ForgeTags.Fluids.MOLTEN_VALOR);
    }
}
