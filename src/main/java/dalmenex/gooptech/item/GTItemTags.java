/*
 * Declares item TagKey constants under the gooptech namespace through GTUtil.location. A nested
 * helper builds sack tags under a sack_type/ subpath.
 */
package dalmenex.gooptech.item;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class GTItemTags {

    public static final TagKey<Item> BROKEN_SPAWNERS = ItemTags.create(GTUtil.location("broken_spawners"));

    public static final TagKey<Item> CANCEROUS = ItemTags.create(GTUtil.location("cancerous"));

    public static final TagKey<Item> RELICS = ItemTags.create(GTUtil.location("relics"));

    public static final TagKey<Item> VALOR_LOOT = ItemTags.create(GTUtil.location("valor_loot"));

    public static final TagKey<Item> SOUND_EFFECT_ACTION_BUTTONS = ItemTags.create(GTUtil.location("sound_effect_action_buttons"));

    public static class SackType {
        /**
         * Takes a plain name such as gleaming_beetroot, passes the location resolved by GTUtil
         * through m_246208_ with sack_type/, and creates the tag from the result.
         */
        public static TagKey<Item> of(String path) {
            ResourceLocation id = GTUtil.location(path).m_246208_("sack_type/");
            return ItemTags.create(id);
        }

        public static final TagKey<Item> GLEAMING_BEETROOT = of("gleaming_beetroot");
    }
}
