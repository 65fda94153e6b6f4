// Stand-in for Minecraft's ExplorationMapFunction: only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecoration;

public class ExplorationMapFunction {
    // makeExplorationMap
    public static Builder m_80554_() {
        return new Builder();
    }

    public static class Builder implements LootItemFunction.Builder {
        private TagKey<Structure> destination;
        /**
         * This stub's builder starts from TARGET_X and no destination, unlike Minecraft's, which
         * starts from MANSION and the treasure-map structure tag.
         */
        private MapDecoration.Type decoration = MapDecoration.Type.TARGET_X;

        // setDestination
        public Builder m_210658_(TagKey<Structure> destination) {
            this.destination = destination;
            return this;
        }

        // setMapDecoration
        public Builder m_80573_(MapDecoration.Type decoration) {
            this.decoration = decoration;
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:exploration_map");
            if (destination != null) {
                json.addProperty("destination", destination.f_203868_().toString());
            }
            json.addProperty("decoration", decoration.name().toLowerCase(Locale.ROOT));
            return json;
        }
    }
}
