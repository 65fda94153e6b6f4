// Stand-in for Tinkers' Construct's ModuleHook: only what this mod calls.
package slimeknights.tconstruct.library.module;

import net.minecraft.resources.ResourceLocation;

public class ModuleHook<T> {
    private final ResourceLocation name;
    private final Class<T> filter;
    private final T defaultInstance;

    public ModuleHook(ResourceLocation name, Class<T> filter, T defaultInstance) {
        this.name = name;
        this.filter = filter;
        this.defaultInstance = defaultInstance;
    }

    public T getDefaultInstance() {
        return defaultInstance;
    }
}
