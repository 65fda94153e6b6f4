// Stand-in for Tinkers' Construct's EquipmentContext: only what this mod calls.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.LivingEntity;

public class EquipmentContext {
    private final LivingEntity entity;

    public EquipmentContext(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
