// Stand-in for Minecraft's LootItemCondition: only what this mod calls. A condition is kept as its JSON form.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LootItemCondition {
    private final JsonObject json;

    public LootItemCondition(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static JsonArray toJsonArray(List<? extends Builder> conditions) {
        JsonArray array = new JsonArray();
        conditions.forEach(c -> array.add(c.m_6409_().toJson()));
        return array;
    }

    @FunctionalInterface
    public interface Builder {
        // build
        LootItemCondition m_6409_();
    }
}
