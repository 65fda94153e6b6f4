/*
 * Generates the mod's data-pack recipes at data-generation time. One overridden entry method
 * receives a consumer and pushes its finished recipes into it, either directly or through small
 * static helpers that each add one family of recipes. Vanilla crafting and stonecutting builders
 * cover storage items, brick sets, jukeboxes and sponge records. Tinkers' builders cover smeltery
 * melting and casting and tool modifiers, and custom builders cover record and painting copies.
 * Recipe ids come from location(...), which relies on getModId, or from withNamespace, which uses
 * the namespace the registry reports for an item. The helpers share no state beyond the consumer
 * passed down to them.
 */
package dalmenex.gooptech.datagen.recipes;

import com.github.L_Ender.cataclysm.init.ModItems;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.CustomMusicDiscItem;
import dalmenex.forbiddentinkers.datagen.tinkers.FTModifierRecipeProvider;
import dalmenex.forbiddentinkers.fluid.FTFluids;
import dalmenex.forbiddentinkers.item.FTItems;
import dalmenex.gooptech.fluid.GTFluidHolders;
import dalmenex.gooptech.fluid.GTFluids;
import dalmenex.gooptech.item.GTItemTags;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.recipe.CopyPaintingVariantRecipe;
import dalmenex.gooptech.recipe.CopyTinkersDiamondRecordRecipe;
import dalmenex.gooptech.recipe.EmptyPortableJukeboxRecipe;
import dalmenex.gooptech.recipe.GTRecipeSerializers;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import dalmenex.gooptech.util.GTUtil;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.CompoundIngredient;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.recipe.helper.ItemOutput;
import slimeknights.mantle.recipe.helper.SimpleFinishedRecipe;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.data.recipe.ISmelteryRecipeHelper;
import slimeknights.tconstruct.library.recipe.casting.ICastingRecipe;
import slimeknights.tconstruct.library.recipe.casting.ItemCastingRecipeBuilder;
import slimeknights.tconstruct.library.recipe.melting.MeltingRecipeBuilder;
import slimeknights.tconstruct.library.recipe.modifiers.adding.ModifierRecipeBuilder;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.shared.TinkerMaterials;
import slimeknights.tconstruct.tools.TinkerModifiers;
import slimeknights.tconstruct.tools.data.ModifierIds;

/**
 * Combines vanilla's recipe provider with Tinkers' smeltery helper, so one class can call both the
 * inherited vanilla builder methods and the helper's default methods such as molten and location.
 */
public class GTRecipeProvider extends RecipeProvider implements ISmelteryRecipeHelper {

  /**
   * Path prefixes for recipe ids. The modifier folders are built by concatenation, so
   * SALVAGE_UPGRADE_FOLDER resolves to "tools/modifiers/salvage/upgrade/". Changing
   * MODIFIER_FOLDER moves every folder derived from it.
   */
  public static final String MELTING_FOLDER = "smeltery/melting/";
  public static final String CASTING_FOLDER = "smeltery/casting/";
  public static final String METAL_MELTING_FOLDER = "smeltery/melting/metal/";
  public static final String METAL_CASTING_FOLDER = "smeltery/casting/metal/";
  public static final String MODIFIER_FOLDER = "tools/modifiers/";
  public static final String UPGRADE_FOLDER = MODIFIER_FOLDER + "upgrade/";
  public static final String SLOTLESS_FOLDER = MODIFIER_FOLDER + "slotless/";
  public static final String SALVAGE_FOLDER = MODIFIER_FOLDER + "salvage/";
  public static final String SALVAGE_UPGRADE_FOLDER = MODIFIER_FOLDER + "salvage/upgrade/";
  public static final String ABILITY_FOLDER = MODIFIER_FOLDER + "ability/";

  /**
   * The pack output is handed straight to the vanilla provider, which owns where the generated
   * files are written.
   */
  public GTRecipeProvider(PackOutput packOutput) {
    super(packOutput);
  }

