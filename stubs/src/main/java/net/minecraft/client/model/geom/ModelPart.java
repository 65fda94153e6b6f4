// Stand-in for Minecraft's ModelPart: only a type here (no geometry).
package net.minecraft.client.model.geom;

public final class ModelPart {
}
