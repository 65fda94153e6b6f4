/*
 * Wraps the mod's single advancement generator in Forge's advancement provider, so data generation
 * writes its advancements using the given output, registry lookup and file helper.
 */
package dalmenex.gooptech.datagen.advancements;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

public class GTAdvancementProvider extends ForgeAdvancementProvider {

    public GTAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, existingFileHelper, List.of(new GTAdvancements()));
    }
}
