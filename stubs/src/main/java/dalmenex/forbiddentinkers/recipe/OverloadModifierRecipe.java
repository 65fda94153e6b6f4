// Stand-in for the author's Forbidden Tinkers mod's OverloadModifierRecipe: only what this mod calls.
package dalmenex.forbiddentinkers.recipe;

import java.util.ArrayList;
import java.util.List;
import slimeknights.tconstruct.library.modifiers.ModifierId;

/** A recipe overloading a modifier with a forbidden tome; every loaded one is listed in RECIPES. */
public class OverloadModifierRecipe {
    public static final List<OverloadModifierRecipe> RECIPES = new ArrayList<>();

    public final ModifierId modifierId;

    public OverloadModifierRecipe(ModifierId modifierId) {
        this.modifierId = modifierId;
        RECIPES.add(this);
    }
}
