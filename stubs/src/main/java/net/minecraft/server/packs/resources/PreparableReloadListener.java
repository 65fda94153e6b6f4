// Stand-in for Minecraft's PreparableReloadListener: only what this mod needs (the type reload events accept).
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
}
