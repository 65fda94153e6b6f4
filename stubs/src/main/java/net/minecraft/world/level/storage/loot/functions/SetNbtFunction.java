// Stand-in for Minecraft's SetNbtFunction: only what this mod calls. The tag is written as SNBT.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;

public class SetNbtFunction {
    // setTag
    public static LootItemFunction.Builder m_81187_(CompoundTag tag) {
        String snbt = tag.toString();
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_nbt");
            json.addProperty("tag", snbt);
            return json;
        };
    }
}
