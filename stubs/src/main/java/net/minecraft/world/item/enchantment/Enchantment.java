// Stand-in for Minecraft's Enchantment: only what this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    private final String id;
    private final EquipmentSlot[] slots;

    public Enchantment(String id, EquipmentSlot... slots) {
        this.id = id;
        this.slots = slots;
    }

    /** The registry name, as written in a stack's Enchantments tag. */
    public String id() {
        return id;
    }

    public Map<EquipmentSlot, ItemStack> m_44684_(LivingEntity entity) {
        Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
        for (EquipmentSlot slot : this.slots) {
            ItemStack stack = entity.m_6844_(slot);
            if (!stack.m_41619_()) items.put(slot, stack);
        }
        return items;
    }
}
