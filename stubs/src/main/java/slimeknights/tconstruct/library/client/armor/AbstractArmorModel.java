// Stand-in for Tinkers' Construct's AbstractArmorModel: only what this mod calls.
package slimeknights.tconstruct.library.client.armor;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;

import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;

public abstract class AbstractArmorModel {
    @Nullable
    public static MultiBufferSource buffer = null;

    @Nullable
    protected HumanoidModel<?> base;
    protected ArmorTextureSupplier.TextureType textureType = ArmorTextureSupplier.TextureType.ARMOR;
    protected boolean hasGlint = false;
}
