// Stand-in for Minecraft's RegistrySetBuilder: only what this mod calls.
package net.minecraft.core;

public class RegistrySetBuilder {
}
