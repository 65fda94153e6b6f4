// Stand-in for Minecraft's IntrinsicHolderTagsProvider: only what this mod calls. Adds values by their registry key.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.IForgeRegistry;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            Function<T, ResourceKey<T>> keyExtractor, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    // The key of a value registered in a Forge registry (fails for an unregistered value).
    protected static <T> Function<T, ResourceKey<T>> keyIn(IForgeRegistry<T> registry, ResourceKey<? extends Registry<T>> registryKey) {
        return value -> {
            ResourceLocation id = registry.getKey(value);
            if (id == null) {
                throw new IllegalStateException("Not registered in " + registryKey.m_135782_() + ": " + value);
            }
            return ResourceKey.m_135785_(registryKey, id);
        };
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(super.m_206424_(tag), keyExtractor);
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final TagAppender<T> inner;
        private final Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(TagAppender<T> inner, Function<T, ResourceKey<T>> keyExtractor) {
            super(null);
            this.inner = inner;
            this.keyExtractor = keyExtractor;
        }

        // add (by the value's own key)
        public IntrinsicTagAppender<T> m_255245_(T value) {
            inner.m_255204_(keyExtractor.apply(value));
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_255204_(ResourceKey<T> key) {
            inner.m_255204_(key);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) {
            inner.m_206428_(tag);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_176839_(ResourceLocation id) {
            inner.m_176839_(id);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_176841_(ResourceLocation id) {
            inner.m_176841_(id);
            return this;
        }
    }
}
