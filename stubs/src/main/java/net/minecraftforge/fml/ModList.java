// Stand-in for Forge's ModList: the loaded mods by id, filled by the host.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.forgespi.language.IModFileInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, IModFileInfo> mods = new HashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    public void addMod(String modId, @Nullable IModFileInfo file) {
        mods.put(modId, file);
    }

    public boolean isLoaded(String modId) {
        return mods.containsKey(modId);
    }

    /**
     * Gives null for an id added without a file, such as minecraft and forge here. Forge has file
     * info for both.
     */
    @Nullable
    public IModFileInfo getModFileById(String modId) {
        return mods.get(modId);
    }
}
