// Stand-in for Forge's ITag: the values bound to one tag.
package net.minecraftforge.registries.tags;

import java.util.List;
import java.util.stream.Stream;

public final class ITag<V> {
    private final List<V> values;

    ITag(List<V> values) {
        this.values = values;
    }

    public boolean contains(V value) {
        return values.contains(value);
    }

    public Stream<V> stream() {
        return values.stream();
    }
}
