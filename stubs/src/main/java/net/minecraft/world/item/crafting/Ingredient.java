// Stand-in for Minecraft's Ingredient: only what this mod calls. Holds explicit items and item tags.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps listed items and item tags apart and checks tags when testing; it writes both lists to the
 * network, where the game sends the resolved item stacks.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());

    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    protected Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike item : items) list.add(item.m_5456_());
        return new Ingredient(list, List.of());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), List.of(tag));
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (this.m_43947_()) return stack.m_41619_();
        if (this.items.contains(stack.m_41720_())) return true;
        for (TagKey<Item> tag : this.tags) {
            if (stack.m_204117_(tag)) return true;
        }
        return false;
    }

    public boolean m_43947_() {
        return this.items.isEmpty() && this.tags.isEmpty();
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(this.items.size());
        for (Item item : this.items) buffer.m_130055_(new ItemStack(item));
        buffer.m_130130_(this.tags.size());
        for (TagKey<Item> tag : this.tags) buffer.m_130085_(tag.f_203868_());
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.m_130242_(); i > 0; i--) items.add(buffer.m_130267_().m_41720_());
        List<TagKey<Item>> tags = new ArrayList<>();
        for (int i = buffer.m_130242_(); i > 0; i--) tags.add(ItemTags.create(buffer.m_130281_()));
        return new Ingredient(items, tags);
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Item item : this.items) {
            JsonObject object = new JsonObject();
            object.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
            array.add(object);
        }
        for (TagKey<Item> tag : this.tags) {
            JsonObject object = new JsonObject();
            object.addProperty("tag", tag.f_203868_().toString());
            array.add(object);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    /**
     * An entry with both an item and a tag is read as an item here, where the game throws; an
     * entry that is not an object fails in Gson's getAsJsonObject with an IllegalStateException,
     * not a JsonParseException.
     */
    public static Ingredient m_288218_(@Nullable JsonElement json, boolean allowEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonParseException("Item cannot be null");
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        List<JsonElement> values = new ArrayList<>();
        if (json.isJsonArray()) json.getAsJsonArray().forEach(values::add);
        else values.add(json);
        for (JsonElement value : values) {
            JsonObject object = value.getAsJsonObject();
            if (object.has("item")) {
                ResourceLocation id = ResourceLocation.m_135820_(object.get("item").getAsString());
                Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
                if (item == null) throw new JsonParseException("Unknown item '" + object.get("item").getAsString() + "'");
                items.add(item);
            } else if (object.has("tag")) {
                ResourceLocation id = ResourceLocation.m_135820_(object.get("tag").getAsString());
                if (id == null) throw new JsonParseException("Bad tag '" + object.get("tag").getAsString() + "'");
                tags.add(ItemTags.create(id));
            } else {
                throw new JsonParseException("An ingredient entry needs either a tag or an item");
            }
        }
        if (!allowEmpty && items.isEmpty() && tags.isEmpty()) throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
        return new Ingredient(items, tags);
    }
}
