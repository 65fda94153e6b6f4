// Stand-in for Minecraft's ItemPredicate: only what this mod calls. Items and an NBT subset.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    private final Set<Item> items;
    @Nullable
    private final CompoundTag nbt;

    public ItemPredicate() {
        this(Set.of(), null);
    }

    private ItemPredicate(Set<Item> items, @Nullable CompoundTag nbt) {
        this.items = items;
        this.nbt = nbt;
    }

    // matches: one of the items (any when none given), with the NBT subset
    public boolean m_45049_(ItemStack stack) {
        if (!items.isEmpty() && !items.contains(stack.m_41720_())) {
            return false;
        }
        if (nbt == null) {
            return true;
        }
        CompoundTag tag = stack.m_41783_();
        // Each top-level key of the wanted tag must equal the stack's value exactly, so a nested
        // compound or list must match whole. Minecraft's NBT match also accepts nested compounds
        // that hold only some of the wanted entries, and lists where each wanted element appears
        // somewhere in the stack's list.
        return tag != null && nbt.m_128431_().stream().allMatch(key -> nbt.m_128423_(key).equals(tag.m_128423_(key)));
    }

    // serializeToJson
    public JsonElement m_45048_() {
        JsonObject json = new JsonObject();
        if (!items.isEmpty()) {
            JsonArray array = new JsonArray();
            items.forEach(item -> array.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item))));
            json.add("items", array);
        }
        if (nbt != null) {
            json.addProperty("nbt", nbt.toString());
        }
        return json;
    }

    public static class Builder {
        private final Set<Item> items = new LinkedHashSet<>();
        @Nullable
        private CompoundTag nbt;

        // item
        public static Builder m_45068_() {
            return new Builder();
        }

        // of
        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) {
                this.items.add(item.m_5456_());
            }
            return this;
        }

        // hasNbt
        public Builder m_45075_(CompoundTag nbt) {
            this.nbt = nbt;
            return this;
        }

        // build
        public ItemPredicate m_45077_() {
            return new ItemPredicate(new LinkedHashSet<>(items), nbt);
        }
    }
}
