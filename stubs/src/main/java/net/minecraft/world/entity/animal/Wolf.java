// Stand-in for Minecraft's Wolf: only what this mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    /**
     * Never counts down here, unlike Minecraft's ticking anger timer.
     */
    private int remainingPersistentAngerTime;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public int m_6784_() { return remainingPersistentAngerTime; }
    public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
    public boolean m_21660_() { return remainingPersistentAngerTime > 0; }
}
