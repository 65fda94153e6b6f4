// Stand-in for Minecraft's MeshDefinition: only a type here (no geometry).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
