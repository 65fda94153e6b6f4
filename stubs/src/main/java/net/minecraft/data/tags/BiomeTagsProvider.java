// Stand-in for Minecraft's BiomeTagsProvider (with Forge's constructor): only what this mod calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BiomeTagsProvider extends TagsProvider<net.minecraft.world.level.biome.Biome> {
    public BiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256952_, lookupProvider, modId, existingFileHelper);
    }
}
