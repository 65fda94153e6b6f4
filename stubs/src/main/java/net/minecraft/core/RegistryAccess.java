// Stand-in for Minecraft's RegistryAccess: only what this mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    // EMPTY
    public static final RegistryAccess f_243945_ = new RegistryAccess(java.util.List.of());

    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    public RegistryAccess(Iterable<? extends Registry<?>> registries) {
        for (Registry<?> registry : registries) {
            this.registries.put(registry.m_123023_(), registry);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<E> registry = (Registry<E>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }
}
