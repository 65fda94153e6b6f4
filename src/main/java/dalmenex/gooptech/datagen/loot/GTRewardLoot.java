package dalmenex.gooptech.datagen.loot;

import dalmenex.forbiddentinkers.item.FTItems;
import dalmenex.gooptech.loot.GTLootTables;

import java.util.function.BiConsumer;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Loot handed out as advancement rewards. Generated under the advancement reward parameter set, so
 * these tables are only meant to be rolled for the player who earned the advancement.
 */
public class GTRewardLoot implements LootTableSubProvider {

    /**
     * The key given to the consumer is the id the advancement names as its reward. If the two
     * differ, the reward rolls no table. A constant single roll of one entry never yields nothing.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // The beat_cancer advancement's reward: exactly one champion's medal.
        consumer.accept(GTLootTables.CHAMPIONS_MEDAL, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
            .m_165133_(ConstantValue.m_165692_(1))
            .m_79076_(LootItem.m_79579_(FTItems.CHAMPIONS_MEDAL.get()))
        ));
    }
}
