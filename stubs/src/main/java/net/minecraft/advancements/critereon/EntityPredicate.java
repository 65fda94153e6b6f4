// Stand-in for Minecraft's EntityPredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class EntityPredicate {
    private final JsonObject json;

    private EntityPredicate(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        // entity
        public static Builder m_36633_() {
            return new Builder();
        }

        // entityType
        public Builder m_36646_(EntityTypePredicate type) {
            json.addProperty("type", type.id());
            return this;
        }

        // nbt
        public Builder m_36654_(NbtPredicate nbt) {
            json.addProperty("nbt", nbt.tag().toString());
            return this;
        }

        // build
        public EntityPredicate m_36662_() {
            return new EntityPredicate(json.deepCopy());
        }
    }
}
