// Stand-in for Minecraft's LootPoolSingletonContainer: only what this mod calls. Its Builder keeps the functions to apply.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    /**
     * Unlike Minecraft's builder, this one cannot set a weight, a quality or conditions.
     */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        // apply
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function);
            return m_6897_();
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (!functions.isEmpty()) {
                JsonArray array = new JsonArray();
                functions.forEach(f -> array.add(f.toJson()));
                json.add("functions", array);
            }
            return json;
        }
    }

    // A builder for an entry of the given type whose own fields are already known.
    public static class Simple extends Builder<Simple> {
        private final JsonObject fields;

        public Simple(JsonObject fields) {
            this.fields = fields;
        }

        @Override
        protected Simple m_6897_() {
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = fields.deepCopy();
            super.toJson().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            return json;
        }
    }
}
