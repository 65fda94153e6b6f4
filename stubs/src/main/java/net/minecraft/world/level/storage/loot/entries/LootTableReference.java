// Stand-in for Minecraft's LootTableReference: only what this mod calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class LootTableReference {
    // lootTableReference
    public static LootPoolSingletonContainer.Builder<?> m_79776_(ResourceLocation table) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:loot_table");
        json.addProperty("name", table.toString());
        return new LootPoolSingletonContainer.Simple(json);
    }
}
