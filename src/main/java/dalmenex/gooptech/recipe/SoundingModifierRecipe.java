/*
 * Provides a Tinker station recipe that stores a sound effect button's sound on a tool tagged
 * HAS_ACTION and gives the tool the SOUNDING modifier at level 1. m_5818_ checks the tool tag and
 * that there is exactly one input, a button whose sound differs from the tool's current sound.
 * getValidatedResult then finds the button again and writes its sound id into a copy of the tool.
 * getRecipes builds a display list once and caches it in displayRecipes.
 */
package dalmenex.gooptech.recipe;

import dalmenex.customrecords.item.CRItemTags;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.forbiddentinkers.item.FTItemTags;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import dalmenex.gooptech.tinkers.modifiers.GTModifiers;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITagManager;

import slimeknights.mantle.recipe.IMultiRecipe;
import slimeknights.tconstruct.library.json.IntRange;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.recipe.RecipeResult;
import slimeknights.tconstruct.library.recipe.modifiers.ModifierRecipeLookup;
import slimeknights.tconstruct.library.recipe.modifiers.adding.IDisplayModifierRecipe;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationContainer;
import slimeknights.tconstruct.library.recipe.tinkerstation.ITinkerStationRecipe;
import slimeknights.tconstruct.library.tools.item.IModifiableDisplay;
import slimeknights.tconstruct.library.tools.nbt.LazyToolStack;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class SoundingModifierRecipe implements ITinkerStationRecipe, IMultiRecipe<IDisplayModifierRecipe> {
    /**
     * Caps display counts: a tool whose m_41741_ is 64 is shown as 16, one with 8 stays at 8.
     */
    public static final int MAX_STACK_SIZE = 16;
    public final ResourceLocation id;

    @Nullable
    public List<IDisplayModifierRecipe> displayRecipes;

    public SoundingModifierRecipe(ResourceLocation id) {
        this.id = id;
        ModifierRecipeLookup.addRecipeModifier(null, GTModifiers.SOUNDING);
    }

    @Override
    public boolean m_5818_(ITinkerStationContainer inv, Level worldIn) {
        // has to have the tag
        if (!inv.getTinkerableStack().m_204117_(FTItemTags.HAS_ACTION)) {
            return false;
        }

        // must have 1 button
        ItemStack buttonStack = null;
        // Empty inputs are skipped; each non-empty one must be a tagged SoundEffectButtonItem, and
        // a second one fails the match, so exactly one button is allowed.
        for (int i = 0; i < inv.getInputCount(); i++) {
            ItemStack input = inv.getInput(i);
            if (input.m_41619_()) {
                continue;
            }

            // if not a button, invalid
            if (!input.m_204117_(CRItemTags.SOUND_EFFECT_BUTTONS)) {
                return false;
            }
            if (buttonStack != null) {
                return false;
            }
            if (!(input.m_41720_() instanceof SoundEffectButtonItem item)) {
                return false;
            }

            // needs to have a sound
            ResourceLocation soundEffectId = item.getSoundEffectId(input);
            if (soundEffectId == null) {
                return false;
            }

            // and must change the sound
            ResourceLocation existingSoundEffectId = GTModifiers.SOUNDING.get().getSoundEffectId(inv.getTinkerable().getPersistentData()).orElse(null);
            if (soundEffectId.equals(existingSoundEffectId)) {
                return false;
            }

            // looks good! stash
            buttonStack = input;
        }

        return buttonStack != null;
    }

    @Override
    public RecipeResult<LazyToolStack> getValidatedResult(ITinkerStationContainer inv, RegistryAccess access) {
        // copy tool, source of truth for persistent data
        ToolStack tool = inv.getTinkerable().copy();
        // Works on a copy so the container's tool is left unchanged; the persistent data comes
        // from that copy, so the write below lands on the result.
        ToolDataNBT persistentData = tool.getPersistentData();

        // find the sound effect of the first button
        ResourceLocation soundEffectId = null;
        // Takes the first input whose item is a button; once m_5818_ has accepted the inputs, that
        // is the only one.
        for (int i = 0; i < inv.getInputCount(); i++) {
            ItemStack stack = inv.getInput(i);
            if (stack.m_41720_() instanceof SoundEffectButtonItem item) {
                soundEffectId = item.getSoundEffectId(stack);
                break;
            }
        }
        // No button, or a button without a sound, gives RecipeResult.pass() rather than an
        // unchanged tool.
        if (soundEffectId == null) {
            return RecipeResult.pass();
        }

        // put the sound effect into the tool data
        persistentData.putString(GTModifierIds.SOUNDING, soundEffectId.toString());

        // add the modifier at level 1 if the tool does not have it yet
        if (tool.getModifierLevel(GTModifierIds.SOUNDING) == 0) {
            // The sound string was just stored under the modifier id as namespace:path text,
            // overwriting any earlier sound; the modifier is added only at level 0, so changing
            // the sound again keeps the level at 1.
            tool.addModifier(GTModifierIds.SOUNDING, 1);
        }

        return ITinkerStationRecipe.success(tool, inv);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return GTRecipeSerializers.SOUNDING_MODIFIER.get();
    }

    @Override
    public List<IDisplayModifierRecipe> getRecipes(RegistryAccess registryAccess) {
        // The cache is only ever filled, never cleared, so tag changes after the first successful
        // call are not reflected.
        if (displayRecipes != null) {
            return displayRecipes;
        }

        // inputs: tools with the tag, buttons with the tag
        ITagManager<Item> tagManager = ForgeRegistries.ITEMS.tags();
        // With no tag manager, an empty list is returned and nothing is cached, so a later call
        // tries again.
        if (tagManager == null) {
            return Collections.emptyList();
        }

        // Tool stacks with a limit above 1 get the count min(limit, MAX_STACK_SIZE); button stacks
        // keep the count they are displayed with.
        List<ItemStack> toolInputs = tagManager.getTag(FTItemTags.HAS_ACTION).stream()
                .map(IModifiableDisplay::getDisplayStack)
                .map(stack -> {
                    if (stack.m_41741_() > 1) {
                        return stack.m_255036_(Math.min(stack.m_41741_(), MAX_STACK_SIZE));
                    }
                    return stack;
                })
                .toList();
        List<ItemStack> buttons = tagManager.getTag(CRItemTags.SOUND_EFFECT_BUTTONS).stream()
                .map(IModifiableDisplay::getDisplayStack)
                .toList();
        // One display entry covers every tagged tool and every tagged button.
        displayRecipes = List.of(new DisplayRecipe(id, toolInputs, buttons));
        return displayRecipes;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    /**
     * Display view of the recipe: a single input slot listing all buttons, tools shown before and
     * after, and SOUNDING at level 1 as the result, with a level range of exactly 1.
     */
    private static class DisplayRecipe implements IDisplayModifierRecipe {
        public static final ModifierEntry RESULT = new ModifierEntry(GTModifierIds.SOUNDING, 1);
        public static final IntRange LEVELS = new IntRange(1, 1);
        private final ResourceLocation recipeId;
        private final List<ItemStack> buttons;
        private final List<ItemStack> toolWithoutModifier;
        private final List<ItemStack> toolWithModifier;

        public DisplayRecipe(ResourceLocation recipeId, List<ItemStack> tools, List<ItemStack> buttons) {
            this.recipeId = recipeId;
            this.buttons = buttons;
            toolWithoutModifier = tools;
            List<ModifierEntry> results = List.of(RESULT);
            // Sizes each tool as min(m_41741_, MAX_STACK_SIZE), so a tool limited to 64 shows 16,
            // matching the counts getRecipes gives the tools without the modifier.
            toolWithModifier = tools.stream().map(stack -> IDisplayModifierRecipe.withModifiers(stack, Math.min(stack.m_41741_(), MAX_STACK_SIZE), results)).toList();
        }

        @Override
        public ModifierEntry getDisplayResult() {
            return RESULT;
        }

        @Override
        public int getInputCount() {
            return 1;
        }

        @Override
        public List<ItemStack> getDisplayItems(int slot) {
            // Only slot 0 exists, matching getInputCount; any other index gets an empty list.
            return slot == 0 ? buttons : Collections.emptyList();
        }

        @Override
        public IntRange getLevel() {
            return LEVELS;
        }

        @Override
        public ResourceLocation getRecipeId() {
            return recipeId;
        }

        @Override
        public List<ItemStack> getToolWithoutModifier() {
            return toolWithoutModifier;
        }

        @Override
        public List<ItemStack> getToolWithModifier() {
            return toolWithModifier;
        }
    }
}
