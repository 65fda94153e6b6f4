// Stand-in for Minecraft's ShapedRecipe: only what this mod calls.
package net.minecraft.world.item.crafting;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;
    private final boolean showNotification;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> recipeItems, ItemStack result, boolean showNotification) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
        this.showNotification = showNotification;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44076_;
    }

    public String m_6076_() {
        return this.group;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return this.category;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    public boolean m_271738_() {
        return this.showNotification;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        for (int x = 0; x <= container.m_39347_() - this.width; x++) {
            for (int y = 0; y <= container.m_39346_() - this.height; y++) {
                if (this.matches(container, x, y, true) || this.matches(container, x, y, false)) return true;
            }
        }
        return false;
    }

    private boolean matches(CraftingContainer container, int offsetX, int offsetY, boolean mirrored) {
        for (int x = 0; x < container.m_39347_(); x++) {
            for (int y = 0; y < container.m_39346_(); y++) {
                int rx = x - offsetX;
                int ry = y - offsetY;
                Ingredient ingredient = Ingredient.f_43901_;
                if (rx >= 0 && ry >= 0 && rx < this.width && ry < this.height) {
                    ingredient = this.recipeItems.get((mirrored ? this.width - rx - 1 : rx) + ry * this.width);
                }
                if (!ingredient.test(container.m_8020_(x + y * container.m_39347_()))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        return this.result.m_41777_();
    }

    public int m_44220_() {
        return this.width;
    }

    public int m_44221_() {
        return this.height;
    }

    public static ItemStack m_151274_(JsonObject json) {
        String name = json.get("item").getAsString();
        ResourceLocation itemId = ResourceLocation.m_135820_(name);
        Item item = itemId == null ? null : ForgeRegistries.ITEMS.getValue(itemId);
        if (item == null) throw new JsonParseException("Unknown item '" + name + "'");
        // Unlike Minecraft, air results and counts below 1 are accepted here.
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        return new ItemStack(item, count);
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = json.has("group") ? json.get("group").getAsString() : "";
            CraftingBookCategory category = CraftingBookCategory.f_244644_.m_262792_(json.has("category") ? json.get("category").getAsString() : null, CraftingBookCategory.MISC);
            Map<String, Ingredient> key = new HashMap<>();
            key.put(" ", Ingredient.f_43901_);
            // Key entries are taken as given; Minecraft rejects symbols that are not one
            // character, a redefined space, and symbols the pattern never uses.
            for (Map.Entry<String, com.google.gson.JsonElement> entry : json.getAsJsonObject("key").entrySet()) {
                key.put(entry.getKey(), Ingredient.m_288218_(entry.getValue(), false));
            }
            JsonArray pattern = json.getAsJsonArray("pattern");
            int height = pattern.size();
            // Width comes from the first row only; Minecraft rejects an empty, too large or uneven
            // pattern and trims blank border rows and columns first.
            int width = height == 0 ? 0 : pattern.get(0).getAsString().length();
            NonNullList<Ingredient> items = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; y++) {
                String row = pattern.get(y).getAsString();
                for (int x = 0; x < row.length(); x++) {
                    Ingredient ingredient = key.get(row.substring(x, x + 1));
                    if (ingredient == null) throw new JsonParseException("Pattern references symbol '" + row.charAt(x) + "' but it's not defined in the key");
                    items.set(x + width * y, ingredient);
                }
            }
            ItemStack result = ShapedRecipe.m_151274_(json.getAsJsonObject("result"));
            boolean showNotification = !json.has("show_notification") || json.get("show_notification").getAsBoolean();
            return new ShapedRecipe(id, group, category, width, height, items, result, showNotification);
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            int width = buffer.m_130242_();
            int height = buffer.m_130242_();
            String group = buffer.m_130277_();
            CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
            NonNullList<Ingredient> items = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int i = 0; i < items.size(); i++) items.set(i, Ingredient.m_43940_(buffer));
            ItemStack result = buffer.m_130267_();
            boolean showNotification = buffer.readBoolean();
            return new ShapedRecipe(id, group, category, width, height, items, result, showNotification);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.m_130130_(recipe.width);
            buffer.m_130130_(recipe.height);
            buffer.m_130070_(recipe.group);
            buffer.m_130068_(recipe.category);
            for (Ingredient ingredient : recipe.recipeItems) ingredient.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
            buffer.writeBoolean(recipe.showNotification);
        }
    }
}
