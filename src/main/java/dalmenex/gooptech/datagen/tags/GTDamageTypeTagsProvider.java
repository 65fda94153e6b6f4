/*
 * Generates damage type tags for the "gooptech" namespace by placing the three damage types from
 * GTDamageTypes into six tags from DamageTypeTags, all inside m_6577_.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.gooptech.damage.GTDamageTypes;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GTDamageTypeTagsProvider extends TagsProvider<DamageType> {

    public GTDamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_268580_, lookupProvider, "gooptech", existingFileHelper);
    }

    /**
     * Returns the label "GoopTech Damage Types"; every provider in this package builds its label
     * the same way, from a format string and the mod name.
     */
    public String m_6055_() {
        return String.format("%s Damage Types", "GoopTech");
    }

    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // OUT_OF_BOUNDS is added to all six tags, CANCER to the first four and THE_PANTS to the
        // first two only. Editing one chained line therefore changes one type's membership in one
        // tag and leaves the other chains untouched.
        m_206424_(DamageTypeTags.f_268490_)
                .m_255204_(GTDamageTypes.CANCER)
                .m_255204_(GTDamageTypes.THE_PANTS)
                .m_255204_(GTDamageTypes.OUT_OF_BOUNDS);

        m_206424_(DamageTypeTags.f_268413_)
                .m_255204_(GTDamageTypes.CANCER)
                .m_255204_(GTDamageTypes.THE_PANTS)
                .m_255204_(GTDamageTypes.OUT_OF_BOUNDS);

        m_206424_(DamageTypeTags.f_268630_)
                .m_255204_(GTDamageTypes.CANCER)
                .m_255204_(GTDamageTypes.OUT_OF_BOUNDS);

        m_206424_(DamageTypeTags.f_268738_)
                .m_255204_(GTDamageTypes.CANCER)
                .m_255204_(GTDamageTypes.OUT_OF_BOUNDS);

        m_206424_(DamageTypeTags.f_268437_)
                .m_255204_(GTDamageTypes.OUT_OF_BOUNDS);

        m_206424_(DamageTypeTags.f_273918_)
                .m_255204_(GTDamageTypes.OUT_OF_BOUNDS);
    }
}
