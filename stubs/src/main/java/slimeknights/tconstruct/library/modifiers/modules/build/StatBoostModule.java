// Stand-in for Tinkers' Construct's StatBoostModule: only what this mod calls. Adds a flat amount to a stat per level.
package slimeknights.tconstruct.library.modifiers.modules.build;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public record StatBoostModule(FloatToolStat stat, String operation, float value) implements ModifierModule {
    public static Builder add(FloatToolStat stat) {
        return new Builder(stat, "add");
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "tconstruct:stat_boost");
        json.addProperty("stat", stat.name());
        json.addProperty("operation", operation);
        json.addProperty("value", value);
        return json;
    }

    public record Builder(FloatToolStat stat, String operation) {
        public StatBoostModule flat(float value) {
            return new StatBoostModule(stat, operation, value);
        }
    }
}
