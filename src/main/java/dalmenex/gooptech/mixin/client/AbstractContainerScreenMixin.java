/*
 * Replaces a container screen's tooltip with the hovered slot's tooltip when the menu's carried
 * stack is an AuraItem and AuraItem.hasAuraAction accepts the hovered stack for the local player.
 * In every other case the normal renderTooltip runs.
 */
package dalmenex.gooptech.mixin.client;

import dalmenex.gooptech.item.AuraItem;
import dalmenex.invexp.mixin.client.ScreenAccessor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {
    /**
     * Nullable slot field, null-checked before its stack is read through m_7993_.
     */
    @Shadow @Nullable
    protected Slot f_97734_;

    /**
     * Produces the tooltip lines for a stack. It is passed straight to GuiGraphics.renderTooltip.
     */
    @Shadow
    protected abstract List<Component> m_280553_(ItemStack arg);

    /**
     * Shows the hovered slot's tooltip while an aura item that can act on it is being carried.
     */
    @Inject(method = "renderTooltip", at = @At("HEAD"), cancellable = true)
    private void renderContainerTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, CallbackInfo ci) {
        AbstractContainerScreen<?> self = (AbstractContainerScreen<?>)(Object) this;
        LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;

        // Without a local player there is nothing to test the aura action against, so the vanilla
        // tooltip path continues.
        if (localPlayer == null) return;

        if (
            self.m_6262_().m_142621_().m_41720_() instanceof AuraItem &&
            this.f_97734_ != null &&
            AuraItem.hasAuraAction(this.f_97734_.m_7993_(), localPlayer)
        ) {
            ItemStack hoverStack = f_97734_.m_7993_();
            guiGraphics.renderTooltip(((ScreenAccessor) self).invexp$getFont(), m_280553_(hoverStack), hoverStack.m_150921_(), hoverStack, mouseX, mouseY);
            // Cancelling stops the vanilla body, so only the aura tooltip is drawn this frame.
            ci.cancel();
        }
    }
}
