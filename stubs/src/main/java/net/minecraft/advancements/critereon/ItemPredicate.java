// Stand-in for Minecraft's ItemPredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class ItemPredicate {
}
