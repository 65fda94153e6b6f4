// Stand-in for Tinkers' Construct's MultilayerArmorModel: only what this mod calls.
package slimeknights.tconstruct.library.client.armor;

import net.minecraft.world.item.ItemStack;

public class MultilayerArmorModel extends AbstractArmorModel {
    protected ItemStack armorStack = ItemStack.f_41583_;
}
