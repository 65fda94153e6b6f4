// Stand-in for Forge's LootTableIdCondition: only what this mod calls. Holds when the rolled table has this id.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootTableIdCondition extends LootItemCondition {
    private final ResourceLocation targetLootTableId;

    public LootTableIdCondition(ResourceLocation targetLootTableId) {
        super(json(targetLootTableId));
        this.targetLootTableId = targetLootTableId;
    }

    public ResourceLocation getTargetLootTableId() {
        return targetLootTableId;
    }

    public static LootItemCondition.Builder builder(ResourceLocation targetLootTableId) {
        return () -> new LootTableIdCondition(targetLootTableId);
    }

    private static JsonObject json(ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "forge:loot_table_id");
        json.addProperty("loot_table_id", id.toString());
        return json;
    }
}
