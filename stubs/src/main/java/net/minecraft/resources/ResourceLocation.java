// Stand-in for Minecraft's ResourceLocation: only what this mod calls. A namespace and a path.
package net.minecraft.resources;

import javax.annotation.Nullable;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    /**
     * Unlike Minecraft, whose ResourceLocation throws a ResourceLocationException for characters
     * outside the allowed sets, both constructors here store any namespace and path unchecked.
     * Only m_135820_ tests the characters.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.namespace = colon > 0 ? location.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? location.substring(colon + 1) : location;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    // tryParse: null when the text is not a valid location
    @Nullable
    public static ResourceLocation m_135820_(String location) {
        ResourceLocation result = new ResourceLocation(location);
        return valid(result.namespace, "._-") && valid(result.path, "._-/") ? result : null;
    }

    private static boolean valid(String s, String extra) {
        for (char c : s.toCharArray()) {
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0)) {
                return false;
            }
        }
        return true;
    }

    // getNamespace
    public String m_135827_() {
        return namespace;
    }

    // getPath
    public String m_135815_() {
        return path;
    }

    // withSuffix
    public ResourceLocation m_266382_(String suffix) {
        return new ResourceLocation(namespace, path + suffix);
    }

    // toLanguageKey(prefix, suffix): "prefix.namespace.path.suffix"
    public String m_269108_(String prefix, String suffix) {
        return prefix + "." + namespace + "." + path + "." + suffix;
    }

    // withPrefix
    public ResourceLocation m_246208_(String prefix) {
        return new ResourceLocation(namespace, prefix + path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
