/*
 * Declares the champions_medal model layer and, when init is given the client's layer-definition
 * event, registers the definition that builds it.
 */
package dalmenex.gooptech.client.render;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class GTModelLayers {

    public static final ModelLayerLocation CHAMPIONS_MEDAL = new ModelLayerLocation(GTUtil.location("champions_medal"), "main");

    public static void init(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The mesh is a humanoid armor model inflated by a cube deformation of 1.02 and mapped
        // onto a 64 by 32 texture.
        event.registerLayerDefinition(CHAMPIONS_MEDAL, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1.02f)), 64, 32));
    }
}
