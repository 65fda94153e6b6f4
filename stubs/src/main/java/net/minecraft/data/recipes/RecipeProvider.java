// Stand-in for Minecraft's RecipeProvider: only what this mod calls. Writes each recipe under data/<ns>/recipes/ and
// its unlock advancement under data/<ns>/advancements/.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider f_244138_;
    protected final PackOutput.PathProvider f_243996_;

    public RecipeProvider(PackOutput output) {
        this.f_244138_ = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.f_243996_ = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }

    // buildRecipes
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
            futures.add(DataProvider.m_253162_(output, recipe.m_125966_(), f_244138_.m_245731_(recipe.m_6445_())));
            JsonObject advancement = recipe.m_5860_();
            if (advancement != null) {
                futures.add(DataProvider.m_253162_(output, advancement, f_243996_.m_245731_(recipe.m_6448_())));
            }
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    // nineBlockStorageRecipes: nine unpacked make one packed (3x3), one packed makes nine unpacked
    protected static void m_247368_(Consumer<FinishedRecipe> consumer, RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
            String packedName, @Nullable String packedGroup, String unpackedName, @Nullable String unpackedGroup) {
        ShapelessRecipeBuilder.m_246517_(unpackedCategory, unpacked, 9).m_126186_(packed, 1).m_126145_(unpackedGroup)
            .m_126132_(m_176602_(packed), m_125977_(packed)).m_126140_(consumer, new ResourceLocation(unpackedName));
        ShapedRecipeBuilder.m_245327_(packedCategory, packed).m_126127_('#', unpacked).m_126130_("###").m_126130_("###").m_126130_("###")
            .m_126145_(packedGroup).m_126132_(m_176602_(unpacked), m_125977_(unpacked)).m_126140_(consumer, new ResourceLocation(packedName));
    }

    // slab: three materials make six slabs
    protected static void m_246658_(Consumer<FinishedRecipe> consumer, RecipeCategory category, ItemLike slab, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, slab, 6).m_126124_('#', Ingredient.m_43929_(material)).m_126130_("###")
            .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(consumer);
    }

    // wall: six materials make six walls
    protected static void m_246382_(Consumer<FinishedRecipe> consumer, RecipeCategory category, ItemLike wall, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, wall, 6).m_126124_('#', Ingredient.m_43929_(material)).m_126130_("###").m_126130_("###")
            .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(consumer);
    }

    // stairBuilder: six materials make four stairs
    protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4).m_126124_('#', material)
            .m_126130_("#  ").m_126130_("## ").m_126130_("###");
    }

    // netheriteSmithing: template + item + netherite ingot, saved as "<result>_smithing"
    protected static void m_246630_(Consumer<FinishedRecipe> consumer, Item ingredient, RecipeCategory category, Item result) {
        JsonObject json = new JsonObject();
        json.add("template", Ingredient.m_43929_(Items.f_265918_).m_43942_());
        json.add("base", Ingredient.m_43929_(ingredient).m_43942_());
        json.add("addition", Ingredient.m_43929_(Items.f_42418_).m_43942_());
        json.add("result", BuiltRecipe.result(result, 1));
        BuiltRecipe.save(consumer, "minecraft:smithing_transform", new ResourceLocation(m_176632_(result) + "_smithing"), category, json,
            Advancement.Builder.m_285878_().m_138386_("has_netherite_ingot", m_125977_(Items.f_42418_)));
    }

    // has
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_());
    }

    // getHasName
    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    // getItemName
    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    // getSimpleRecipeName
    protected static String m_176644_(ItemLike item) {
        return m_176632_(item);
    }

    // getConversionRecipeName
    protected static String m_176517_(ItemLike result, ItemLike ingredient) {
        return m_176632_(result) + "_from_" + m_176632_(ingredient);
    }
}
