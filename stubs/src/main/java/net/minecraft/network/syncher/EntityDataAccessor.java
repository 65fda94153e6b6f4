// Stand-in for Minecraft's EntityDataAccessor: only what this mod calls. An id and its serializer.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
    // getId
    public int m_135015_() {
        return id;
    }

    // getSerializer
    public EntityDataSerializer<T> m_135016_() {
        return serializer;
    }
}
