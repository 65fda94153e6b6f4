// Stand-in for Minecraft's ResourceManagerReloadListener: only what this mod calls.
package net.minecraft.server.packs.resources;

@FunctionalInterface
public interface ResourceManagerReloadListener extends PreparableReloadListener {
    // onResourceManagerReload
    void m_6213_(ResourceManager resourceManager);
}
