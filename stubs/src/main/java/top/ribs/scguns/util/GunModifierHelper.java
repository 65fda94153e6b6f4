// Stand-in for Scorched Guns' GunModifierHelper: only what this mod calls.
package top.ribs.scguns.util;

import net.minecraft.world.item.ItemStack;

import top.ribs.scguns.common.Gun;

public class GunModifierHelper {
    public static int getModifiedAmmoCapacity(ItemStack weapon, Gun modifiedGun) {
        return modifiedGun.getReloads().getMaxAmmo();
    }
}
