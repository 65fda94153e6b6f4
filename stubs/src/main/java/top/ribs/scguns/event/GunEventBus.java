// Stand-in for Scorched Guns' GunEventBus: only what this mod calls.
package top.ribs.scguns.event;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GunEventBus {
    /** Puts the casing straight into the player's inventory; true when it fit. */
    public static boolean addCasingDirectly(Player player, ItemStack casingStack) {
        return player.m_150109_().m_36054_(casingStack);
    }

    /** The stand-in has no casing pouch item, so no casing is ever pouched. */
    public static boolean addCasingToPouch(Player player, ItemStack casingStack) {
        return false;
    }

    /** Drops the casing as an item at the player's feet. */
    public static void spawnCasingInWorld(Level level, Player player, ItemStack casingStack) {
        level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), casingStack));
    }
}
