// Stand-in for the author's Custom Records mod's UniqueLootModifier: only what this mod calls.
package dalmenex.customrecords.loot;

import java.util.List;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/** Loot that exists a limited number of times per world; each player waits {@code cooldown} ms between finds. */
public class UniqueLootModifier implements IGlobalLootModifier {
    /** At most {@code maxItems} of {@code stack} are ever found under {@code name}. */
    public record Entry(ResourceLocation name, ItemStack stack, int maxItems) {
    }

    public final LootItemCondition[] conditions;
    public final List<Entry> items;
    public final long cooldown;
    public final boolean blockDuringCooldown;

    public UniqueLootModifier(LootItemCondition[] conditions, List<Entry> items, long cooldown, boolean blockDuringCooldown) {
        this.conditions = conditions;
        this.items = items;
        this.cooldown = cooldown;
        this.blockDuringCooldown = blockDuringCooldown;
    }

    /** Milliseconds until the player's cooldown ends (0 or less when it has). */
    public long getTimeRemaining(UniqueLootData data, UUID player, long nowMillis) {
        long lastFound = data.getLastFoundTime(player, items.stream().map(Entry::name).toList());
        return lastFound < 0 ? 0 : lastFound + cooldown - nowMillis;
    }
}
