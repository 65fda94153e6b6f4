// Stand-in for Forge's MobSpawnEvent: only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class MobSpawnEvent extends EntityEvent {
    private final Mob mob;

    public MobSpawnEvent(Mob mob) {
        super(mob);
        this.mob = mob;
    }

    @Override
    public Mob getEntity() {
        return mob;
    }

    @Cancelable
    public static class FinalizeSpawn extends MobSpawnEvent {
        public FinalizeSpawn(Mob mob) {
            super(mob);
        }
    }
}
