// Stand-in for Scorched Guns' ReloadTracker: only what this mod calls.
package top.ribs.scguns.common;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.util.GunModifierHelper;

public class ReloadTracker {
    private final ItemStack stack;
    private final Gun gun;

    /** Tracks the reload of the gun in the player's main hand. */
    public ReloadTracker(Player player) {
        this.stack = player.m_21205_();
        this.gun = ((GunItem) this.stack.m_41720_()).getModifiedGun(this.stack);
    }

    /** One reload: fills the magazine from the ammo found for the gun, then gives any byproduct. */
    public void reload(Player player) {
        if (isWeaponFull(player)) return;
        ItemStack[] pool = Gun.findAmmoStack(player, gun.getProjectile(stack).getItem());
        long available = 0;
        for (ItemStack ammo : pool) available += ammo.m_41613_();
        int amount = (int) Math.min(GunModifierHelper.getModifiedAmmoCapacity(stack, gun) - Gun.getAmmoCount(stack), available);
        if (amount <= 0) return;
        shrinkFromAmmoPool(pool, player, amount);
        stack.m_41784_().m_128405_("AmmoCount", Gun.getAmmoCount(stack) + amount);
        handleReloadByproduct(player);
    }

    public boolean isWeaponFull(Player player) {
        return Gun.getAmmoCount(stack) >= GunModifierHelper.getModifiedAmmoCapacity(stack, gun);
    }

    public void handleReloadByproduct(Player player) {
        Item byproduct = gun.getReloads().getReloadByproduct();
        if (byproduct != null && !player.m_150109_().m_36054_(new ItemStack(byproduct))) {
            player.m_36176_(new ItemStack(byproduct), false);
        }
    }

    public void shrinkFromAmmoPool(ItemStack[] ammoStack, Player player, int shrinkAmount) {
        int left = shrinkAmount;
        for (ItemStack ammo : ammoStack) {
            int taken = Math.min(left, ammo.m_41613_());
            shrinkFromAmmoPool(ammo, player, taken);
            left -= taken;
        }
    }

    public void shrinkFromAmmoPool(ItemStack ammoStack, Player player, int shrinkAmount) {
        ammoStack.m_41774_(shrinkAmount);
    }
}