  /**
   * Entry point that the vanilla provider calls with the consumer. Each recipe id passed to the
   * consumer has to be distinct, so a copied block needs a new id or folder.
   */
  @Override
  protected void m_245200_(Consumer<FinishedRecipe> consumer) {
    // The two calls pass the explicit names "valor_ingot_from_valor_block" and
    // "valor_ingot_from_nuggets" with the same group "valor_ingot". The explicit names keep the
    // two ingot-related ids apart, and the shared group places them together.
    m_245261_(consumer, RecipeCategory.MISC, GTItems.VALOR_INGOT.get(), RecipeCategory.BUILDING_BLOCKS, GTItems.VALOR_BLOCK.get(), "valor_ingot_from_valor_block", "valor_ingot");
    m_246075_(consumer, RecipeCategory.MISC, GTItems.VALOR_NUGGET.get(), RecipeCategory.MISC, GTItems.VALOR_INGOT.get(), "valor_ingot_from_nuggets", "valor_ingot");

    // Valor
    molten(consumer, GTFluidHolders.MOLTEN_VALOR.fluidObject).castingFolder(METAL_CASTING_FOLDER).meltingFolder(METAL_MELTING_FOLDER).metal();
    // Any item in the broken-spawner tag melts into 10 units of molten valor with a factor of
    // 0.33333334. The loot tag below yields 30 units with 0.5.
    MeltingRecipeBuilder.melting(Ingredient.m_204132_(GTItemTags.BROKEN_SPAWNERS), GTFluids.MOLTEN_VALOR.get(), 10, 0.33333334f)
      .save(consumer, location(METAL_MELTING_FOLDER + "valor/broken_spawner"));
    MeltingRecipeBuilder.melting(Ingredient.m_204132_(GTItemTags.VALOR_LOOT), GTFluids.MOLTEN_VALOR.get(), 30, 0.5f)
      .save(consumer, location(METAL_MELTING_FOLDER + "valor/loot"));
    // Casting-table recipe. The true flag consumes the cast item, so each beetroot uses up one
    // cast.
    ItemCastingRecipeBuilder.tableRecipe(ItemOutput.fromItem(GTItems.GLEAMING_BEETROOT.get()))
      .setCast(Items.f_42732_, true)
      .setFluid(GTFluids.MOLTEN_VALOR.get(), 30)
      .setCoolingTime(ICastingRecipe.calcCoolingTime(new FluidStack(GTFluids.MOLTEN_VALOR.get(), 20)))
      .save(consumer, location("casting/metal/valor/beetroot"));
    // Builds the output as a fresh custom disc stack with the valor track id written onto it, so
    // the result carries its track id. The blank silver record cast is consumed, and 720 units are
    // eight ingots in Tinkers' 90-per-ingot measure.
    ItemCastingRecipeBuilder.tableRecipe(ItemOutput.fromStack(((CustomMusicDiscItem) CRItems.CUSTOM_MUSIC_DISC.get()).putMusicTrackId(new ItemStack(CRItems.CUSTOM_MUSIC_DISC.get()), GTMusicDiscTracks.VALOR_RECORD.m_135782_())))
            .setCast(CRItems.BLANK_SILVER_RECORD.get(), true)
            .setFluid(GTFluids.MOLTEN_VALOR.get(), 720)
            .setCoolingTime(ICastingRecipe.calcCoolingTime(new FluidStack(GTFluids.MOLTEN_VALOR.get(), 720)))
            .save(consumer, location(METAL_CASTING_FOLDER + "valor/record"));
    // No cast is set, so the 810 units (nine ingots) are poured onto a bare table. The aura item
    // made here is the input of the aura modifier further down.
    ItemCastingRecipeBuilder.tableRecipe(ItemOutput.fromItem(GTItems.AURA.get()))
            .setFluid(GTFluids.MOLTEN_VALOR.get(), 810)
            .setCoolingTime(ICastingRecipe.calcCoolingTime(new FluidStack(GTFluids.MOLTEN_VALOR.get(), 810)))
            .save(consumer, location(METAL_CASTING_FOLDER + "valor/aura"));

    // Bricks
    bricks(consumer, GTItems.BRETANIUM_BRICKS.get(), GTItems.BRETANIUM_BRICK_STAIRS.get(), GTItems.BRETANIUM_BRICK_SLAB.get(), GTItems.BRETANIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.CRUBIDIUM_BRICKS.get(), GTItems.CRUBIDIUM_BRICK_STAIRS.get(), GTItems.CRUBIDIUM_BRICK_SLAB.get(), GTItems.CRUBIDIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.DAVITHIUM_BRICKS.get(), GTItems.DAVITHIUM_BRICK_STAIRS.get(), GTItems.DAVITHIUM_BRICK_SLAB.get(), GTItems.DAVITHIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.DEANODYMIUM_BRICKS.get(), GTItems.DEANODYMIUM_BRICK_STAIRS.get(), GTItems.DEANODYMIUM_BRICK_SLAB.get(), GTItems.DEANODYMIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.DERSEL_BRICKS.get(), GTItems.DERSEL_BRICK_STAIRS.get(), GTItems.DERSEL_BRICK_SLAB.get(), GTItems.DERSEL_BRICK_WALL.get());
    bricks(consumer, GTItems.EILUMINUM_BRICKS.get(), GTItems.EILUMINUM_BRICK_STAIRS.get(), GTItems.EILUMINUM_BRICK_SLAB.get(), GTItems.EILUMINUM_BRICK_WALL.get());
    bricks(consumer, GTItems.ELLURIUM_BRICKS.get(), GTItems.ELLURIUM_BRICK_STAIRS.get(), GTItems.ELLURIUM_BRICK_SLAB.get(), GTItems.ELLURIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.ERIDIUM_BRICKS.get(), GTItems.ERIDIUM_BRICK_STAIRS.get(), GTItems.ERIDIUM_BRICK_SLAB.get(), GTItems.ERIDIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.ETHALLIUM_BRICKS.get(), GTItems.ETHALLIUM_BRICK_STAIRS.get(), GTItems.ETHALLIUM_BRICK_SLAB.get(), GTItems.ETHALLIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.EVANADIUM_BRICKS.get(), GTItems.EVANADIUM_BRICK_STAIRS.get(), GTItems.EVANADIUM_BRICK_SLAB.get(), GTItems.EVANADIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.HANTHANUM_BRICKS.get(), GTItems.HANTHANUM_BRICK_STAIRS.get(), GTItems.HANTHANUM_BRICK_SLAB.get(), GTItems.HANTHANUM_BRICK_WALL.get());
    bricks(consumer, GTItems.HARRISTEEL_BRICKS.get(), GTItems.HARRISTEEL_BRICK_STAIRS.get(), GTItems.HARRISTEEL_BRICK_SLAB.get(), GTItems.HARRISTEEL_BRICK_WALL.get());
    bricks(consumer, GTItems.HAYDEN_BRICKS.get(), GTItems.HAYDEN_BRICK_STAIRS.get(), GTItems.HAYDEN_BRICK_SLAB.get(), GTItems.HAYDEN_BRICK_WALL.get());
    bricks(consumer, GTItems.JAVSMIUM_BRICKS.get(), GTItems.JAVSMIUM_BRICK_STAIRS.get(), GTItems.JAVSMIUM_BRICK_SLAB.get(), GTItems.JAVSMIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.JOEDIUM_BRICKS.get(), GTItems.JOEDIUM_BRICK_STAIRS.get(), GTItems.JOEDIUM_BRICK_SLAB.get(), GTItems.JOEDIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.JUNGSTEN_BRICKS.get(), GTItems.JUNGSTEN_BRICK_STAIRS.get(), GTItems.JUNGSTEN_BRICK_SLAB.get(), GTItems.JUNGSTEN_BRICK_WALL.get());
    bricks(consumer, GTItems.LOGALLIUM_BRICKS.get(), GTItems.LOGALLIUM_BRICK_STAIRS.get(), GTItems.LOGALLIUM_BRICK_SLAB.get(), GTItems.LOGALLIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.LUINDIUM_BRICKS.get(), GTItems.LUINDIUM_BRICK_STAIRS.get(), GTItems.LUINDIUM_BRICK_SLAB.get(), GTItems.LUINDIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.MAGGSNESIUM_BRICKS.get(), GTItems.MAGGSNESIUM_BRICK_STAIRS.get(), GTItems.MAGGSNESIUM_BRICK_SLAB.get(), GTItems.MAGGSNESIUM_BRICK_WALL.get());
    bricks(consumer, GTItems.RYRON_BRICKS.get(), GTItems.RYRON_BRICK_STAIRS.get(), GTItems.RYRON_BRICK_SLAB.get(), GTItems.RYRON_BRICK_WALL.get());
    bricks(consumer, GTItems.COLEBALT_BRICKS.get(), GTItems.COLEBALT_BRICK_STAIRS.get(), GTItems.COLEBALT_BRICK_SLAB.get(), GTItems.COLEBALT_BRICK_WALL.get());

    // The Dress Pants
    m_246630_(consumer, GTItems.THE_PANTS.get(), RecipeCategory.COMBAT, GTItems.THE_DRESS_PANTS.get());

    // Champium Record
    ItemCastingRecipeBuilder.tableRecipe(ItemOutput.fromStack(((CustomMusicDiscItem) CRItems.CUSTOM_MUSIC_DISC.get()).putMusicTrackId(new ItemStack(CRItems.CUSTOM_MUSIC_DISC.get()), GTMusicDiscTracks.CHAMPIUM_RECORD.m_135782_())))
            .setCast(CRItems.BLANK_SILVER_RECORD.get(), true)
            .setFluid(FTFluids.MOLTEN_CHAMPIUM.get(), 720)
            .setCoolingTime(ICastingRecipe.calcCoolingTime(new FluidStack(FTFluids.MOLTEN_CHAMPIUM.get(), 720)))
            .save(consumer, location(METAL_CASTING_FOLDER + "champium/record"));

    // Copy Tinkers' Diamond Record
    new CopyTinkersDiamondRecordRecipe.Builder(RecipeCategory.MISC,
            CRItems.CUSTOM_MUSIC_DISC.get(),
            Ingredient.m_43929_(CRItems.CUSTOM_MUSIC_DISC.get()),
            Ingredient.m_43929_(CRItems.BLANK_SILVER_RECORD.get()))
            .m_126140_(consumer, GTUtil.location("copy_tinkers_diamond_record"));

    // Portable Global Jukebox
    ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, CRItems.PORTABLE_GLOBAL_JUKEBOX.get())
        .m_126127_('C', FTItems.CHAMPIUM_INGOT.get())
        .m_126127_('B', Items.f_42009_)
        .m_126127_('J', GTItems.GLOBAL_JUKEBOX.get())
        .m_126127_('#', Items.f_42415_)
        .m_126130_("CBC")
        .m_126130_("#J#")
        .m_126130_("###")
        .m_126132_(m_176602_(GTItems.GLOBAL_JUKEBOX.get()), m_125977_(GTItems.GLOBAL_JUKEBOX.get()))
        .m_176498_(consumer);

