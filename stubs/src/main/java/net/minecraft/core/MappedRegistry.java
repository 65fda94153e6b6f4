// Stand-in for Minecraft's MappedRegistry: a registry the host fills, keyed by ResourceKey.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        // A key registered twice silently replaces the earlier holder here; Minecraft's
        // MappedRegistry throws on a duplicate key.
        byKey.put(key, holder);
        return holder;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
        return Optional.ofNullable(byKey.get(key));
    }
}
