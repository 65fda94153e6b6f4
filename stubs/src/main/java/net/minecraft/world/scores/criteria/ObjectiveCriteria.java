// Stand-in for Minecraft's ObjectiveCriteria: only what this mod calls.
package net.minecraft.world.scores.criteria;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ObjectiveCriteria {
    private static final Map<String, ObjectiveCriteria> CRITERIA_CACHE = new HashMap<>();

    public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");
    public static final ObjectiveCriteria f_83590_ = new ObjectiveCriteria("deathCount");

    private final String name;

    protected ObjectiveCriteria(String name) {
        this.name = name;
        CRITERIA_CACHE.put(name, this);
    }

    public static Optional<ObjectiveCriteria> m_83614_(String name) {
        // This stub looks only in the cache, so a stat criterion name gives empty, unlike
        // Minecraft, which parses such names.
        return Optional.ofNullable(CRITERIA_CACHE.get(name));
    }

    public String m_83620_() { return name; }

    public enum RenderType {
        INTEGER, HEARTS
    }
}
