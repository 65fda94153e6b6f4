/*
 * Generates the structure tag GTStructureTags.UNDERGROUND_DUNGEONS for "gooptech" and fills it
 * with five structure ids. CompatUtil.dungeonsArise builds each id from a plain path name.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.gooptech.util.CompatUtil;
import dalmenex.gooptech.worldgen.GTStructureTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.StructureTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GTStructureTagsProvider extends StructureTagsProvider {
    
    public GTStructureTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "gooptech", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return String.format("%s Structure Tags", "GoopTech");
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        

        // Entries are passed as ids from CompatUtil.dungeonsArise, not as holders or registry
        // keys. This provider therefore refers to the other mod's structures only by name, and the
        // five path strings must match those names exactly.
        m_206424_(GTStructureTags.UNDERGROUND_DUNGEONS)
                .m_176839_(CompatUtil.dungeonsArise("foundry"))
                .m_176839_(CompatUtil.dungeonsArise("mining_system"))
                .m_176839_(CompatUtil.dungeonsArise("mushroom_mines"))
                .m_176839_(CompatUtil.dungeonsArise("plague_asylum"))
                .m_176839_(CompatUtil.dungeonsArise("scorched_mines"));

    }
}
