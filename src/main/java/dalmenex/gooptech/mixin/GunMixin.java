/*
 * Changes how guns count and find ammo, based on ItemAttributes of the stack from
 * player.m_21205_() or of the gun stack itself. Infinite-ammo guns report their modified capacity.
 * Guns with extra ammo get a newly built stack of that size, not one taken from the inventory. The
 * HEAD hooks on findAmmo, findAmmoStack and getReserveAmmoCount supply that stack or count. The
 * RETURN hooks drop or replace any result whose tourney flag differs from the held stack's.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.ribs.scguns.common.AmmoContext;
import top.ribs.scguns.common.Gun;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.util.GunModifierHelper;

@Mixin(Gun.class)
public abstract class GunMixin {
    
    @Inject(method = "getAmmoCount", at = @At("HEAD"), cancellable = true, remap = false)
    private static void countInfiniteAmmo(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // Only GunItem stacks with infinite ammo are affected, and they report GunModifierHelper's
        // modified capacity as their current ammo.
        if (ItemAttributes.hasInfiniteAmmo(stack) && stack.m_41720_() instanceof GunItem gun) {
            cir.setReturnValue(GunModifierHelper.getModifiedAmmoCapacity(stack, gun.getModifiedGun(stack)));
        }
    }

    @Inject(method = "findAmmo", at = @At("HEAD"), cancellable = true, remap = false)
    private static void findExtraAmmo(Player player, Item item, CallbackInfoReturnable<AmmoContext> cir) {
        ItemAttributes.getExtraAmmo(player.m_21205_()).ifPresent(extraAmmo -> {
            // Example: -1 means no limit and becomes Integer.MAX_VALUE, -5 clamps to 0, and 40
            // stays 40.
            extraAmmo = Math.max(extraAmmo == -1 ? Integer.MAX_VALUE : extraAmmo, 0);
            ItemStack ammoStack = new ItemStack(item, extraAmmo);
            if (ItemAttributes.isTourneyItem(player.m_21205_()))  {
                ItemAttributes.setTourneyItem(ammoStack, true);
            }
            // The context is built with a null second argument, and a clamped amount of 0 returns
            // AmmoContext.NONE.
            cir.setReturnValue(extraAmmo > 0 ? new AmmoContext(ammoStack, null) : AmmoContext.NONE);
        });
    }

    @Inject(method ="findAmmo", at = @At("RETURN"), cancellable = true, remap = false)
    private static void enforceTourneyConsistency(Player player, Item item, CallbackInfoReturnable<AmmoContext> cir) {
        // A null result, or one whose tourney flag matches the held stack's, is returned as it is.
        if (
            cir.getReturnValue() == null || 
            ItemAttributes.isTourneyItem(player.m_21205_()) == ItemAttributes.isTourneyItem(cir.getReturnValue().stack())
        ) return;
        
        // Essentially restarting the method now
        ItemStack[] matchingStacks = Gun.findAmmoStack(player, item);
        // findAmmoStack passes through the injections below, so its array holds only stacks with a
        // matching tourney flag, and an empty array means NONE.
        if (matchingStacks.length == 0) {
            cir.setReturnValue(AmmoContext.NONE);
        } else {
            ItemStack ammoStack = matchingStacks[0];
            // The inventory is passed only when the chosen stack is the same object as an entry of
            // f_35974_, compared by reference.
            boolean inInventory = player.m_150109_().f_35974_.stream().anyMatch(stack -> stack == ammoStack);
            cir.setReturnValue(new AmmoContext(ammoStack, inInventory ? player.m_150109_() : null));
        }
    }

    @Inject(method = "findAmmoStack", at = @At("HEAD"), cancellable = true, remap = false)
    private static void findExtraAmmoStack(Player player, Item item, CallbackInfoReturnable<ItemStack[]> cir) {
        ItemAttributes.getExtraAmmo(player.m_21205_()).ifPresent(extraAmmo -> {
            extraAmmo = Math.max(extraAmmo == -1 ? Integer.MAX_VALUE : extraAmmo, 0);
            ItemStack ammoStack = new ItemStack(item, extraAmmo);
            if (ItemAttributes.isTourneyItem(player.m_21205_()))  {
                ItemAttributes.setTourneyItem(ammoStack, true);
            }
            // A clamped amount of 0 yields an empty array rather than an empty stack.
            cir.setReturnValue(extraAmmo > 0 ? new ItemStack[]{ammoStack} : new ItemStack[0]);
        });
    }
    
    @Inject(
        method = "findAmmoStack",
        at = @At("RETURN"),
        cancellable = true,
        remap = false
    )
    private static void enforceTourneyConsistencies(Player player, Item item, CallbackInfoReturnable<ItemStack[]> cir) {
        // Example: if the held stack is not tourney and two of three found stacks are, only one
        // stack is kept.
        if (cir.getReturnValue() == null) return;

        boolean isTourneyItem = ItemAttributes.isTourneyItem(player.m_21205_());
        int originalLength = cir.getReturnValue().length;
        
        List<ItemStack> newStacks = Arrays.stream(cir.getReturnValue()).filter(
            stack -> ItemAttributes.isTourneyItem(stack) == isTourneyItem
        ).toList();

        // A new array is set only when something was removed, so a fully matching result keeps its
        // original array.
        if (originalLength != newStacks.size()) {
            cir.setReturnValue(newStacks.toArray(new ItemStack[0]));
        }
    }


    @Inject(method = "getReserveAmmoCount", at = @At("HEAD"), cancellable = true, remap = false)
    private static void countExtraAmmo(Player player, Item item, CallbackInfoReturnable<Integer> cir) {
        ItemStack stack = player.m_21205_();
        ItemAttributes.getExtraAmmo(stack).ifPresent(extraAmmo -> {
            // The reserve count becomes the clamped extra ammo, with -1 shown as
            // Integer.MAX_VALUE. Without extra ammo the original count runs.
            extraAmmo = Math.max(extraAmmo == -1 ? Integer.MAX_VALUE : extraAmmo, 0);
            cir.setReturnValue(extraAmmo);
        });
    }
}
