// Stand-in for the author's Forbidden Tinkers mod's AddLootTablesModifier: only what this mod calls.
package dalmenex.forbiddentinkers.loot;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/** When the conditions hold, also rolls each listed loot table with its chance. */
public class AddLootTablesModifier implements IGlobalLootModifier {
    public record Entry(ResourceLocation table, float chance) {
    }

    public final LootItemCondition[] conditions;
    public final List<Entry> tables;

    public AddLootTablesModifier(LootItemCondition[] conditions, List<Entry> tables) {
        this.conditions = conditions;
        this.tables = tables;
    }
}
