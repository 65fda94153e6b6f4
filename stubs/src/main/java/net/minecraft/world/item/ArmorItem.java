// Stand-in for Minecraft's ArmorItem: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final ArmorItem.Type type;

    /**
     * Builds no armor or toughness attribute modifiers, unlike Minecraft's constructor.
     */
    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    public EquipmentSlot m_40402_() {
        return this.type.slot;
    }

    // getType
    public Type m_266204_() {
        return this.type;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD),
        CHESTPLATE(EquipmentSlot.CHEST),
        LEGGINGS(EquipmentSlot.LEGS),
        BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        // getName
        public String m_266355_() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
