// Stand-in for Minecraft's CriterionTriggerInstance: only what this mod calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    // getCriterion
    ResourceLocation m_7294_();

    // serializeToJson
    JsonObject m_7683_(SerializationContext context);
}
