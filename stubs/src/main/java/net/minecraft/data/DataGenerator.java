// Stand-in for Minecraft's DataGenerator: only what this mod calls.
package net.minecraft.data;

public class DataGenerator {
}
