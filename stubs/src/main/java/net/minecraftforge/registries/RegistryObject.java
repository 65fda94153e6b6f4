// Stand-in for Forge's RegistryObject: holds the value once its DeferredRegister has run.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    @Nullable
    private final IForgeRegistry<? super T> registry;
    @Nullable
    private T value;
    // the registry a DeferredRegister made this for (when made without the registry itself)
    @Nullable
    net.minecraft.resources.ResourceKey<?> registryKey;

    RegistryObject(ResourceLocation id, @Nullable IForgeRegistry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry);
    }

    void setValue(T value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null && registry != null) {
            value = (T) registry.getValue(id);
        }
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }

    public ResourceLocation getId() {
        return id;
    }

    // the key in its registry; null when made without a registry
    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public net.minecraft.resources.ResourceKey<T> getKey() {
        net.minecraft.resources.ResourceKey<?> key = registry != null ? registry.getRegistryKey() : registryKey;
        return key == null ? null : net.minecraft.resources.ResourceKey.m_135785_((net.minecraft.resources.ResourceKey) key, id);
    }

    public boolean isPresent() {
        return value != null || (registry != null && registry.getValue(id) != null);
    }
}
