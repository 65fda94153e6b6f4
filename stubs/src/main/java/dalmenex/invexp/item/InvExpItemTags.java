// Stand-in for the author's Inventory Expansion mod's InvExpItemTags: only what this mod calls.
package dalmenex.invexp.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class InvExpItemTags {
    /** Items each built-in sack type takes. */
    public static class SackType {
        public static final TagKey<Item> NONE = sackType("none");
        public static final TagKey<Item> FOOD = sackType("food");
        public static final TagKey<Item> STONE = sackType("stone");
        public static final TagKey<Item> METAL_BLOCK = sackType("metal_block");
        public static final TagKey<Item> CRYSTAL_BLOCK = sackType("crystal_block");
        public static final TagKey<Item> MUSIC_DISC = sackType("music_disc");
        public static final TagKey<Item> PAINTING = sackType("painting");

        private static TagKey<Item> sackType(String name) {
            return ItemTags.create(new ResourceLocation("invexp", "sack_type/" + name));
        }
    }
}
