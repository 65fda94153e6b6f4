// Stand-in for Mantle's ItemOutput: only what this mod calls. A recipe result: an item stack (with its NBT) or a tag.
package slimeknights.mantle.recipe.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemOutput {
    public abstract JsonElement serialize();

    public static ItemOutput fromItem(ItemLike item) {
        return fromStack(new ItemStack(item));
    }

    public static ItemOutput fromStack(ItemStack stack) {
        ItemStack copy = stack.m_41777_();
        return new ItemOutput() {
            @Override
            public JsonElement serialize() {
                JsonObject json = new JsonObject();
                json.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(copy.m_41720_())));
                if (copy.m_41613_() > 1) {
                    json.addProperty("count", copy.m_41613_());
                }
                if (copy.m_41783_() != null) {
                    json.addProperty("nbt", copy.m_41783_().toString());
                }
                return json;
            }
        };
    }

    public static ItemOutput fromTag(TagKey<Item> tag) {
        return new ItemOutput() {
            @Override
            public JsonElement serialize() {
                JsonObject json = new JsonObject();
                json.addProperty("tag", tag.f_203868_().toString());
                return json;
            }
        };
    }
}
