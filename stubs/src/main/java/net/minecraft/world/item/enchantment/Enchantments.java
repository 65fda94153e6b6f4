// Stand-in for Minecraft's Enchantments: only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    public static final Enchantment f_44962_ = new Enchantment("minecraft:mending", EquipmentSlot.values());
}
