// Stand-in for Forge's ForgeRegistry: ids and values in a map, plus a tag manager.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();
    private final Map<V, Holder<V>> holders = new LinkedHashMap<>();
    private final ITagManager<V> tags = new ITagManager<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public void register(ResourceLocation name, V value) {
        if (entries.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate registration " + name + " in " + key);
        }
        entries.put(name, value);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation name) {
        // An unknown name gives null here, whereas Forge registries with a default value, such as
        // blocks and items, return that default.
        return entries.get(name);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) {
        return entries.inverse().get(value);
    }

    @Override
    public java.util.Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    @Override
    public Holder<V> getDelegateOrThrow(V value) {
        if (!entries.containsValue(value)) {
            throw new IllegalArgumentException("Not registered in " + key + ": " + value);
        }
        return holders.computeIfAbsent(value, Holder::m_205709_);
    }

    @Override
    public ITagManager<V> tags() {
        return tags;
    }
}
