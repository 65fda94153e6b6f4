// Stand-in for Minecraft's Holder (with Forge's Supplier view and containsTag): only what this mod calls.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> extends Supplier<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    boolean containsTag(TagKey<T> tag);

    @Override
    default T get() {
        return m_203334_();
    }

    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T m_203334_) implements Holder<T> {
        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.empty();
        }

        @Override
        public boolean containsTag(TagKey<T> tag) {
            return false;
        }
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Set<TagKey<T>> tags = new HashSet<>();

        /**
         * Built already bound to its key and value; Minecraft's reference holders can exist
         * unbound and throw when read before binding.
         */
        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() {
            return key;
        }

        public void bindTags(Set<TagKey<T>> tags) {
            this.tags.clear();
            this.tags.addAll(tags);
        }

        @Override
        public T m_203334_() {
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.ofNullable(key);
        }

        @Override
        public boolean containsTag(TagKey<T> tag) {
            return tags.contains(tag);
        }
    }
}
