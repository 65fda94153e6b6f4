// Stand-in for Forge's ITagManager: tag contents kept in a map, bound by the host.
package net.minecraftforge.registries.tags;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;

public class ITagManager<V> {
    private final Map<TagKey<V>, List<V>> tags = new HashMap<>();

    public void bind(TagKey<V> key, Collection<V> values) {
        tags.put(key, List.copyOf(values));
    }

    public ITag<V> getTag(TagKey<V> key) {
        return new ITag<>(tags.getOrDefault(key, List.of()));
    }
}
