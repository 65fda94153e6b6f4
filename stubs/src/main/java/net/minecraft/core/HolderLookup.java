// Stand-in for Minecraft's HolderLookup: only what this mod calls.
package net.minecraft.core;

public interface HolderLookup {
    // The registries a data provider may look things up in; handed through to the providers.
    interface Provider {
    }
}
