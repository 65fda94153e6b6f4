// Stand-in for Minecraft's ExperienceOrb: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public int f_20770_;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    private int m_147092_(Player player, int amount) { return amount; }

    private int m_20793_(int durability) { return durability / 2; }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
