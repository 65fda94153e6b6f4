// Stand-in for Minecraft's EntityTypePredicate: only what this mod calls. Matches one entity type by id.
package net.minecraft.advancements.critereon;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public record EntityTypePredicate(String id) {
    // of
    public static EntityTypePredicate m_37647_(EntityType<?> type) {
        return new EntityTypePredicate(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
    }
}
