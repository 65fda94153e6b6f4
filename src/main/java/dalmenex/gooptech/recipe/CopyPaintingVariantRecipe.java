/*
 * Implements a crafting recipe that uses up a blank painting and keeps a painted MasterpieceItem,
 * producing a result stamped with the same painting variant. matches accepts a grid holding
 * exactly one of each, assemble reads the variant and writes it onto a copy of the result, and
 * getRemainingItems hands a one-item copy of the painted stack back. The nested Builder and Result
 * write the recipe and its unlock advancement as JSON for data generation, while Serializer reads
 * that JSON back and moves recipes over the network buffer in a fixed field order.
 */
package dalmenex.gooptech.recipe;

import com.google.gson.JsonObject;

import dalmenex.gooptech.item.MasterpieceItem;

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
import net.minecraft.world.entity.decoration.PaintingVariant;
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

/**
 * Recipe that takes a blank painting and a filled copy of that blank painting and
 * copies the variant of the filled to the new one
 */
public class CopyPaintingVariantRecipe implements CraftingRecipe {
  public final ResourceLocation id;
  public final String group;
  public final CraftingBookCategory category;
  /**
   * Matches the painted item whose variant is copied; only stacks whose item is also a
   * MasterpieceItem are treated as the painting.
   */
  public final Ingredient painting;
  public final Ingredient blankPainting;
  /**
   * Template for the output; assemble copies it and, when its item is a MasterpieceItem, stamps
   * the variant onto the copy.
   */
  public final ItemStack result;

  public CopyPaintingVariantRecipe(ResourceLocation id, String group, CraftingBookCategory category, Ingredient painting, Ingredient blankPainting, ItemStack result) {
    this.id = id;
    this.group = group;
    this.category = category;
    this.painting = painting;
    this.blankPainting = blankPainting;
    this.result = result;
  }

  /**
   * Reporting the recipe as special keeps it out of the recipe book's listings.
   */
  @Override
  public boolean m_5598_() {
    return true;
  }

  /**
   * Accepts only a grid with exactly one painted MasterpieceItem that has a variant, exactly one
   * blank and nothing else; painted plus blank matches, while two painted, two blanks, a painted
   * item lacking a variant or any third item fails.
   */
  public boolean matches(CraftingContainer craftingContainer, Level level) {
    ItemStack painting = null;
    ItemStack blankPainting = null;
    ItemStack stack;
    for (int i = 0; i < craftingContainer.m_6643_(); i++) {
      stack = craftingContainer.m_8020_(i);
      if (!stack.m_41619_()) {
        // The painting test runs first, so a MasterpieceItem satisfying both ingredients counts as
        // the painting; a stack passing the painting ingredient without being a MasterpieceItem
        // falls through to the blank test.
        if (this.painting.test(stack) && stack.m_41720_() instanceof MasterpieceItem item) {
          if (painting != null) return false;
          Holder<PaintingVariant> variant = item.getPaintingVariant(stack, level.m_9598_()).orElse(null);
          if (variant == null) return false; // return if it does not have a variant to copy
          painting = stack;
        } else if (this.blankPainting.test(stack)){
          if (blankPainting != null) return false;
          blankPainting = stack;
        } else {
          return false;
        }
      }
    }
    return blankPainting != null && painting != null;
  }

