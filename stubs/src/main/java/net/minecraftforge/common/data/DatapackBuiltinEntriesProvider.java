// Stand-in for Forge's DatapackBuiltinEntriesProvider: only what this mod calls. Runs the registry bootstraps and
// writes each entry of the given namespaces under data/<ns>/<registry dir>/<path>.json (the registry dir gets the
// registry's namespace in front unless it is minecraft).
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.data.loading.StandInJson;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<Map<ResourceKey<?>, Map<ResourceKey<?>, Object>>> entries;
    private final CompletableFuture<HolderLookup.Provider> registryProvider;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.modIds = modIds;
        this.entries = registries.thenApply(lookup -> datapackEntriesBuilder.buildEntries());
        // The lookup with the new entries added; here the entries are kept by this provider and the lookup is passed on.
        this.registryProvider = entries.thenCompose(built -> registries);
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registryProvider;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return entries.thenCompose(all -> {
            List<CompletableFuture<?>> futures = new ArrayList<>();
            all.forEach((registry, values) -> {
                ResourceLocation registryId = registry.m_135782_();
                String dir = "minecraft".equals(registryId.m_135827_()) ? registryId.m_135815_() : registryId.m_135827_() + "/" + registryId.m_135815_();
                PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, dir);
                values.forEach((key, value) -> {
                    if (modIds.contains(key.m_135782_().m_135827_())) {
                        futures.add(DataProvider.m_253162_(cache, StandInJson.encode(value), paths.m_245731_(key.m_135782_())));
                    }
                });
            });
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }
}
