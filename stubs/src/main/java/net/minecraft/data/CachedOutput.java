// Stand-in for Minecraft's CachedOutput: only what this mod's providers need. NO_CACHE writes every file.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.common.hash.HashCode;

public interface CachedOutput {
    // NO_CACHE
    CachedOutput f_236019_ = (path, data, hash) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    // writeIfNeeded
    void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
