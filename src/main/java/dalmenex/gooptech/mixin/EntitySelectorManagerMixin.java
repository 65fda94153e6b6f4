/*
 * Hides kill selector tokens from selector suggestions unless KillSelectors.isInKill reports true.
 * In every other case it cancels fillSelectorSuggestions and refills the builder from the shadowed
 * REGISTRY, skipping each token that KillSelectors.isKillToken accepts.
 */
package dalmenex.gooptech.mixin;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import dalmenex.gooptech.command.KillSelectors;

import java.util.HashMap;

import net.minecraftforge.common.command.EntitySelectorManager;
import net.minecraftforge.common.command.IEntitySelectorType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntitySelectorManager.class, remap = false)
public abstract class EntitySelectorManagerMixin {

    @Shadow
    @Final
    private static HashMap<String, IEntitySelectorType> REGISTRY;

    @Inject(method = "fillSelectorSuggestions", at = @At("HEAD"), cancellable = true)
    private static void hideKillSelectors(SuggestionsBuilder builder, CallbackInfo ci) {
        if (KillSelectors.isInKill()) return;
        
        // After the cancel the original adds nothing, so this loop is the only source of
        // suggestions, each written as "@" plus the token with its tooltip.
        ci.cancel();

        REGISTRY.forEach((token, type) -> {
            if (!KillSelectors.isKillToken(token)) {
                builder.suggest("@" + token, type.getSuggestionTooltip());
            }
        });
    }
}
