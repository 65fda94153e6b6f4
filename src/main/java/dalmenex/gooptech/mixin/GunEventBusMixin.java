/*
 * Turns off shell casings for weapons that do not use vanilla ammo, judged by the stack from
 * player.m_21205_(). For such weapons each of the three GunEventBus casing routes is cut off at
 * its start. The two add methods return true without adding anything, and spawnCasingInWorld is
 * cancelled. Weapons that use vanilla ammo run the original code.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.ribs.scguns.event.GunEventBus;

@Mixin(GunEventBus.class)
public abstract class GunEventBusMixin {

    @Inject(method = "addCasingDirectly", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipAddingCasingDirectly(Player player, ItemStack casingStack, CallbackInfoReturnable<Boolean> cir) {
        if (!ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            // Setting the return value cancels the original, so the casing stack is neither stored
            // nor changed here.
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "addCasingToPouch", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipAddingCasingToPouch(Player player, ItemStack casingStack, CallbackInfoReturnable<Boolean> cir) {
        if (!ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "spawnCasingInWorld", at = @At("HEAD"), cancellable = true, remap = false)
    private static void skipSpawningCasing(Level level, Player player, ItemStack casingStack, CallbackInfo ci) {
        if (!ItemAttributes.usesVanillaAmmo(player.m_21205_())) {
            ci.cancel();
        }
    }
}
