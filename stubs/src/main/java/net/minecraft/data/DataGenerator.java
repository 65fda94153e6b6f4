// Stand-in for Minecraft's DataGenerator (with Forge's addProvider): only what this mod calls. Runs the providers added to run.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DataGenerator {
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();
    private final Set<String> allProviderIds = new HashSet<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        String name = provider.m_6055_();
        if (!allProviderIds.add(name)) {
            throw new IllegalStateException("Duplicate provider: " + name);
        }
        if (run) {
            providersToRun.put(name, provider);
        }
        return provider;
    }

    // run
    public void m_123917_() {
        for (DataProvider provider : providersToRun.values()) {
            // Providers run one after another and every file is written, with no cache, unlike
            // Minecraft, which skips files whose hash is unchanged.
            provider.m_213708_(CachedOutput.f_236019_).join();
        }
    }
}
