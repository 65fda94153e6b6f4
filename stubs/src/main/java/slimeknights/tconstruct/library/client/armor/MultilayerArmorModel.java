// Stand-in for Tinkers' Construct's MultilayerArmorModel: only what this mod calls.
package slimeknights.tconstruct.library.client.armor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.item.ItemStack;

public class MultilayerArmorModel extends AbstractArmorModel {
    protected ItemStack armorStack = ItemStack.f_41583_;

    /** What Tinkers' armour rendering sets before drawing one piece: its stack, the wearer's model, the layer and glint. */
    public MultilayerArmorModel setup(ItemStack armorStack, net.minecraft.client.model.HumanoidModel<?> base,
                                      slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier.TextureType textureType, boolean hasGlint) {
        this.armorStack = armorStack;
        this.base = base;
        this.textureType = textureType;
        this.hasGlint = hasGlint;
        return this;
    }

    // renderToBuffer: the armor's own layers go through the base model
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Only redraws the base model; Tinkers renders each armor texture layer.
        if (base != null) {
            base.m_7695_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
    }
}
