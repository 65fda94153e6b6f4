// Stand-in for Minecraft's LootItem: only what this mod calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    // lootTableItem
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
        return new LootPoolSingletonContainer.Simple(json);
    }
}
