// Stand-in for Scorched Guns' ExoSuitDamageHandler: only what this mod calls.
package top.ribs.scguns.common.exosuit;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class ExoSuitDamageHandler {
    /** An attacked player's worn armor loses one point of durability per piece. */
    public static void onLivingAttack(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack armor = player.m_6844_(slot);
            if (!armor.m_41619_() && armor.m_41776_() > 0) {
                armor.m_41721_(armor.m_41773_() + 1);
            }
        }
    }
}
