// Stand-in for Forge's EntityAttributeCreationEvent: collects attribute suppliers by entity type.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        // Overwrites silently, while Forge throws IllegalStateException if the type already has
        // default attributes.
        attributes.put(entity, map);
    }

    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() {
        return attributes;
    }
}
