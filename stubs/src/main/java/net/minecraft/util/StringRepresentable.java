// Stand-in for Minecraft's StringRepresentable: only what this mod calls.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import javax.annotation.Nullable;

public interface StringRepresentable {
    // getSerializedName
    String m_7912_();

    // fromEnum
    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
        return new EnumCodec<>(values.get());
    }

    // Looks enum values up by serialized name.
    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        /**
         * Lookup only; the game's EnumCodec is also a Codec that encodes and decodes, which this
         * one cannot.
         */
        private final Map<String, E> byName;

        public EnumCodec(E[] values) {
            this.byName = Arrays.stream(values).collect(Collectors.toMap(StringRepresentable::m_7912_, Function.identity()));
        }

        // byName
        @Nullable
        public E m_262792_(@Nullable String name, E defaultValue) {
            E value = name == null ? null : byName.get(name);
            return value == null ? defaultValue : value;
        }
    }
}
