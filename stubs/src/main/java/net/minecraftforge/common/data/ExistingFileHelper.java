// Stand-in for Forge's ExistingFileHelper: only what this mod calls. Knows the files made in this run; when
// enabled it also finds files on the classpath. A disabled helper (no existing packs given) says every file exists.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final boolean enabled;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public void trackGenerated(ResourceLocation location, PackType type, String pathSuffix, String pathPrefix) {
        generated.add(path(location, type, pathSuffix, pathPrefix));
    }

    public boolean exists(ResourceLocation location, PackType type, String pathSuffix, String pathPrefix) {
        String path = path(location, type, pathSuffix, pathPrefix);
        return !enabled || generated.contains(path) || ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }

    private static String path(ResourceLocation location, PackType type, String pathSuffix, String pathPrefix) {
        String root = type == PackType.CLIENT_RESOURCES ? "assets" : "data";
        return root + "/" + location.m_135827_() + "/" + pathPrefix + "/" + location.m_135815_() + pathSuffix;
    }
}
