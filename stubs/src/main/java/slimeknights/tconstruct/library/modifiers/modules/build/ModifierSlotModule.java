// Stand-in for Tinkers' Construct's ModifierSlotModule: only what this mod calls. Grants slots per modifier level.
package slimeknights.tconstruct.library.modifiers.modules.build;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;
import slimeknights.tconstruct.library.tools.SlotType;

public record ModifierSlotModule(SlotType type, int count) implements ModifierModule {
    public static Builder slot(SlotType type) {
        return new Builder(type);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "tconstruct:modifier_slot");
        json.addProperty("name", type.getName());
        json.addProperty("each_level", count);
        return json;
    }

    public record Builder(SlotType type) {
        public ModifierSlotModule eachLevel(int count) {
            return new ModifierSlotModule(type, count);
        }
    }
}
