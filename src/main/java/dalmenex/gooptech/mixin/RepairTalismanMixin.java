/*
 * Extends RepairTalisman.repairAllItems so that, after its own pass, each stack in the handler
 * also has its exo suit upgrades checked, and GunItem stacks have each attachment type checked.
 * Each piece for which m_41619_ does not hold and which canRepairStack accepts has its m_41773_
 * value lowered by one and is written back through GTUtil.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.util.GTUtil;

import java.util.function.Predicate;

import moze_intel.projecte.gameObjs.items.RepairTalisman;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.ribs.scguns.common.Gun;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.item.attachment.IAttachment;

@Mixin(value = RepairTalisman.class)
public abstract class RepairTalismanMixin {
    
    /**
     * Also repairs exo suit upgrades and gun attachments.
     */
    @Inject(method = "repairAllItems(Lnet/minecraftforge/items/IItemHandler;Ljava/util/function/Predicate;)Z", at = @At("RETURN"), remap = false, cancellable = true)
    private static void repairExoSuitComponents(IItemHandler inv, Predicate<ItemStack> canRepairStack, CallbackInfoReturnable<Boolean> cir) {
        boolean hasAction = false;
        for (int i = 0; i < inv.getSlots(); i ++) {
            ItemStack stack = inv.getStackInSlot(i);

            // Repair exo suit upgrades
            int slots = GTUtil.getExoSuitUpgradeSlots(stack);
            // GTUtil.getExoSuitUpgradeSlots gives the slot count, and a count of 0 skips this
            // loop.
            for (int slot = 0; slot < slots; slot ++) {
                ItemStack upgrade = GTUtil.getExoSuitUpgrade(stack, slot);
                if (upgrade.m_41619_() || !canRepairStack.test(upgrade)) {
                    continue;
                }

                upgrade.m_41721_(upgrade.m_41773_() - 1);
                GTUtil.setExoSuitUpgrade(stack, slot, upgrade);
                hasAction = true;
            }

            // Repair gun attachments
            if (stack.m_41720_() instanceof GunItem) {
                // Every IAttachment.Type is tried, and each attachment's value changes by at most
                // one per call.
                for (IAttachment.Type type : IAttachment.Type.values()) {
                    ItemStack attachment = Gun.getAttachment(type, stack);
                    if (attachment.m_41619_() || !canRepairStack.test(attachment)) {
                        continue;
                    }

                    attachment.m_41721_(attachment.m_41773_() - 1);
                    GTUtil.setGunAttachment(stack, type, attachment);
                    hasAction = true;
                }
            }
        }

        // The original result can only be raised, never lowered: false becomes true when something
        // here changed, and true stays true even if nothing here did.
        if (hasAction && !cir.getReturnValue()) {
            cir.setReturnValue(hasAction);
        }
    }
}
