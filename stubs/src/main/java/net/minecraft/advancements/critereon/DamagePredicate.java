// Stand-in for Minecraft's DamagePredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class DamagePredicate {
}
