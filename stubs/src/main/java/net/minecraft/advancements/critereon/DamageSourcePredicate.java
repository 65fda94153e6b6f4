// Stand-in for Minecraft's DamageSourcePredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class DamageSourcePredicate {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        // damageType
        public static Builder m_25471_() {
            return new Builder();
        }

        // direct (the entity that dealt the damage)
        public Builder m_25472_(EntityPredicate.Builder entity) {
            json.add("direct_entity", entity.m_36662_().toJson());
            return this;
        }

        public JsonObject toJson() {
            return json.deepCopy();
        }
    }
}
