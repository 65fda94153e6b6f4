// Stand-in for Scorched Guns' ServerPlayHandler: only what this mod calls.
package top.ribs.scguns.common.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import top.ribs.scguns.common.Gun;
import top.ribs.scguns.event.GunEventBus;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.util.GunModifierHelper;

public class ServerPlayHandler {
    /** Fires the held gun: one loaded round is used, an arrow round enters the world, a casing is ejected. */
    public static void handleShoot(ServerPlayer player) {
        ItemStack heldItem = player.m_21205_();
        if (!(heldItem.m_41720_() instanceof GunItem gunItem) || Gun.getAmmoCount(heldItem) <= 0) return;
        Gun gun = gunItem.getModifiedGun(heldItem);
        Level level = player.m_9236_();
        heldItem.m_41784_().m_128405_("AmmoCount", Gun.getAmmoCount(heldItem) - 1);
        if (gun.getProjectile(heldItem).getItem() instanceof ArrowItem arrowItem) {
            AbstractArrow arrow = arrowItem.m_6394_(level, new ItemStack(arrowItem), player);
            if (arrow != null) level.m_7967_(arrow);
        }
        handleCasingEjection(player, heldItem, gun, level);
    }

    /** The spent casing goes to a pouch, else the inventory, else the ground. */
    public static void handleCasingEjection(ServerPlayer player, ItemStack heldItem, Gun modifiedGun, Level world) {
        Item casing = modifiedGun.getProjectile(heldItem).getCasing();
        if (casing == null) return;
        ItemStack casingStack = new ItemStack(casing);
        if (!GunEventBus.addCasingToPouch(player, casingStack) && !GunEventBus.addCasingDirectly(player, casingStack)) {
            GunEventBus.spawnCasingInWorld(world, player, casingStack);
        }
    }

    /** Empties the held gun's magazine and gives the rounds back. */
    public static void handleUnload(ServerPlayer player) {
        ItemStack heldItem = player.m_21205_();
        if (!(heldItem.m_41720_() instanceof GunItem gunItem)) return;
        int loaded = Gun.getAmmoCount(heldItem);
        if (loaded <= 0) return;
        heldItem.m_41784_().m_128405_("AmmoCount", 0);
        spawnAmmo(player, new ItemStack(gunItem.getModifiedGun(heldItem).getProjectile(heldItem).getItem(), loaded));
    }

    /** Rounds above the magazine's capacity (after a smaller magazine went on) are given back. */
    public static void handleExtraAmmo(ServerPlayer player) {
        ItemStack heldItem = player.m_21205_();
        if (!(heldItem.m_41720_() instanceof GunItem gunItem)) return;
        Gun gun = gunItem.getModifiedGun(heldItem);
        int capacity = GunModifierHelper.getModifiedAmmoCapacity(heldItem, gun);
        int loaded = Gun.getAmmoCount(heldItem);
        if (loaded <= capacity) return;
        heldItem.m_41784_().m_128405_("AmmoCount", capacity);
        spawnAmmo(player, new ItemStack(gun.getProjectile(heldItem).getItem(), loaded - capacity));
    }

    /** Into the inventory, or dropped at the player when it is full. */
    public static void spawnAmmo(ServerPlayer player, ItemStack stack) {
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }
}
