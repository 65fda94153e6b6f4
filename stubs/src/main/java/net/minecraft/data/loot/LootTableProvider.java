// Stand-in for Minecraft's LootTableProvider: only what this mod calls. Writes each sub-provider's tables under
// data/<ns>/loot_tables/ and checks that every referenced table was made in the same run.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                builder.m_79165_(entry.paramSet()).m_287223_(id);
                if (tables.put(id, builder.toJson()) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        for (ResourceLocation required : requiredTables) {
            if (!tables.containsKey(required)) {
                // This throws at the first missing table, unlike Minecraft, which collects every
                // problem, logs each one and then throws one validation error.
                throw new IllegalStateException("Missing built-in table: " + required);
            }
        }
        tables.forEach((id, json) -> checkReferences(id, json, tables.keySet()));
        return CompletableFuture.allOf(tables.entrySet().stream()
            .map(e -> DataProvider.m_253162_(output, e.getValue(), pathProvider.m_245731_(e.getKey())))
            .toArray(CompletableFuture[]::new));
    }

    /**
     * This only checks that loot_table entries name a table made in this run, while Minecraft's
     * validation also checks context parameters and conditions.
     */
    private static void checkReferences(ResourceLocation id, JsonElement json, Set<ResourceLocation> known) {
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(e -> checkReferences(id, e, known));
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("type") && "minecraft:loot_table".equals(object.get("type").getAsString())
                    && !known.contains(new ResourceLocation(object.get("name").getAsString()))) {
                throw new IllegalStateException("Failed to validate loot tables: " + id + " references unknown table " + object.get("name").getAsString());
            }
            object.entrySet().forEach(e -> checkReferences(id, e.getValue(), known));
        }
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
