/*
 * Generates painting variant tags for "gooptech". A mod tag is filled from every variant in
 * GTPaintingVariants.MASTERPIECES, and a PaintingVariantTags tag is given four variants named one
 * by one. Each variant is added by its resource key, and Objects.requireNonNull makes generation
 * stop with a NullPointerException if any variant has no key.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.gooptech.entity.GTPaintingVariantTags;
import dalmenex.gooptech.entity.GTPaintingVariants;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PaintingVariantTagsProvider;
import net.minecraft.tags.PaintingVariantTags;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GTPaintingVariantTagsProvider extends PaintingVariantTagsProvider {

    public GTPaintingVariantTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "gooptech", existingFileHelper);
    }

    public String m_6055_() {
        return String.format("%s Painting Variants", "GoopTech");
    }

    @SuppressWarnings("deprecation")
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // The builder is kept in a local variable so the forEach lambda can append every
        // collection entry to this one tag.
        TagAppender<PaintingVariant> masterpieces = m_206424_(GTPaintingVariantTags.MASTERPIECES);
        GTPaintingVariants.MASTERPIECES.forEach(paintingVariant -> masterpieces.m_255204_(Objects.requireNonNull(paintingVariant.getKey())));

        // These four variants are listed by hand rather than through a collection, so a new
        // variant must be added to this chain to join this tag.
        m_206424_(PaintingVariantTags.f_215870_)
                .m_255204_(Objects.requireNonNull(GTPaintingVariants.BINDING_OF_ISAAC_NINTENDO_SWITCH_COVER.getKey()))
                .m_255204_(Objects.requireNonNull(GTPaintingVariants.GODZILLA.getKey()))
                .m_255204_(Objects.requireNonNull(GTPaintingVariants.PATRICK_I_SWEAR_TO_GOD.getKey()))
                .m_255204_(Objects.requireNonNull(GTPaintingVariants.YALL_GOT_ANY_MORE_OF_THEM_PIXELS.getKey()));
    }
}
