// Stand-in for Minecraft's EntityPredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
}
