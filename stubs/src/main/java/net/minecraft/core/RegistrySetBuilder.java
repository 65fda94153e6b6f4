// Stand-in for Minecraft's RegistrySetBuilder: only what this mod calls. Keeps each registry's bootstrap and runs them.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    // add
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(registry, bootstrap);
        return this;
    }

    // Runs every bootstrap; returns registry key -> (entry key -> value), in registration order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> buildEntries() {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> all = new LinkedHashMap<>();
        bootstraps.forEach((registry, bootstrap) -> {
            Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
            ((RegistryBootstrap) bootstrap).m_254882_(new BootstapContext<Object>() {
                @Override
                public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                    if (entries.put(key, value) != null) {
                        throw new IllegalStateException("Duplicate registration for " + key);
                    }
                    return new Holder.Reference<>(key, value);
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> lookup) {
                    // Unlike Minecraft, ignores which registry is asked for; any tag gives a new
                    // named set.
                    return tag -> new HolderSet.Named<>(tag);
                }
            });
            all.put(registry, entries);
        });
        return all;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }
}
