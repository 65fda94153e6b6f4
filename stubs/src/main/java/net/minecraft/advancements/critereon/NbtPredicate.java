// Stand-in for Minecraft's NbtPredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class NbtPredicate {
}
