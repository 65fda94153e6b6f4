// Stand-in for Minecraft's DeserializationContext: only what this mod needs (a parameter type).
package net.minecraft.advancements.critereon;

public class DeserializationContext {
}
