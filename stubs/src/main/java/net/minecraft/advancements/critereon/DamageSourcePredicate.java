// Stand-in for Minecraft's DamageSourcePredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class DamageSourcePredicate {
}
