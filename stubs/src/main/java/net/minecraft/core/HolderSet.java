// Stand-in for Minecraft's HolderSet: only what this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> contents;

        Direct(List<Holder<T>> contents) {
            this.contents = contents;
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return contents.iterator();
        }
    }

    // A set named by a tag; its members are whatever the tag holds when loaded.
    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;

        public Named(TagKey<T> key) {
            this.key = key;
        }

        // key
        public TagKey<T> m_205839_() {
            return key;
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            // Always empty in this stub; Minecraft iterates the holders bound to the tag.
            return List.<Holder<T>>of().iterator();
        }
    }
}
