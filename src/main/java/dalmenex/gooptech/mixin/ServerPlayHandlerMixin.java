/*
 * Changes the scguns server handlers so that guns for which ItemAttributes.usesVanillaAmmo is
 * false eject no casings, unload nothing, hand back no leftover ammo, and fire arrows that only
 * creative-mode players can pick up. Each check uses the stack returned by player.m_21205_().
 * Casing and ammo stacks that are still spawned get the tourney-item flag copied from the held
 * gun. The handlers are static because the methods they hook are static.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.ribs.scguns.common.Gun;
import top.ribs.scguns.common.network.ServerPlayHandler;

@Mixin(ServerPlayHandler.class)
public abstract class ServerPlayHandlerMixin {
    
    /**
     * Cancelling at HEAD skips the whole of handleCasingEjection, so the casingStack hook below
     * only runs for guns that use vanilla ammo.
     */
    @Inject(method = "handleCasingEjection", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipCasingEjection(
        ServerPlayer player, ItemStack heldItem, Gun modifiedGun, Level world, CallbackInfo ci
    ) {
        if (!ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            ci.cancel();
        }
    }

    /**
     * Cancelling here keeps loaded rounds inside the gun instead of spawning them as items.
     */
    @Inject(method = "handleUnload", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipUnload(ServerPlayer player, CallbackInfo ci) {
        if (!ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            ci.cancel();
        }
    }

    @Inject(method = "handleExtraAmmo", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipLeftOverAmmo(ServerPlayer player, CallbackInfo ci) {
        if (!ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            ci.cancel();
        }
    }

    /**
     * Replaces the entity passed to addFreshEntity inside handleShoot. Only arrows whose
     * m_19749_() is a Player holding a non-vanilla-ammo gun are changed. Every other entity is
     * returned untouched.
     */
    @ModifyArg(
        method = "handleShoot",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", remap = true),
        index = 0,
        remap = false
    )
    private static Entity skipArrowPickup(Entity entity) {
        if (entity instanceof AbstractArrow arrow && arrow.m_19749_() instanceof Player player && !ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        }

        return entity;
    }

    /**
     * Runs when handleCasingEjection stores its casingStack local, so the flag is set before the
     * stack is used further in that method.
     */
    @ModifyVariable(method = "handleCasingEjection", at = @At("STORE"), name = "casingStack", remap = false)
    private static ItemStack copyTourneyItemToCasing(
        ItemStack casingStack, ServerPlayer player, ItemStack heldItem, Gun modifiedGun, Level world
    ) {
        ItemAttributes.setTourneyItem(casingStack, ItemAttributes.isTourneyItem(heldItem));
        return casingStack;
    }
    
    /**
     * Covers both methods that spawn ammo. Argument index 1 is the stack given to spawnAmmo, and
     * it is marked to match the player's held item.
     */
    @ModifyArg(
        method = {"handleUnload", "handleExtraAmmo"}, 
        at = @At(value = "INVOKE", target = "Ltop/ribs/scguns/common/network/ServerPlayHandler;spawnAmmo(Lnet/minecraft/server/level/ServerPlayer;Lnet/minecraft/world/item/ItemStack;)V"),
        index = 1, 
        remap = false
    )
    private static ItemStack copyTourneyItemToAmmo(ServerPlayer player, ItemStack ammo) {
        ItemAttributes.setTourneyItem(ammo, ItemAttributes.isTourneyItem(player.m_21205_()));
        return ammo;
    }
}