  /**
   * @return a list of items to return to the players inventory
   */
  public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
    // Starts from all-empty stacks, so every slot other than the painting leaves nothing behind,
    // the blank included.
    NonNullList<ItemStack> remainingItems = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);

    for(int i = 0; i < remainingItems.size(); ++i) {
      ItemStack stack = container.m_8020_(i);
      // The painted stack comes back as a one-item copy, so crafting keeps the source painting and
      // only uses up the blank.
      if(this.painting.test(stack) && stack.m_41720_() instanceof MasterpieceItem) {
        ItemStack remaining = stack.m_41777_();
        remaining.m_41764_(1);
        remainingItems.set(i, remaining);
      }
    }

    return remainingItems;
  }

  /**
   * Uses the first painted MasterpieceItem in slot order, and returns an empty stack when none is
   * found or it carries no variant.
   */
  public ItemStack assemble(CraftingContainer craftingContainer, RegistryAccess registryAccess) {
    ItemStack stack;
    for (int i = 0; i < craftingContainer.m_6643_(); i++) {
      stack = craftingContainer.m_8020_(i);
      if (!stack.m_41619_() && this.painting.test(stack) && stack.m_41720_() instanceof MasterpieceItem item) {
        Holder<PaintingVariant> variant = item.getPaintingVariant(stack, registryAccess).orElse(null);
        if (variant == null) return ItemStack.f_41583_;
        // A result item that is not a MasterpieceItem yields a plain copy of the template with no
        // variant.
        if (this.result.m_41720_() instanceof MasterpieceItem resultItem) {
          return resultItem.putPaintingVariant(this.result.m_41777_(), variant);
        }
        return this.result.m_41777_();
      } 
    }
    return ItemStack.f_41583_;
  }
  
  @Override
  public NonNullList<Ingredient> m_7527_() {
    // The first argument is only the list's default element; the list holds the painting and blank
    // ingredients, in that order.
    return NonNullList.m_122783_(Ingredient.f_43901_, this.painting, this.blankPainting);
  }

  /**
   * The two inputs may sit in any slots, so any grid of two or more slots fits: 1x1 gives 1 and is
   * refused, 2x1 gives 2 and is accepted.
   */
  @Override
  public boolean m_8004_(int x, int y) {
    return x * y >= 2;
  }

  /**
   * Shows the unstamped template; the copied variant only appears on the stack built by assemble.
   */
  @Override
  public ItemStack m_8043_(RegistryAccess registryAccess) {
    return this.result;
  }

  @Override
  public ResourceLocation m_6423_() {
    return this.id;
  }

  /**
   * Names the serializer that reads the JSON written by Builder.Result, so generated files load
   * back into this class.
   */
  @Override
  public RecipeSerializer<CopyPaintingVariantRecipe> m_7707_() {
    return GTRecipeSerializers.COPY_PAINTING_VARIANT.get();
  }

  @Override
  public CraftingBookCategory m_245232_() {
    return this.category;
  }

  /**
   * This and the next two overrides delegate the interface methods to the public methods above,
   * keeping the logic in one place.
   */
  @Override
  public NonNullList<ItemStack> m_7457_(CraftingContainer container) {
    return this.getRemainingItems(container);
  }

  @Override
  public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
    return this.assemble(container, access);
  }
  
  @Override
  public boolean m_5818_(CraftingContainer container, Level level) {
    return this.matches(container, level);
  }

  /**
   * Data Generator for the recipe
   */
  public static class Builder extends CraftingRecipeBuilder implements RecipeBuilder {
    public final RecipeCategory category;
    public final Item result;
    public final Ingredient painting;
    public final Ingredient blankPainting;
    /**
     * Collects the criteria added through unlockedBy; the save method adds the recipe-unlocked
     * criterion and reward before handing it to Result.
     */
    public final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    /**
     * Null means no group; it is saved as an empty string, which Result then leaves out of the
     * JSON.
     */
    @Nullable
    public String group;
    
    public Builder(RecipeCategory category, ItemLike result, Ingredient painting, Ingredient blankPainting) {
      this.category = category;
      this.result = result.m_5456_();
      this.painting = painting;
      this.blankPainting = blankPainting;
    }
 
    public Builder unlockedBy(String name, CriterionTriggerInstance criterion) {
      this.advancement.m_138386_(name, criterion);
      return this;
    }
  
    public Builder group(@Nullable String group) {
      this.group = group;
      return this;
    }
  
    @Override
    public Item m_142372_() {
      return this.result;
    }
  
    /**
     * Builds the unlock advancement under the shared recipe root, granted when any criterion from
     * unlockedBy or owning the recipe is met, then emits a Result.
     */
    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
      this.advancement.m_138396_(RecipeBuilder.f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id)).m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
      // The advancement id prefixes the recipe path with the category folder, so id gooptech:copy
      // with RecipeCategory.MISC gives gooptech:recipes/misc/copy.
      consumer.accept(new Builder.Result(id, this.result, this.group == null ? "" : this.group, this.m_245179_(this.category), this.painting, this.blankPainting, this.advancement, id.m_246208_("recipes/" + this.category.m_247710_() + "/")));
    }

    @Override
    public RecipeBuilder m_126145_(@Nullable String group) {
      return this.group(group);
    }

    @Override
    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
      return this.unlockedBy(name, criterion);
    }

    /**
     * Finished form passed to the data generator, which writes the recipe and advancement JSON
     * through the methods below.
     */
    public static class Result extends CraftingRecipeBuilder.CraftingResult {
      private final ResourceLocation id;
      private final Item result;
      private final String group;
      public final Ingredient painting;
      public final Ingredient blankPainting;
      private final Advancement.Builder advancement;
      private final ResourceLocation advancementId;

      public Result(ResourceLocation id, Item result, String group, CraftingBookCategory category, Ingredient painting, Ingredient blankPainting, Advancement.Builder advancement, ResourceLocation advancementId) {
        super(category);
        this.id = id;
        this.result = result;
        this.group = group;
        this.painting = painting;
        this.blankPainting = blankPainting;
        this.advancement = advancement;
        this.advancementId = advancementId;
      }
    
      /**
       * Writes the fields Serializer reads back: category through the superclass, the optional
       * group, both ingredients and the result item.
       */
      @Override
      public void m_7917_(JsonObject json) {
        super.m_7917_(json);
        if(!this.group.isEmpty()) {
          json.addProperty("group", this.group);
        }

        json.add("painting", this.painting.m_43942_());
        json.add("blank_painting", this.blankPainting.m_43942_());

        // Only the item id is written, so parsing the result gives a count of one; an item with no
        // registry key fails with a NullPointerException.
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(this.result)).toString());
        json.add("result", resultJson);
      }
    
      public RecipeSerializer<CopyPaintingVariantRecipe> m_6637_() {
        return GTRecipeSerializers.COPY_PAINTING_VARIANT.get();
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

	/**
	 * Reads the JSON written by Builder.Result and copies recipes over the network; the network
	 * read must take fields in exactly the order the write produces them, or every later field is
	 * misread.
	 */
	public static class Serializer implements RecipeSerializer<CopyPaintingVariantRecipe> {
		@Override
		public CopyPaintingVariantRecipe m_6729_(ResourceLocation id, JsonObject json) {
      String group = GsonHelper.m_13851_(json, "group", "");
      // A missing or unrecognised category name falls back to MISC.
      CraftingBookCategory category = CraftingBookCategory.f_244644_.m_262792_(GsonHelper.m_13851_(json, "category", null), CraftingBookCategory.MISC);
      
      // Passing false rejects an empty ingredient, so a missing or empty painting or
      // blank_painting entry fails the parse.
      Ingredient painting = Ingredient.m_288218_(json.get("painting"), false);
      Ingredient blankPainting = Ingredient.m_288218_(json.get("blank_painting"), false);
      // The result object is required; with no count given, the stack holds one item.
      ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
      return new CopyPaintingVariantRecipe(id, group, category, painting, blankPainting, result);
		}

		/**
		 * Reads group, category, painting, blank painting and result, mirroring the write order in
		 * the method below.
		 */
		@Override
		public CopyPaintingVariantRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
      String group = buffer.m_130277_();
      CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
      Ingredient painting = Ingredient.m_43940_(buffer);
      Ingredient blankPainting = Ingredient.m_43940_(buffer);
      ItemStack result = buffer.m_130267_();
			return new CopyPaintingVariantRecipe(id, group, category, painting, blankPainting, result);
		}
	
		@Override
		public void m_6178_(FriendlyByteBuf buffer, CopyPaintingVariantRecipe recipe) {
      buffer.m_130070_(recipe.group);
      buffer.m_130068_(recipe.category);
			recipe.painting.m_43923_(buffer);
			recipe.blankPainting.m_43923_(buffer);
			buffer.m_130055_(recipe.result);
    }
	}
}
