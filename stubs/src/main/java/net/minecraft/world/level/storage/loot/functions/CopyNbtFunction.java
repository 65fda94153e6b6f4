// Stand-in for Minecraft's CopyNbtFunction: only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.nbt.NbtProvider;

public class CopyNbtFunction {
    // copyData
    public static Builder m_165180_(NbtProvider source) {
        return new Builder(source);
    }

    /**
     * Unlike Minecraft's builder, which also takes conditions through when, this one keeps no
     * conditions and writes none.
     */
    public static class Builder implements LootItemFunction.Builder {
        private final NbtProvider source;
        private final JsonArray ops = new JsonArray();

        Builder(NbtProvider source) {
            this.source = source;
        }

        // copy (replacing)
        public Builder m_80279_(String sourcePath, String targetPath) {
            JsonObject op = new JsonObject();
            op.addProperty("source", sourcePath);
            op.addProperty("target", targetPath);
            op.addProperty("op", "replace");
            ops.add(op);
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:copy_nbt");
            json.addProperty("source", source.toJson());
            json.add("ops", ops.deepCopy());
            return json;
        }
    }
}
