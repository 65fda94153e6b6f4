// Stand-in for Minecraft's EntityDataSerializer: only what this mod calls.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    // write
    void m_6856_(FriendlyByteBuf buffer, T value);

    // read
    T m_6709_(FriendlyByteBuf buffer);

    // copy
    default T m_7020_(T value) {
        return value;
    }

    // simple
    static <T> EntityDataSerializer<T> m_238098_(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) {
        return new EntityDataSerializer<>() {
            @Override
            public void m_6856_(FriendlyByteBuf buffer, T value) {
                writer.accept(buffer, value);
            }

            @Override
            public T m_6709_(FriendlyByteBuf buffer) {
                return reader.apply(buffer);
            }
        };
    }
}
