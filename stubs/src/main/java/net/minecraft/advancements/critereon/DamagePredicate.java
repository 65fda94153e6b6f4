// Stand-in for Minecraft's DamagePredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class DamagePredicate {
    private final JsonObject json;

    private DamagePredicate(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        // damageInstance
        public static Builder m_24931_() {
            return new Builder();
        }

        // type
        public Builder m_24932_(DamageSourcePredicate.Builder type) {
            // Only a source type can be set here. Minecraft's builder also takes dealt and taken
            // amounts and blocking.
            json.add("type", type.toJson());
            return this;
        }

        // build
        public DamagePredicate m_24936_() {
            return new DamagePredicate(json.deepCopy());
        }
    }
}
