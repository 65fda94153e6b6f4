// Stand-in for Minecraft's ItemModelGenerators: only what this mod calls.
package net.minecraft.data.models;

public class ItemModelGenerators {
}
