/*
 * Builds painting variant tag keys in the Registries.f_256836_ registry from a path passed through
 * GTUtil.location. MASTERPIECES is one such key, made during class initialization.
 */
package dalmenex.gooptech.entity;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.decoration.PaintingVariant;

public class GTPaintingVariantTags {

    public static TagKey<PaintingVariant> MASTERPIECES = create("masterpieces");

    public static TagKey<PaintingVariant> create(String path) {
        return TagKey.m_203882_(Registries.f_256836_, GTUtil.location(path));
    }
    
}
