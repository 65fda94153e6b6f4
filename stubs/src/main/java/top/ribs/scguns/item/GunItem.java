// Stand-in for Scorched Guns' GunItem: only what this mod calls.
package top.ribs.scguns.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.ribs.scguns.common.Gun;

public class GunItem extends Item {
    private final Gun gun;

    public GunItem(Item.Properties properties, Gun gun) {
        super(properties);
        this.gun = gun;
    }

    /**
     * Always returns the gun it was built with and ignores the stack, unlike Scorched Guns, where
     * gun data stored on the stack can change it.
     */
    public Gun getModifiedGun(ItemStack stack) {
        return gun;
    }
}
