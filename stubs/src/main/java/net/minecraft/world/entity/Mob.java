// Stand-in for Minecraft's Mob: only what this mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.m_8099_();
    }

    protected void m_8099_() { }

    /**
     * Always 0 in this stub; Minecraft's Mob derives it from its experience value and equipment.
     */
    public int m_213860_() { return 0; }

    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    public static EquipmentSlot m_147233_(ItemStack stack) {
        if (stack.m_41720_() instanceof ArmorItem armor) return armor.m_40402_();
        return EquipmentSlot.MAINHAND;
    }
}
