// Stand-in for Minecraft's AttributeMap: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public class AttributeMap {
    @Nullable private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(@Nullable AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        // Creates an instance for any attribute, using its default; Minecraft gives null for one
        // its supplier lacks.
        return instances.computeIfAbsent(attribute,
                a -> new AttributeInstance(a, supplier != null ? supplier.m_22245_(a) : a.m_22082_()));
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> m_22146_(attribute).m_22120_(modifier.m_22209_()));
    }

    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = m_22146_(attribute);
            instance.m_22120_(modifier.m_22209_());
            instance.m_22118_(modifier);
        });
    }
}
