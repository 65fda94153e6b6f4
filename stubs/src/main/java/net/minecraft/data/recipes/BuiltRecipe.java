// Stand-in helper for the vanilla recipe builders below: one finished recipe of a vanilla type, with its
// unlock advancement (not a Minecraft class).
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

record BuiltRecipe(String type, ResourceLocation m_6445_, JsonObject fields, Advancement.Builder advancement, ResourceLocation m_6448_) implements FinishedRecipe {
    static void save(Consumer<FinishedRecipe> consumer, String type, ResourceLocation id, RecipeCategory category, JsonObject fields, Advancement.Builder advancement) {
        advancement.m_138396_(RecipeBuilder.f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
            .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        consumer.accept(new BuiltRecipe(type, id, fields, advancement, id.m_246208_("recipes/" + category.m_247710_() + "/")));
    }

    @Override
    public void m_7917_(JsonObject json) {
        fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue().deepCopy()));
    }

    @Override
    public RecipeSerializer<?> m_6637_() {
        return net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
    }

    @Override
    public JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        m_7917_(json);
        return json;
    }

    @Override
    public JsonObject m_5860_() {
        return advancement.m_138400_();
    }

    static JsonObject result(net.minecraft.world.item.Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item)));
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }
}
