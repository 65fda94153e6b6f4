// Stand-in for Minecraft's BlockLootSubProvider (with Forge's getKnownBlocks): only what this mod calls.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final ResourceLocation EMPTY = new ResourceLocation("minecraft", "empty");

    protected final Set<Item> f_243678_;
    protected final FeatureFlagSet f_243856_;
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.f_243678_ = explosionResistant;
        this.f_243856_ = enabledFeatures;
    }

    // generate
    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        // This gives no blocks, unlike Forge, whose default is every registered block, so with
        // this default any added table fails the leftover check below.
        return List.of();
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // No feature flags are checked and no set of seen ids is kept, unlike Minecraft, so a
        // disabled block still needs a table, and a second block sharing a loot table id fails as
        // missing.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            if (EMPTY.equals(id)) {
                continue;
            }
            LootTable.Builder table = f_244441_.remove(id);
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            }
            output.accept(id, table);
        }
        if (!f_244441_.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
        }
    }

    // add
    protected void m_247577_(Block block, LootTable.Builder table) {
        f_244441_.put(block.m_60589_(), table);
    }

    // dropSelf
    protected void m_245724_(Block block) {
        m_247577_(block, LootTable.m_79147_().m_79161_(m_247733_(block, LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(block)))));
    }

    // applyExplosionCondition: the drop needs the block to survive an explosion, unless its item resists them
    protected <T extends ConditionUserBuilder<T>> T m_247733_(ItemLike item, ConditionUserBuilder<T> builder) {
        if (f_243678_.contains(item.m_5456_())) {
            return builder.m_5476_();
        }
        return builder.m_79080_(() -> new LootItemCondition(condition("minecraft:survives_explosion")));
    }

    // createSlabItemTable: two items from a double slab, with explosion decay
    protected LootTable.Builder m_247233_(Block slab) {
        JsonObject properties = new JsonObject();
        properties.addProperty("type", "double");
        JsonObject stateCondition = condition("minecraft:block_state_property");
        stateCondition.addProperty("block", String.valueOf(ForgeRegistries.BLOCKS.getKey(slab)));
        stateCondition.add("properties", properties);
        LootItemFunction.Builder setCount = () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.addProperty("count", 2.0F);
            json.addProperty("add", false);
            com.google.gson.JsonArray conditions = new com.google.gson.JsonArray();
            conditions.add(stateCondition.deepCopy());
            json.add("conditions", conditions);
            return json;
        };
        // Explosion decay is added even for items in the explosion-resistant set, unlike
        // Minecraft, which leaves their drop without decay.
        LootItemFunction.Builder explosionDecay = () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        };
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(slab).m_79078_(setCount).m_79078_(explosionDecay)));
    }

    private static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }
}
