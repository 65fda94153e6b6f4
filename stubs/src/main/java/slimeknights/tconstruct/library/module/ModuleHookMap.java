// Stand-in for Tinkers' Construct's ModuleHookMap: only what this mod calls.
package slimeknights.tconstruct.library.module;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModuleHookMap {
    private final Map<ModuleHook<?>, Object> hooks;

    public ModuleHookMap(Map<ModuleHook<?>, Object> hooks) {
        this.hooks = hooks;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(ModuleHook<T> hook) {
        Object found = hooks.get(hook);
        return found != null ? (T) found : hook.getDefaultInstance();
    }

    public static class Builder {
        private final Map<ModuleHook<?>, Object> hooks = new LinkedHashMap<>();

        public Builder addHook(Object object, ModuleHook<?>... hooks) {
            for (ModuleHook<?> hook : List.of(hooks)) {
                // A second object for the same hook replaces the first here, whereas Tinkers'
                // Construct keeps both modules and merges them.
                this.hooks.put(hook, object);
            }
            return this;
        }

        public ModuleHookMap build() {
            return new ModuleHookMap(new LinkedHashMap<>(hooks));
        }
    }
}
