// Stand-in for Forge's GlobalLootModifierProvider: only what this mod calls. Writes each modifier under
// data/<modid>/loot_modifiers/ and lists them all in data/forge/loot_modifiers/global_loot_modifiers.json.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.data.loading.StandInJson;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();
    private boolean replace = false;

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected void replacing() {
        this.replace = true;
    }

    // A second modifier under the same name replaces the first.
    protected void add(String modifier, IGlobalLootModifier instance) {
        toSerialize.put(modifier, instance);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        start();
        PackOutput.PathProvider modifiers = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_modifiers");
        List<CompletableFuture<?>> futures = new ArrayList<>();
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, instance) -> {
            ResourceLocation id = new ResourceLocation(modid, name);
            // Encodes the modifier by reflection through StandInJson, while Forge serializes each
            // modifier with its own codec.
            futures.add(DataProvider.m_253162_(cache, StandInJson.encodeModifier(instance), modifiers.m_245731_(id)));
            entries.add(id.toString());
        });
        JsonObject json = new JsonObject();
        json.addProperty("replace", replace);
        json.add("entries", entries);
        futures.add(DataProvider.m_253162_(cache, json, modifiers.m_245731_(new ResourceLocation("forge", "global_loot_modifiers"))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Global Loot Modifiers : " + modid;
    }
}
