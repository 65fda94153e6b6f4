// Stand-in for the author's Inventory Expansion mod's SackTypeRule: only what this mod calls.
package dalmenex.invexp.item.sack;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/** Items in {@code items} go in sacks of type {@code sackType}. */
public record SackTypeRule(TagKey<Item> items, ResourceKey<SackType> sackType) {
}
