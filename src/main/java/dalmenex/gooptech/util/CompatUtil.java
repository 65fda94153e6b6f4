/*
 * Builds resource ids in other mods' namespaces, with one helper per mod. Each helper pairs a
 * fixed namespace with the caller's path; the helpers only form names and never check whether that
 * mod is loaded.
 */
package dalmenex.gooptech.util;

import net.minecraft.resources.ResourceLocation;

/**
 * Ids in the namespaces of other mods that this mod refers to.
 */
public class CompatUtil {

    public static ResourceLocation dungeonsArise(String path) {
        return new ResourceLocation("dungeons_arise", path);
    }

    public static ResourceLocation dungeonsAriseSevenSeas(String path) {
        return new ResourceLocation("dungeons_arise_seven_seas", path);
    }

    public static ResourceLocation formationsOverworld(String path) {
        // This namespace is written without an underscore, unlike the other multi-word namespaces
        // here.
        return new ResourceLocation("formationsoverworld", path);
    }

    public static ResourceLocation biomesOPlenty(String path) {
        return new ResourceLocation("biomesoplenty", path);
    }

    public static ResourceLocation betterEnd(String path) {
        return new ResourceLocation("betterend", path);
    }

    public static ResourceLocation arsNouveau(String path) {
        return new ResourceLocation("ars_nouveau", path);
    }
}
