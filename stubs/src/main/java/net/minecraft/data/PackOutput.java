// Stand-in for Minecraft's PackOutput: only what this mod calls.
package net.minecraft.data;

public class PackOutput {
}
