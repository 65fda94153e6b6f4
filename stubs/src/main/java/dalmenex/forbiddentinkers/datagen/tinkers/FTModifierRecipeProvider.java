// Stand-in for the author's Forbidden Tinkers mod's FTModifierRecipeProvider: only what this mod calls.
package dalmenex.forbiddentinkers.datagen.tinkers;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.data.recipes.FinishedRecipe;
import slimeknights.mantle.recipe.helper.TypedFinishedRecipe;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public class FTModifierRecipeProvider {
    // The recipe that lets the modifier go past its maximum level, saved in the modifier's namespace.
    public static void createOverloadRecipe(Consumer<FinishedRecipe> consumer, ModifierId modifier) {
        JsonObject json = new JsonObject();
        json.addProperty("modifier", modifier.toString());
        consumer.accept(new TypedFinishedRecipe("forbiddentinkers:overload_modifier", modifier.m_246208_("tools/modifiers/overload/"), json));
    }
}
