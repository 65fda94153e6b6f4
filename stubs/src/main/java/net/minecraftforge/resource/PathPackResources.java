// Stand-in for Forge's PathPackResources: a pack read from a directory (nothing is read here).
package net.minecraftforge.resource;

import java.nio.file.Path;

import net.minecraft.server.packs.AbstractPackResources;

public class PathPackResources extends AbstractPackResources {
    private final Path source;

    public PathPackResources(String packId, boolean isBuiltin, Path source) {
        super(packId, isBuiltin);
        this.source = source;
    }

    public Path getSource() {
        return source;
    }
}
