// Stand-in for Minecraft's AttributeSupplier: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = baseValues;
    }

    public double m_22245_(Attribute attribute) {
        // An attribute that was never added falls back to its default here; Minecraft throws
        // IllegalArgumentException.
        return baseValues.getOrDefault(attribute, attribute.m_22082_());
    }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();

        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        public Builder m_22268_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(new HashMap<>(baseValues));
        }
    }
}
