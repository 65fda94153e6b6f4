// Stand-in for Minecraft's EntityTypePredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class EntityTypePredicate {
}
