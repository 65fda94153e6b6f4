// Stand-in for Minecraft's SerializationContext: only what this mod needs.
package net.minecraft.advancements.critereon;

public class SerializationContext {
    // INSTANCE
    public static final SerializationContext f_64768_ = new SerializationContext();
}
