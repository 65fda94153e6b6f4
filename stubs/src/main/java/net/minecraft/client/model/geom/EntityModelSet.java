// Stand-in for Minecraft's EntityModelSet: only what this mod calls.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    // bakeLayer
    public ModelPart m_171103_(ModelLayerLocation location) {
        // An unknown layer also gives a part; Minecraft throws.
        return new ModelPart();
    }
}
