/*
 * Exposes three private fields of Tinkers' AbstractArmorModel: the base humanoid model, the
 * texture type and the glint flag. MultilayerArmorModelMixin reads these fields through this
 * interface to draw its extra overlays.
 */
package dalmenex.gooptech.mixin.client;

import net.minecraft.client.model.HumanoidModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import slimeknights.tconstruct.library.client.armor.AbstractArmorModel;
import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;

@Mixin(AbstractArmorModel.class)
public interface AbstractArmorModelAccessor {

    @Accessor(value = "base", remap = false)
    HumanoidModel<?> gooptech$getBase();

    @Accessor(value = "textureType", remap = false)
    ArmorTextureSupplier.TextureType gooptech$getTextureType();

    @Accessor(value = "hasGlint", remap = false)
    boolean gooptech$getHasGlint();
}
