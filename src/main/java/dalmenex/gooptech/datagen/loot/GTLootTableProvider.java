/*
 * Gathers the mod's loot tables for data generation from three sub-providers, each paired with a
 * loot context parameter set.
 */
package dalmenex.gooptech.datagen.loot;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class GTLootTableProvider extends LootTableProvider {
    public GTLootTableProvider(PackOutput output) {
        // The empty set means no table ids are required beyond those the sub-providers produce.
        super(output, Set.of(), List.of(
        new SubProviderEntry(GTBlockLoot::new, LootContextParamSets.f_81421_),
        new SubProviderEntry(GTGeneralLoot::new, LootContextParamSets.f_81411_),
        new SubProviderEntry(GTRewardLoot::new, LootContextParamSets.f_81418_)));
    }
}
