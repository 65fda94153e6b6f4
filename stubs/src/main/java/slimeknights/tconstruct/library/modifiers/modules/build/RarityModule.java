// Stand-in for Tinkers' Construct's RarityModule: only what this mod calls. Sets the tool's rarity.
package slimeknights.tconstruct.library.modifiers.modules.build;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Rarity;
import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;

public record RarityModule(Rarity rarity) implements ModifierModule {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "tconstruct:rarity");
        json.addProperty("rarity", rarity.toString().toLowerCase(java.util.Locale.ROOT));
        return json;
    }
}
