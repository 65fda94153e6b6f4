/*
 * Adjusts ReloadTracker for the weapon in the player's hand, read through m_21205_, according to
 * ItemAttributes. Weapons with infinite ammo are reported as full, and reload byproducts are
 * skipped for weapons that do not use vanilla ammo. Both shrinkFromAmmoPool overloads draw from
 * the weapon's stored extra ammo instead of the pool whenever getExtraAmmo returns a value.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.ribs.scguns.common.ReloadTracker;

@Mixin(value = ReloadTracker.class)
public abstract class ReloadTrackerMixin {
    /**
     * Prevent infinite ammo items from being reloaded.
     */
    @Inject(method = "isWeaponFull", at = @At("HEAD"), cancellable = true, remap = false)
    private void isInfiniteAmmoFull(Player player, CallbackInfoReturnable<Boolean> cir) {
        ItemStack stack = player.m_21205_();
        if (ItemAttributes.hasInfiniteAmmo(stack)) {
            // Reporting full at HEAD skips the original check entirely.
            cir.setReturnValue(true);
        }
    }

    /**
     * Prevents byproducts on custom ammo system items.
     */
    @Inject(method = "handleReloadByproduct", at = @At("HEAD"), cancellable = true, remap = false)
    private void skipReloadByproduct(Player player, CallbackInfo ci) {
        ItemStack stack = player.m_21205_();
        if (!ItemAttributes.usesVanillaAmmo(stack)) {
            ci.cancel();
        }
    }

    /**
     * Takes ammo from the held weapon's extra ammo instead of the ammo pool when it has any.
     */
    @Inject(method = "shrinkFromAmmoPool([Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/player/Player;I)V", at = @At("HEAD"), cancellable = true, remap = false)
    private void takeFromExtraAmmoStacks(ItemStack[] ammoStack, Player player, int shrinkAmount, CallbackInfo ci) {
        ItemStack stack = player.m_21205_();
        // Any present extra ammo value cancels the pool shrink. A value of -1 is left as it is;
        // any other value is lowered by shrinkAmount and clamped at zero, so 3 with a shrink of 5
        // stores 0.
        ItemAttributes.getExtraAmmo(stack).ifPresent(extraAmmo -> {
            if (extraAmmo != -1) {
                ItemAttributes.setExtraAmmo(stack, Math.max(extraAmmo - shrinkAmount, 0));
            }
            ci.cancel();
        });
        
    }

    /**
     * Takes ammo from the held weapon's extra ammo instead of the ammo pool when it has any.
     */
    @Inject(method = "shrinkFromAmmoPool(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/player/Player;I)V", at = @At("HEAD"), cancellable = true, remap = false)
    private void takeFromExtraAmmo(ItemStack ammoStack, Player player, int shrinkAmount, CallbackInfo ci) {
        ItemStack stack = player.m_21205_();
        // Same rule as the array overload: -1 stays, and other values drop by shrinkAmount down to
        // 0, so 10 minus 4 gives 6. In both cases the original method does not run.
        ItemAttributes.getExtraAmmo(stack).ifPresent(extraAmmo -> {
            if (extraAmmo != -1) {
                ItemAttributes.setExtraAmmo(stack, Math.max(extraAmmo - shrinkAmount, 0));
            }
            ci.cancel();
        });
    }
}
