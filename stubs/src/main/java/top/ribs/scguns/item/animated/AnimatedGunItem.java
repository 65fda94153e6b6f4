// Stand-in for Scorched Guns' AnimatedGunItem: only what this mod calls.
package top.ribs.scguns.item.animated;

import net.minecraft.world.item.Item;

import top.ribs.scguns.common.Gun;
import top.ribs.scguns.item.GunItem;

public class AnimatedGunItem extends GunItem {
    public AnimatedGunItem(Item.Properties properties, Gun gun) {
        super(properties, gun);
    }
}
