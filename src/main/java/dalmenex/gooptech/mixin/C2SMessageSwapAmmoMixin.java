/*
 * Just before the swap-ammo handler lambda first calls getOrCreateTag, clears the gun's AmmoCount
 * and may hand the loaded rounds back as items. Rounds are refunded only when player.m_7500_() is
 * false and the gun uses vanilla ammo. The refunded stack copies the gun's tourney flag, and it
 * goes to m_36176_ when the inventory call reports false.
 */
package dalmenex.gooptech.mixin;

import com.mrcrayfish.framework.api.network.MessageContext;

import dalmenex.gooptech.item.ItemAttributes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.network.message.C2SMessageSwapAmmo;

@Mixin(C2SMessageSwapAmmo.class)
public abstract class C2SMessageSwapAmmoMixin {
    
    private static final String TAG_AMMO_COUNT = "AmmoCount";

    /**
     * Targets only the first getOrCreateTag call in the lambda, so the refund happens before that
     * call runs; remap is enabled only for the vanilla method descriptor.
     */
    @Inject(
        method = "lambda$handle$2",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/item/ItemStack;getOrCreateTag()Lnet/minecraft/nbt/CompoundTag;",
            ordinal = 0,
            remap = true
        ),
        remap = false
    )
    private static void refundLoadedAmmo(MessageContext context, CallbackInfo ci) {
        ServerPlayer player = context.getPlayer();
        ItemStack heldItem = player.m_21205_();

        if (!(heldItem.m_41720_() instanceof GunItem gun)) {
            return;
        }

        CompoundTag tag = heldItem.m_41784_();

        int loaded = tag.m_128451_(TAG_AMMO_COUNT);
        // A count of zero or less means there is nothing to clear or refund.
        if (loaded <= 0) {
            return;
        }

        // The count is cleared before the check below, so guns whose rounds are not refunded still
        // end with an AmmoCount of 0.
        tag.m_128405_(TAG_AMMO_COUNT, 0);

        if (player.m_7500_() || !ItemAttributes.usesVanillaAmmo(heldItem)) {
            return;
        }

        // Example: 12 loaded rounds become one new stack of 12 of the projectile item from
        // getModifiedGun.
        Item ammo = gun.getModifiedGun(heldItem).getProjectile(heldItem).getItem();
        ItemStack ammoStack = new ItemStack(ammo, loaded);
        ItemAttributes.setTourneyItem(ammoStack, ItemAttributes.isTourneyItem(heldItem));

        if (!player.m_150109_().m_36054_(ammoStack)) {
            player.m_36176_(ammoStack, false);
        }
    }
}
