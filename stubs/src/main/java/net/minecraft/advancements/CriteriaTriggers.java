// Stand-in for Minecraft's CriteriaTriggers: only what this mod calls. The table of triggers by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public final class CriteriaTriggers {
    /**
     * Starts empty, without Minecraft's built-in triggers.
     */
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();

    private CriteriaTriggers() {
    }

    // register
    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (CRITERIA.containsKey(trigger.m_7295_())) {
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        }
        CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }

    // getCriterion
    @Nullable
    public static CriterionTrigger<?> m_10597_(ResourceLocation id) {
        return CRITERIA.get(id);
    }
}
