// Stand-in for Minecraft's LootTable: only what this mod calls. The Builder keeps the pools and writes the table as JSON.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    // lootTable
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        @Nullable
        private LootContextParamSet paramSet;
        @Nullable
        private ResourceLocation randomSequence;

        // withPool
        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        // setParamSet
        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        // setRandomSequence
        public Builder m_287223_(ResourceLocation randomSequence) {
            this.randomSequence = randomSequence;
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Writes type for any param set that was set, even the default one that Minecraft's
            // serializer leaves out.
            if (paramSet != null) {
                json.addProperty("type", paramSet.name().toString());
            }
            if (!pools.isEmpty()) {
                JsonArray array = new JsonArray();
                pools.forEach(pool -> array.add(pool.toJson()));
                json.add("pools", array);
            }
            if (randomSequence != null) {
                json.addProperty("random_sequence", randomSequence.toString());
            }
            return json;
        }
    }
}