    // Ultimate Portable Jukebox
    ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, GTItems.ULTIMATE_PORTABLE_JUKEBOX.get())
        .m_126127_('J', CRItems.PORTABLE_JUKEBOX.get())
        .m_126127_('V', GTItems.VALOR_INGOT.get())
        .m_126127_('E', CRItems.PORTABLE_ENDER_JUKEBOX.get())
        .m_126127_('G', CRItems.PORTABLE_GLOBAL_JUKEBOX.get())
        .m_126127_('#', FTItems.TINKERS_DIAMOND_BLOCK.get())
        .m_126130_("JVE")
        .m_126130_("#G#")
        .m_126130_("###")
        .m_126132_(m_176602_(CRItems.PORTABLE_GLOBAL_JUKEBOX.get()), m_125977_(CRItems.PORTABLE_GLOBAL_JUKEBOX.get()))
        .m_176498_(EmptyPortableJukeboxRecipe.wrap(consumer));

    // Forgery
    new CopyPaintingVariantRecipe.Builder(RecipeCategory.MISC,
            GTItems.FORGERY.get(),
            Ingredient.m_43929_(GTItems.MASTERPIECE.get()),
            Ingredient.m_43929_(GTItems.BLANK_CANVAS.get()))
            .m_126140_(consumer, GTUtil.location("copy_masterpiece"));

    // Sponge Records
    spongeRecord(consumer, GTItems.SPONGE_RECORD_12TH_ST_RAG.get(), Items.f_41868_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_CLOSING_THEME.get(), Items.f_41902_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_GATOR.get(), Items.f_42286_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_GRASS_SKIRT_CHASE.get(), Items.f_41864_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_HAWAIIAN_COCKTAIL.get(), Items.f_42526_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_HORLEPIEP.get(), Items.f_42529_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_KAMAKANI_B.get(), Items.f_42527_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_MOLOKAI_NUI.get(), Items.f_42287_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_ON_THE_BEACH.get(), Items.f_41830_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_SEAWEED.get(), Items.f_41867_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_SKIPPING_TO_SCHOOL.get(), Items.f_42528_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_SUNNY_SAMOA.get(), Items.f_42288_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_THE_RAKE_HORNPIPE.get(), Items.f_42289_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_TRIPPING_UPSTAIRS.get(), Items.f_41910_);
    spongeRecord(consumer, GTItems.SPONGE_RECORD_WITTY_FELLOW.get(), Items.f_42285_);
    
    // Modifiers
    ModifierRecipeBuilder.modifier(GTModifierIds.MANA_DRAIN)
      .addInput(TinkerMaterials.necroticBone)
      .addInput(ItemsRegistry.MAGE_BLOOM)
      .addInput(ItemRegistry.ARCANE_ESSENCE.get())
      .setMaxLevel(5)
      .setSlots(SlotType.UPGRADE, 1)
      .setTools(CompoundIngredient.of(
        Ingredient.m_204132_(TinkerTags.Items.MELEE),
        Ingredient.m_204132_(TinkerTags.Items.BOWS), 
        Ingredient.m_204132_(TinkerTags.Items.FISHING_RODS)
      ))
      .saveSalvage(consumer, GTModifierIds.MANA_DRAIN.m_246208_(SALVAGE_UPGRADE_FOLDER))
      .save(consumer, GTModifierIds.MANA_DRAIN.m_246208_(UPGRADE_FOLDER));
    // Cursium and ignitium follow the same pattern: a smithing template plus an ingot, a single
    // level, one upgrade slot, and only worn armor.
    ModifierRecipeBuilder.modifier(GTModifierIds.CURSIUM)
      .addInput(ModItems.CURSIUM_UPGARDE_SMITHING_TEMPLATE.get())
      .addInput(ModItems.CURSIUM_INGOT.get())
      .setMaxLevel(1)
      .setSlots(SlotType.UPGRADE, 1)
      .setTools(TinkerTags.Items.WORN_ARMOR)
      .saveSalvage(consumer, GTModifierIds.CURSIUM.m_246208_(SALVAGE_UPGRADE_FOLDER))
      .save(consumer, GTModifierIds.CURSIUM.m_246208_(UPGRADE_FOLDER));
    ModifierRecipeBuilder.modifier(GTModifierIds.IGNITIUM)
      .addInput(ModItems.IGNITIUM_UPGARDE_SMITHING_TEMPLATE.get())
      .addInput(ModItems.IGNITIUM_INGOT.get())
      .setMaxLevel(1)
      .setSlots(SlotType.UPGRADE, 1)
      .setTools(TinkerTags.Items.WORN_ARMOR)
      .saveSalvage(consumer, GTModifierIds.IGNITIUM.m_246208_(SALVAGE_UPGRADE_FOLDER))
      .save(consumer, GTModifierIds.IGNITIUM.m_246208_(UPGRADE_FOLDER));
    // Added as a bare finished recipe instead of through a builder, so it carries only the id and
    // serializer given here. Anything the modifier needs at load time comes from the serializer.
    consumer.accept(new SimpleFinishedRecipe(
            GTModifierIds.SOUNDING.m_246208_(SLOTLESS_FOLDER),
            GTRecipeSerializers.SOUNDING_MODIFIER.get()
    ));
    // Aura, gangsta and victorious call no setSlots, so they take no modifier slot, which is why
    // they are saved under the slotless folder. Each one takes a single item and stops at level 1.
    ModifierRecipeBuilder.modifier(GTModifierIds.AURA)
            .addInput(GTItems.AURA.get())
            .setMaxLevel(1)
            .setTools(TinkerTags.Items.BONUS_SLOTS)
            .save(consumer, GTModifierIds.AURA.m_246208_(SLOTLESS_FOLDER));
    ModifierRecipeBuilder.modifier(GTModifierIds.GANGSTA)
            .addInput(GTItems.THE_PANTS.get())
            .setMaxLevel(1)
            .setTools(TinkerTags.Items.BONUS_SLOTS)
            .save(consumer, GTModifierIds.GANGSTA.m_246208_(SLOTLESS_FOLDER));
    ModifierRecipeBuilder.modifier(GTModifierIds.VICTORIOUS)
            .addInput(FTItems.CHAMPIONS_MEDAL.get())
            .setMaxLevel(1)
            .setTools(TinkerTags.Items.CHESTPLATES)
            .save(consumer, GTModifierIds.VICTORIOUS.m_246208_(SLOTLESS_FOLDER));
    // Targets Tinkers' own protection modifier. Any one of the five reinforcement items is listed
    // as an input, each level costs an ability slot, and the maximum is level 3.
    ModifierRecipeBuilder.modifier(ModifierIds.protection)
      .addInput(TinkerModifiers.goldReinforcement)
      .addInput(TinkerModifiers.searedReinforcement)
      .addInput(TinkerModifiers.obsidianReinforcement)
      .addInput(TinkerModifiers.ironReinforcement)
      .addInput(TinkerModifiers.cobaltReinforcement)
      .setSlots(SlotType.ABILITY, 1)
      .setTools(TinkerTags.Items.ARMOR)
      .setMaxLevel(3)  
      .save(consumer, ModifierIds.protection.m_246208_(ABILITY_FOLDER));
    // Only these two modifiers get overload recipes; their maximum levels are 5 and 3, while every
    // other modifier in this method stops at 1.
    FTModifierRecipeProvider.createOverloadRecipe(consumer, GTModifierIds.MANA_DRAIN);
    FTModifierRecipeProvider.createOverloadRecipe(consumer, ModifierIds.protection);
  }

  /**
   * The stairs get a shaped crafting recipe through stair and a one-for-one stonecutting recipe.
   * The slab and wall each get an inherited crafting helper plus stonecutting, with the slab cut
   * two per brick and the wall one.
   */
  protected static void bricks(Consumer<FinishedRecipe> finishedRecipeConsumer, ItemLike brick, ItemLike brickStairs, ItemLike brickSlab, ItemLike brickWall) {
    stair(finishedRecipeConsumer, brickStairs, brick);
    m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, brickStairs, brick);
    m_246658_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, brickSlab, brick);
    m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, brickSlab, brick, 2);
    m_246382_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, brickWall, brick);
    m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, brickWall, brick);
  }
  
  /**
   * Packing helper in which both ids are derived from the items themselves and neither recipe has
   * a group. Each id is placed in its item's own registry namespace through withNamespace.
   */
  protected static void m_247655_(
    Consumer<FinishedRecipe> finishedRecipeConsumer, 
    RecipeCategory unpackedCategory,
    ItemLike unpacked,
    RecipeCategory packedCategory,
    ItemLike packed
  ) {
    m_247368_(
      finishedRecipeConsumer, 
      unpackedCategory, 
      unpacked, 
      packedCategory, 
      packed, 
      withNamespace(packed, m_176644_(packed)), 
      null, 
      withNamespace(unpacked, m_176644_(unpacked)), 
      null
    );
  }

  protected static void m_246075_(
    Consumer<FinishedRecipe> finishedRecipeConsumer, 
    RecipeCategory unpackedCategory,
    ItemLike unpacked,
    RecipeCategory packedCategory,
    ItemLike packed, 
    String packedSimpleName,
    @Nullable String groupPacked
  ) {
    m_247368_(
      finishedRecipeConsumer, 
      unpackedCategory, 
      unpacked, 
      packedCategory, 
      packed, 
      withNamespace(packed, packedSimpleName), 
      groupPacked, 
      withNamespace(unpacked, m_176644_(unpacked)), 
      null
    );
  }

  protected static void m_245261_(Consumer<FinishedRecipe> finishedRecipeConsumer, RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed, String unpackedSimpleName, @Nullable String groupUnpacked) {
    m_247368_(finishedRecipeConsumer, unpackedCategory, unpacked, packedCategory, packed, withNamespace(packed, m_176644_(packed)), null, withNamespace(unpacked, unpackedSimpleName), groupUnpacked);
  }
  
  /**
   * Shortcut for stonecutting that yields one output per input.
   */
  protected static void m_247600_(Consumer<FinishedRecipe> finishedRecipeConsumer, RecipeCategory recipeCategory, ItemLike output, ItemLike input) {
    m_247298_(finishedRecipeConsumer, recipeCategory, output, input, 1);
  }

  /**
   * Builds a stonecutting recipe with its unlock criterion tied to the input. The id takes the
   * input's namespace, not the output's, and ends in "_stonecutting", so two outputs cut from the
   * same input stay apart only through the middle part.
   */
  protected static void m_247298_(Consumer<FinishedRecipe> finishedRecipeConsumer, RecipeCategory recipeCategory, ItemLike output, ItemLike input, int amount) {
    SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(input), recipeCategory, output, amount).m_126132_(m_176602_(input), m_125977_(input)).m_176500_(finishedRecipeConsumer, withNamespace(input, m_176517_(output, input) + "_stonecutting"));
  }
  
  /**
   * Shaped recipe of eight fragments ringing one secondaryDrop in the centre, unlocked by the
   * fragment item. No explicit id is passed, so each record must be a distinct output to avoid
   * duplicates.
   */
  protected static void spongeRecord(Consumer<FinishedRecipe> finishedRecipeConsumer, ItemLike record, ItemLike secondaryDrop) {
    ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, record)
      .m_126127_('#', secondaryDrop)
      .m_126127_('*', GTItems.SPONGE_RECORD_FRAGMENT.get())
      .m_126130_("***")
      .m_126130_("*#*")
      .m_126130_("***")
      .m_126132_(m_176602_(GTItems.SPONGE_RECORD_FRAGMENT.get()), m_125977_(GTItems.SPONGE_RECORD_FRAGMENT.get()))
      .m_176498_(finishedRecipeConsumer);
  }
  
  /**
   * Shaped stair recipe from the inherited builder, unlocked by the base block and saved without
   * an explicit id.
   */
  protected static void stair(Consumer<FinishedRecipe> finishedRecipeConsumer, ItemLike stair, ItemLike base) {
    m_176710_(stair, Ingredient.m_43929_(base)).m_126132_(m_176602_(base), m_125977_(base)).m_176498_(finishedRecipeConsumer);
  }

  /**
   * Joins the namespace that the built-in registry gives for the material with ":" and the path.
   * For an item registered under gooptech with path "valor_ingot", the result is
   * "gooptech:valor_ingot".
   */
  protected static String withNamespace(ItemLike material, String path) {
    String namespace = BuiltInRegistries.f_257033_.m_7981_(material.m_5456_()).m_135827_();
    return namespace + ":" + path;
  }

  /**
   * Supplies the namespace for the smeltery helper's location calls. For example,
   * location(METAL_CASTING_FOLDER + "valor/aura") becomes
   * "gooptech:smeltery/casting/metal/valor/aura".
   */
  @Override
  public String getModId() {
    return "gooptech";
  }
}
