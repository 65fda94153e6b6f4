// Stand-in for Minecraft's AbstractPackResources: only what this mod needs (base of Forge's PathPackResources).
package net.minecraft.server.packs;

public abstract class AbstractPackResources implements PackResources {
    private final String name;
    private final boolean isBuiltin;

    protected AbstractPackResources(String name, boolean isBuiltin) {
        this.name = name;
        this.isBuiltin = isBuiltin;
    }

    @Override
    public String m_5542_() {
        return name;
    }

    // isBuiltin
    public boolean m_246258_() {
        return isBuiltin;
    }
}
