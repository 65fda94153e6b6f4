// Stand-in for Minecraft's ItemTagsProvider (with Forge's constructor): only what this mod calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    // the block tags an item tag may copy
    protected final CompletableFuture<TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags,
            String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256913_, lookupProvider, keyIn(ForgeRegistries.ITEMS, Registries.f_256913_), modId, existingFileHelper);
        // Nothing here copies block tags; Minecraft's ItemTagsProvider has copy for that.
        this.blockTags = blockTags;
    }
}
