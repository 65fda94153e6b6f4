/*
 * After GuanoItemEventHandler's static initialiser ends, swaps its guanoItems set for a
 * ConcurrentHashMap key set. Access from several threads then does not throw
 * ConcurrentModificationException.
 */
package dalmenex.gooptech.mixin;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.ribs.scguns.event.GuanoItemEventHandler;

@Mixin(GuanoItemEventHandler.class)
public abstract class GuanoItemEventHandlerMixin {

    @Shadow(remap = false)
    @Final
    @Mutable
    private static Set<ItemEntity> guanoItems;

    @Inject(method = "<clinit>", at = @At("TAIL"), remap = false)
    private static void useConcurrentGuanoItems(CallbackInfo ci) {
        GuanoItemEventHandlerMixin.guanoItems = ConcurrentHashMap.newKeySet();
    }
}
