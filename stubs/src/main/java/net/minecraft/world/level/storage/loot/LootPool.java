// Stand-in for Minecraft's LootPool: only what this mod calls. The Builder keeps rolls, entries and conditions as JSON.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    // lootPool
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder implements ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1);

        // setRolls
        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        // add
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry);
            return this;
        }

        @Override
        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        @Override
        public Builder m_5476_() {
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            // Always 0.0, since this builder cannot set bonus rolls; Minecraft's builder can, and
            // writes its default the same way.
            json.addProperty("bonus_rolls", 0.0F);
            JsonArray array = new JsonArray();
            entries.forEach(entry -> array.add(entry.toJson()));
            json.add("entries", array);
            if (!conditions.isEmpty()) {
                json.add("conditions", LootItemCondition.toJsonArray(conditions));
            }
            return json;
        }
    }
}
