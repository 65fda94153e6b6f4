// Stand-in for Minecraft's BuiltInRegistries: only what this mod calls. Views of Forge's registries.
package net.minecraft.core.registries;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class BuiltInRegistries {
    // ITEM
    public static final Defaulted<Item> f_257033_ = new Defaulted<>(ForgeRegistries.ITEMS, new ResourceLocation("minecraft", "air"));

    // A registry whose getKey gives its default key for an unregistered value.
    public static class Defaulted<T> implements Registry<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation defaultKey;

        Defaulted(IForgeRegistry<T> registry, ResourceLocation defaultKey) {
            this.registry = registry;
            this.defaultKey = defaultKey;
        }

        @Override
        public ResourceKey<? extends Registry<T>> m_123023_() {
            return registry.getRegistryKey();
        }

        @Override
        public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
            T value = registry.getValue(key.m_135782_());
            return value == null ? Optional.empty() : Optional.of(new Holder.Reference<>(key, value));
        }

        // getKey
        public ResourceLocation m_7981_(T value) {
            ResourceLocation id = registry.getKey(value);
            return id == null ? defaultKey : id;
        }
    }
}
