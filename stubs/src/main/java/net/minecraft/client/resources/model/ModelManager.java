// Stand-in for Minecraft's ModelManager: only a type here (no baked models).
package net.minecraft.client.resources.model;

public class ModelManager {
}
