// Stand-in for Minecraft's PackResources: only what this mod needs (the type a pack supplier returns).
package net.minecraft.server.packs;

public interface PackResources extends AutoCloseable {
    // packId
    String m_5542_();

    @Override
    default void close() {
    }
}
