// Stand-in for Minecraft's HumanoidArmorModel: only what this mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
    public HumanoidArmorModel(ModelPart root) {
        super(root);
    }

    // createBodyLayer
    public static MeshDefinition m_269566_(CubeDeformation deformation) {
        // An empty mesh; Minecraft's holds the deformed armor parts.
        return new MeshDefinition();
    }
}
