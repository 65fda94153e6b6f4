// Stand-in for Minecraft's ResourceManager: only what this mod needs (the type reload listeners receive).
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
