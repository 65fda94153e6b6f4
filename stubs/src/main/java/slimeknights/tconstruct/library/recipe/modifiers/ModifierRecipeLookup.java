// Stand-in for Tinkers' Construct's ModifierRecipeLookup: only what this mod calls.
package slimeknights.tconstruct.library.recipe.modifiers;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import slimeknights.tconstruct.library.modifiers.util.StaticModifier;
import slimeknights.tconstruct.library.tools.SlotType;

public class ModifierRecipeLookup {
    /** Modifiers that recipes can add, with the slots they need (null for none). */
    public static final Map<StaticModifier<?>, SlotType.SlotCount> RECIPE_MODIFIERS = new HashMap<>();

    public static void addRecipeModifier(@Nullable SlotType.SlotCount slots, StaticModifier<?> modifier) {
        RECIPE_MODIFIERS.put(modifier, slots);
    }
}
