// Stand-in for the author's Forbidden Tinkers mod's FTItemTags: only what this mod calls.
package dalmenex.forbiddentinkers.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class FTItemTags {
    /** Tools that can take an action modifier. */
    public static final TagKey<Item> HAS_ACTION = ItemTags.create(new ResourceLocation("forbiddentinkers", "has_action"));
}
