// Stand-in for Forge's IForgeRegistry: only what this mod calls.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation key, V value);

    @Nullable
    V getValue(ResourceLocation key);

    @Nullable
    ResourceLocation getKey(V value);

    Holder<V> getDelegateOrThrow(V value);

    java.util.Set<ResourceLocation> getKeys();

    @Nullable
    ITagManager<V> tags();
}
