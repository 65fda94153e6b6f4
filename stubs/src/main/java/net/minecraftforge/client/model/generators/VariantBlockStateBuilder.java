// Stand-in for Forge's VariantBlockStateBuilder: only what this mod calls. Models per partial state, written as
// {"variants":{"prop=value,...":model(s)}}.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Map<String, List<ConfiguredModel>> models = new LinkedHashMap<>();

    public PartialBlockstate partialState() {
        return new PartialBlockstate();
    }

    /**
     * Forge throws here unless the variants cover every state of the owning block; this stub has
     * no block and writes whatever was added.
     */
    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((key, list) -> {
            if (list.size() == 1) {
                variants.add(key, list.get(0).toJson());
            } else {
                JsonArray array = new JsonArray();
                list.forEach(m -> array.add(m.toJson()));
                variants.add(key, array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public class PartialBlockstate {
        private final Map<String, String> values = new TreeMap<>();

        /**
         * Forge rejects a property set twice or one the block lacks; here a repeated property
         * replaces the earlier value.
         */
        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            String name = value instanceof StringRepresentable s ? s.m_7912_() : value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : value.toString();
            values.put(property.toString(), name);
            return this;
        }

        public VariantBlockStateBuilder addModels(ConfiguredModel... configured) {
            String key = String.join(",", values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toList());
            models.computeIfAbsent(key, k -> new ArrayList<>()).addAll(List.of(configured));
            return VariantBlockStateBuilder.this;
        }

        public VariantBlockStateBuilder setModels(ConfiguredModel... configured) {
            String key = String.join(",", values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toList());
            if (models.containsKey(key)) {
                throw new IllegalStateException("Models already set for state " + key);
            }
            return addModels(configured);
        }
    }
}
