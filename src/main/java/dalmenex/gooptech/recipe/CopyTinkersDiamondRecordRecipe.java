/*
 * Defines a crafting recipe that takes exactly one record item holding the TINKERS_DIAMOND_RECORD
 * track plus exactly one blank record, and outputs a copy of the configured result stamped with
 * the SILVER_RECORD_ISLAND_SONG track while the source record stays in its slot. matches checks
 * the grid, assemble scans the grid again to build the output, and getRemainingItems hands the
 * source record back. The nested Serializer reads the recipe from JSON or the network and writes
 * it back. Builder and its Result produce the JSON that Serializer later parses, using the same
 * keys group, category, record, blank_record and result.
 */
package dalmenex.gooptech.recipe;

import com.google.gson.JsonObject;

import dalmenex.customrecords.item.RecordTrackHolder;
import dalmenex.customrecords.sound.MusicTrack;
import dalmenex.gooptech.sound.GTMusicDiscTracks;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.recipes.CraftingRecipeBuilder;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class CopyTinkersDiamondRecordRecipe implements CraftingRecipe {

    public final ResourceLocation id;
    public final String group;
    public final CraftingBookCategory category;
    /**
     * Matched against candidate source records; a stack passing it counts as the source only when
     * its item is also a RecordTrackHolder, otherwise it falls through to the blank check.
     */
    public final Ingredient record;
    public final Ingredient blankRecord;
    /**
     * Template for the output; assemble passes on copies of it made with m_41777_ rather than this
     * instance.
     */
    public final ItemStack result;

    public CopyTinkersDiamondRecordRecipe(ResourceLocation id, String group, CraftingBookCategory category, Ingredient record,  Ingredient blankRecord, ItemStack result) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.record = record;
        this.blankRecord = blankRecord;
        this.result = result;
    }

    @Override
    public boolean m_8004_(int i, int j) {
        // Accepts any grid whose area i*j is at least 2, so a 1x2 or 2x1 grid qualifies but a 1x1
        // grid cannot hold both ingredients.
        return i * j >= 2;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    /**
     * Positions are ignored and only counts are checked, so the two items may sit in any slots of
     * the grid.
     */
    public boolean matches(CraftingContainer craftingContainer, Level level) {

        // search input for (1) blank record and (2) written diamond record, and return false if any other ingredient is found
        ItemStack record = null;
        ItemStack blankRecord = null;
        // The record branch is tested before the blank branch, so a stack that passes both
        // ingredients and is a RecordTrackHolder is treated as the source record, never as the
        // blank.
        for (int i = 0; i < craftingContainer.m_6643_(); i++) {
            // allows empty slots
            ItemStack slot = craftingContainer.m_8020_(i);
            if (slot.m_41619_()) continue;

            // only if a tinker's diamond is in the slot
            if (this.record.test(slot) && slot.m_41720_() instanceof RecordTrackHolder<?> recordItem) {

                // already found a tinker's diamond, return false (invalid recipe)
                if (record != null) return false;

                // slot must contain the tinker's diamond track
                Holder.Reference<? extends MusicTrack> track = recordItem.getMusicTrack(slot, level);
                // Compares the identifier taken from the track holder with the one from
                // TINKERS_DIAMOND_RECORD; a record with no track is rejected the same way as one
                // with another track.
                if (track == null || !track.m_205785_().m_135782_().equals(GTMusicDiscTracks.TINKERS_DIAMOND_RECORD.m_135782_())) return false;
                record = slot;

            } else if (this.blankRecord.test(slot)) {

                // already found a blank record, return false (invalid recipe)
                if (blankRecord != null) return false;
                blankRecord = slot;

            } else {
                // Any non-empty stack that fits neither ingredient fails the whole match, so no
                // extra items can sit in the grid alongside the pair.
                return false;
            }
        }
        // Both must be present: a grid holding only the diamond record reaches this line with
        // blankRecord null and returns false, even though every slot passed.
        return blankRecord != null && record != null;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        // Starts with one entry per slot, each set to ItemStack.f_41583_, so only slots
        // overwritten below return an item.
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);

        // send diamond record back to its slot
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack stack = container.m_8020_(i);
            // Keeps every slot whose stack passes the record check without re-checking the track;
            // once matches has accepted the grid there is exactly one such slot. A copy is stored,
            // so the list does not share the grid's stack object.
            if (record.test(stack) && stack.m_41720_() instanceof RecordTrackHolder<?>) {
                remaining.set(i, stack.m_41777_());
            }
        }
        return remaining;
    }

    /**
     * Scans the grid again instead of reusing what matches found, since the recipe keeps no
     * per-grid state; the first slot passing the record check decides the output.
     */
    public ItemStack assemble(CraftingContainer craftingContainer, RegistryAccess registryAccess) {
        // get the record in the crafting grid
        for (int i = 0; i < craftingContainer.m_6643_(); i++) {
            ItemStack slot = craftingContainer.m_8020_(i);
            if (slot.m_41619_()) continue;

            // find the written diamond
            if (!this.record.test(slot) || !(slot.m_41720_() instanceof RecordTrackHolder<?> recordItem)) continue;

            // the record must hold the tinker's diamond track
            Holder.Reference<?> track = recordItem.getMusicTrack(slot, registryAccess);
            // A wrong or missing track returns ItemStack.f_41583_ at once rather than moving on to
            // later slots.
            if (track == null || !track.m_205785_().m_135782_().equals(GTMusicDiscTracks.TINKERS_DIAMOND_RECORD.m_135782_())) return ItemStack.f_41583_;

            // return a copy of the result holding the island song track
            if (this.result.m_41720_() instanceof RecordTrackHolder<?> resultItem) {
                // Only a result item that is a RecordTrackHolder gets the island song id written
                // into its copy; any other result item is handed out as a plain copy of the
                // template.
                return resultItem.putMusicTrackId(this.result.m_41777_(), GTMusicDiscTracks.SILVER_RECORD_ISLAND_SONG.m_135782_());
            }
            return this.result.m_41777_();
        }
        return ItemStack.f_41583_;
    }


    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        // Returns the stored template itself, unlike assemble, which returns copies.
        return this.result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<CopyTinkersDiamondRecordRecipe> m_7707_() {
        // Points at the serializer registered as copy_tinkers_diamond_record, which is the nested
        // Serializer below.
        return GTRecipeSerializers.COPY_TINKERS_DIAMOND_RECORD.get();
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return this.category;
    }

    /**
     * The overrides below forward to the named methods above, so each behaviour has a single
     * implementation.
     */
    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer container) {
        return getRemainingItems(container);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
        return assemble(container, access);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        return matches(container, level);
    }

    /**
     * The network read in m_8005_ must follow the same order as the write in m_6178_ (group,
     * category, record, blank record, result), or the fields are read into the wrong places.
     */
    public static class Serializer implements RecipeSerializer<CopyTinkersDiamondRecordRecipe> {
        @Override
        public CopyTinkersDiamondRecordRecipe m_6729_(ResourceLocation resourceLocation, JsonObject jsonObject) {
            // get group, oddly just use empty string default instead of null
            String group = GsonHelper.m_13851_(jsonObject, "group", "");

            // default category to misc
            CraftingBookCategory category =
                    CraftingBookCategory.f_244644_.m_262792_(GsonHelper.m_13851_(jsonObject, "category", null), CraftingBookCategory.MISC);

            // make the record ingredients
            Ingredient record = Ingredient.m_288218_(jsonObject.get("record"), false);
            Ingredient blankRecord = Ingredient.m_288218_(jsonObject.get("blank_record"), false);

            // parse the resulting item
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(jsonObject, "result"));
            return new CopyTinkersDiamondRecordRecipe(resourceLocation, group, category, record, blankRecord, result);
        }

        @Override
        public CopyTinkersDiamondRecordRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
            Ingredient record = Ingredient.m_43940_(buffer);
            Ingredient blankRecord = Ingredient.m_43940_(buffer);
            ItemStack result = buffer.m_130267_();
            return new CopyTinkersDiamondRecordRecipe(id, group, category, record, blankRecord, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, CopyTinkersDiamondRecordRecipe recipe) {
            buffer.m_130070_(recipe.group);
            buffer.m_130068_(recipe.category);
            recipe.record.m_43923_(buffer);
            recipe.blankRecord.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
        }
    }


    /**
     * Collects the result item, the two ingredients, an optional group and unlock criteria;
     * m_126140_ then emits a Result whose JSON uses the keys that Serializer.m_6729_ reads.
     */
    public static class Builder extends CraftingRecipeBuilder implements RecipeBuilder {

        public final RecipeCategory category;
        public final Item result;
        public final Ingredient record;
        public final Ingredient blankRecord;
        /**
         * Starts empty; unlockedBy adds criteria here, and m_126140_ adds its own criterion,
         * rewards and requirements to this same instance, so custom criteria must be added before
         * m_126140_ runs.
         */
        public final Advancement.Builder advancement = Advancement.Builder.m_285878_();
        @Nullable
        public String group;


        public Builder(RecipeCategory category, ItemLike result, Ingredient record, Ingredient blankRecord) {
            this.category = category;
            this.result = result.m_5456_();
            this.record = record;
            this.blankRecord = blankRecord;
        }

        public Builder unlockedBy(String criterionName, CriterionTriggerInstance criterionTrigger) {
            this.advancement.m_138386_(criterionName, criterionTrigger);
            return this;
        }

        public CopyTinkersDiamondRecordRecipe.Builder group(@Nullable String group) {
            this.group = group;
            return this;
        }

        @Override
        public Item m_142372_() {
            return this.result;
        }

        @Override
        public void m_126140_(Consumer<FinishedRecipe> finishedRecipeConsumer, ResourceLocation id) {
            // Extends the shared advancement builder with RecipeBuilder.f_236353_, a
            // has_the_recipe criterion built by RecipeUnlockedTrigger from this recipe id, rewards
            // built from the same id, and RequirementsStrategy.f_15979_.
            this.advancement
                    .m_138396_(RecipeBuilder.f_236353_)
                    .m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                    .m_138354_(AdvancementRewards.Builder.m_10009_(id))
                    .m_138360_(RequirementsStrategy.f_15979_);

            // A null group becomes the empty string, which Result leaves out of the JSON and the
            // serializer reads back as its own default. m_245179_ turns the RecipeCategory into
            // the CraftingBookCategory that Result needs. The advancement id joins the recipe id
            // with recipes/, the category's m_247710_ text and a trailing slash.
            finishedRecipeConsumer.accept(
                    new CopyTinkersDiamondRecordRecipe.Builder.Result(
                            id,
                            this.result,
                            this.group == null ? "" : this.group,
                            m_245179_(this.category),
                            this.record,
                            this.blankRecord,
                            this.advancement,
                            id.m_246208_("recipes/" + this.category.m_247710_() + "/")
                    )
            );
        }

        /**
         * These RecipeBuilder overrides forward to group and unlockedBy, so both call styles
         * change and return the same builder.
         */
        @Override
        public RecipeBuilder m_126145_(@Nullable String groupName) {
            return group(groupName);
        }

        @Override
        public RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTrigger) {
            return unlockedBy(criterionName, criterionTrigger);
        }

        /**
         * Handed to the recipe consumer; it keeps a reference to the builder's Advancement.Builder
         * rather than its own copy.
         */
        public static class Result extends CraftingRecipeBuilder.CraftingResult {
            private final ResourceLocation id;
            private final Item result;
            private final String group;
            public final Ingredient record;
            public final Ingredient blankRecord;
            private final Advancement.Builder advancement;
            private final ResourceLocation advancementId;

            public Result(
                    ResourceLocation id,
                    Item result,
                    String group,
                    CraftingBookCategory category,
                    Ingredient record,
                    Ingredient blankRecord,
                    Advancement.Builder advancement,
                    ResourceLocation advancementId
            ) {
                super(category);
                this.id = id;
                this.result = result;
                this.group = group;
                this.record = record;
                this.blankRecord = blankRecord;
                this.advancement = advancement;
                this.advancementId = advancementId;
            }

            @Override
            public void m_7917_(JsonObject jsonObject) {
                super.m_7917_(jsonObject);
                // The group is written only when non-empty, matching the serializer's empty-string
                // default, so a round trip keeps the same value.
                if (!this.group.isEmpty()) {
                    jsonObject.addProperty("group", this.group);
                }

                jsonObject.add("record", this.record.m_43942_());
                jsonObject.add("blank_record", this.blankRecord.m_43942_());

                JsonObject itemObject = new JsonObject();
                // The result is written as an item id only, with no count or extra data;
                // requireNonNull throws when the item has no registry key.
                itemObject.addProperty("item", Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(this.result)).toString());
                jsonObject.add("result", itemObject);
            }

            public RecipeSerializer<CopyTinkersDiamondRecordRecipe> m_6637_() {
                return GTRecipeSerializers.COPY_TINKERS_DIAMOND_RECORD.get();
            }

            public ResourceLocation m_6445_() {
                return this.id;
            }

            @Nullable
            public JsonObject m_5860_() {
                return this.advancement.m_138400_();
            }

            @Nullable
            public ResourceLocation m_6448_() {
                return this.advancementId;
            }
        }
    }
}
