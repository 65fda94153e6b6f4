// Stand-in for Minecraft's RepositorySource: only what this mod calls. Offers packs to a consumer.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
    // loadPacks
    void m_7686_(Consumer<Pack> consumer);
}
