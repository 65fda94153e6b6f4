// Stand-in for Minecraft's Advancement: only what this mod calls. An id; the Builder keeps parent, criteria,
// rewards and requirements and writes them as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    @Nullable
    private final Builder builder;

    public Advancement(ResourceLocation id) {
        this(id, null);
    }

    private Advancement(ResourceLocation id, @Nullable Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    // deconstruct: the builder this advancement was built from (null when made by id alone)
    @Nullable
    public Builder m_138313_() {
        // Returns the same builder object, so edits made to it after building still change this
        // advancement and the JSON it writes. Minecraft's deconstruct instead makes a new Builder
        // from the advancement's stored parts.
        return builder;
    }

    // getId
    public ResourceLocation m_138327_() {
        return id;
    }

    @Override
    public String toString() {
        return "Advancement[" + id + "]";
    }

    public static class Builder {
        @Nullable
        private ResourceLocation parentId;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private AdvancementRewards rewards = new AdvancementRewards(java.util.List.of());
        private RequirementsStrategy requirementsStrategy = RequirementsStrategy.f_15978_;
        @Nullable
        private JsonObject display;

        private Builder() {
        }

        // advancement
        public static Builder m_138353_() {
            return new Builder();
        }

        // parent
        public Builder m_138398_(Advancement parent) {
            return m_138396_(parent.m_138327_());
        }

        // display
        public Builder m_138371_(net.minecraft.world.level.ItemLike icon, net.minecraft.network.chat.Component title, net.minecraft.network.chat.Component description,
                @Nullable ResourceLocation background, FrameType frame, boolean showToast, boolean announceToChat, boolean hidden) {
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("item", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(icon.m_5456_())));
            display = new JsonObject();
            display.add("icon", iconJson);
            display.add("title", com.google.gson.JsonParser.parseString(net.minecraft.network.chat.Component.Serializer.m_130703_(title)));
            display.add("description", com.google.gson.JsonParser.parseString(net.minecraft.network.chat.Component.Serializer.m_130703_(description)));
            if (background != null) {
                display.addProperty("background", background.toString());
            }
            display.addProperty("frame", frame.name().toLowerCase(java.util.Locale.ROOT));
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceToChat);
            display.addProperty("hidden", hidden);
            return this;
        }

        // save
        public Advancement m_138389_(java.util.function.Consumer<Advancement> saver, String id) {
            Advancement advancement = m_138403_(new ResourceLocation(id));
            saver.accept(advancement);
            return advancement;
        }

        // recipeAdvancement
        public static Builder m_285878_() {
            return new Builder();
        }

        // parent
        public Builder m_138396_(ResourceLocation parentId) {
            this.parentId = parentId;
            return this;
        }

        // addCriterion
        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            if (criteria.containsKey(name)) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            criteria.put(name, criterion);
            return this;
        }

        // rewards
        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.m_10002_();
            return this;
        }

        // requirements
        public Builder m_138360_(RequirementsStrategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        // build
        public Advancement m_138403_(ResourceLocation id) {
            return new Advancement(id, this);
        }

        // serializeToJson
        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parentId != null) {
                json.addProperty("parent", parentId.toString());
            }
            if (display != null) {
                json.add("display", display.deepCopy());
            }
            JsonObject criteriaJson = new JsonObject();
            criteria.forEach((name, instance) -> {
                JsonObject c = new JsonObject();
                c.addProperty("trigger", instance.m_7294_().toString());
                JsonObject conditions = instance.m_7683_(SerializationContext.f_64768_);
                if (conditions.size() > 0) {
                    c.add("conditions", conditions);
                }
                criteriaJson.add(name, c);
            });
            json.add("criteria", criteriaJson);
            JsonArray requirements = new JsonArray();
            for (String[] group : requirementsStrategy.m_15985_(criteria.keySet())) {
                JsonArray g = new JsonArray();
                for (String name : group) {
                    g.add(name);
                }
                requirements.add(g);
            }
            json.add("requirements", requirements);
            json.add("rewards", rewards.m_9997_());
            return json;
        }
    }
}
