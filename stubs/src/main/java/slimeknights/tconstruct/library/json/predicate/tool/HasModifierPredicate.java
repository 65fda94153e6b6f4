// Stand-in for Tinkers' Construct's HasModifierPredicate: only what this mod calls. A tool with at least this level.
package slimeknights.tconstruct.library.json.predicate.tool;

import com.google.gson.JsonObject;

import slimeknights.mantle.data.predicate.IJsonPredicate;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public record HasModifierPredicate(ModifierId modifier, int level) implements IJsonPredicate {
    public static HasModifierPredicate hasModifier(ModifierId modifier, int level) {
        return new HasModifierPredicate(modifier, level);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "tconstruct:has_modifier");
        json.addProperty("modifier", modifier.toString());
        json.addProperty("min_level", level);
        return json;
    }
}
