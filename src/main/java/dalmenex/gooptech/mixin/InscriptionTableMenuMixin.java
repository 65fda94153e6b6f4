/*
 * Hooks the end of InscriptionTableMenu.setupResultSlot so that a result made from a book flagged
 * by ItemAttributes.isTourneyItem carries the same flag. The stack in resultSlot gets a
 * TourneyItem boolean set to true through m_41784_().m_128379_.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.item.ItemAttributes;

import io.redspace.ironsspellbooks.gui.inscription_table.InscriptionTableMenu;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = InscriptionTableMenu.class)
public abstract class InscriptionTableMenuMixin {
    @Shadow(remap = false) @Final private Slot spellBookSlot;
    @Shadow @Final private Slot resultSlot;

    @Inject(method = "setupResultSlot", at = @At(value = "RETURN"), remap = false)
    private void markTourneyScroll(CallbackInfo ci) {
        ItemStack resultStack = resultSlot.m_7993_();
        // Nothing is marked when m_41619_ holds for the result stack, and the book is then not
        // checked at all.
        if (resultStack.m_41619_()) {
            return;
        }

        ItemStack bookStack = spellBookSlot.m_7993_();
        if (!ItemAttributes.isTourneyItem(bookStack)) {
            return;
        }

        resultStack.m_41784_().m_128379_("TourneyItem", true);
    }
}
