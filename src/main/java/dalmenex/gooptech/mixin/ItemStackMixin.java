/*
 * Patches ItemStack in two ways. In hurt, durability loss is cancelled with a false result when
 * the RULE_DO_ITEM_DURABILITY gamerule read from the player's server is off. Around use,
 * releaseUsing and finishUsingItem, a ThrowableUse for this stack is captured at HEAD and applied
 * to the user at RETURN. The gooptech$throwableUse field carries it between the two handlers, so
 * each HEAD capture must be followed by its RETURN apply on the same stack.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ThrowableUse;
import dalmenex.gooptech.level.GTGameRules;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemStack.class)
public abstract class ItemStackMixin {
    
    /**
     * Makes items not take durability based on the doItemDurability gamerule.
     */
    @Inject(method = "hurt", at = @At(value = "HEAD"), cancellable = true)
    private void skipToolDurability(int damage, RandomSource random, @Nullable ServerPlayer player, CallbackInfoReturnable<Boolean> cir) {
        // Without a player there is no server to read the gamerule from, so hurt runs unchanged.
        if (player == null) {
            return;
        }

        if (!player.f_8924_.m_129900_().m_46207_(GTGameRules.RULE_DO_ITEM_DURABILITY)) {
            // Setting a return value on the cancellable callback stops hurt before its body runs.
            cir.setReturnValue(false);
        }
    }

	/**
	 * Holds the capture from a HEAD handler until the matching RETURN handler; it is null when
	 * ThrowableUse.capture gave null or nothing is pending.
	 */
	@Unique
	@Nullable
    private ThrowableUse gooptech$throwableUse;

    @Inject(method = "use", at = @At("HEAD"))
    private void beforeUse(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        gooptech$throwableUse = ThrowableUse.capture((ItemStack) (Object) this);
    }

    @Inject(method = "use", at = @At("RETURN"))
    private void keepThrownItemOnUse(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        gooptech$applyThrowableUse(player);
    }

    @Inject(method = "releaseUsing", at = @At("HEAD"))
    private void beforeReleaseUsing(Level level, LivingEntity user, int timeLeft, CallbackInfo ci) {
        gooptech$throwableUse = ThrowableUse.capture((ItemStack) (Object) this);
    }

    @Inject(method = "releaseUsing", at = @At("RETURN"))
    private void keepThrownItemOnRelease(Level level, LivingEntity user, int timeLeft, CallbackInfo ci) {
        gooptech$applyThrowableUse(user);
    }

    @Inject(method = "finishUsingItem", at = @At("HEAD"))
    private void beforeFinishUsingItem(Level level, LivingEntity user, CallbackInfoReturnable<ItemStack> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        UseAnim animation = stack.m_41780_();
        // Stacks whose animation is EAT or DRINK get no capture when finishUsingItem runs.
        if (animation == UseAnim.EAT || animation == UseAnim.DRINK) {
            return;
        }

        gooptech$throwableUse = ThrowableUse.capture(stack);
    }

    @Inject(method = "finishUsingItem", at = @At("RETURN"))
    private void keepThrownItemOnFinish(Level level, LivingEntity user, CallbackInfoReturnable<ItemStack> cir) {
        gooptech$applyThrowableUse(user);
    }

    @Unique
    private void gooptech$applyThrowableUse(LivingEntity user) {
        ThrowableUse use = gooptech$throwableUse;
        if (use == null) {
            return;
        }

        // The field is cleared before apply, so a later RETURN with no fresh capture sees null and
        // applies nothing a second time.
        gooptech$throwableUse = null;
        use.apply((ItemStack) (Object) this, user);
    }
}
