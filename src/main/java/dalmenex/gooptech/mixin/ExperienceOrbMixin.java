/*
 * Lets experience orbs repair upgrades stored inside the stacks returned by
 * Enchantments.f_44962_.m_44684_. It gathers each upgrade slot whose stack is non-empty, has the
 * f_44962_ enchantment and passes m_41768_, then draws one random index over those upgrades plus
 * the other stacks that pass the same test. A draw that lands on an upgrade repairs it, writes it
 * back into its slot and cancels repairPlayerItems. Any other draw lets the original method run.
 */
package dalmenex.gooptech.mixin;

import dalmenex.customrecords.util.Triple;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ExperienceOrb.class)
public abstract class ExperienceOrbMixin {
    
    /**
     * Shadowed orb field that the repair amount is scaled from.
     */
    @Shadow
    public int f_20770_;
    
    @Shadow
    protected abstract int m_20793_(int durability);
    
    @Shadow
    protected abstract int m_147092_(Player player, int amount);


    @Inject(method = "repairPlayerItems", at = @At("HEAD"), cancellable = true)
    private void repairExoSuitComponents(Player player, int experience, CallbackInfoReturnable<Integer> cir) {
        // Each triple holds the outer stack, the slot index and the upgrade in that slot, so the
        // repaired upgrade can be stored back in the same slot.
        List<Triple<ItemStack, Integer, ItemStack>> components = 
            Enchantments.f_44962_.m_44684_(player).values().stream()
            .flatMap(stack -> 
                IntStream.range(0, GTUtil.getExoSuitUpgradeSlots(stack))
                    .mapToObj(i -> new Triple<ItemStack, Integer, ItemStack>(stack, i, GTUtil.getExoSuitUpgrade(stack, i)))
            )
            .filter(triple -> 
                !triple.c().m_41619_() && 
                triple.c().getEnchantmentLevel(Enchantments.f_44962_) > 0 &&
                triple.c().m_41768_()
            )
            .toList();
        
        if (components.isEmpty()) {
            return;
        }
        
        // Gives vanilla armor a chance to be chosen.
        int numOtherStacks = Enchantments.f_44962_.m_44684_(player).values().stream()
            .filter(stack -> 
                !stack.m_41619_() &&
                stack.getEnchantmentLevel(Enchantments.f_44962_) > 0 &&
                stack.m_41768_()
            ).toList().size();

        // Example: 2 upgrades and 3 other stacks give a draw from 0 to 4. A draw of 0 or 1 picks
        // an upgrade; 2 to 4 returns and leaves the repair to the original method.
        int index = player.m_217043_().m_188503_(components.size() + numOtherStacks);
        if (index >= components.size()) {
            return;
        }

        Triple<ItemStack, Integer, ItemStack> triple = components.get(index);
        ItemStack stack = triple.a();
        int i = triple.b();
        ItemStack upgrade = triple.c();

        // The amount is capped at the upgrade's m_41773_ value. Example: f_20770_ 5 with ratio 2.0
        // gives 10, but an upgrade at 4 gets only 4.
        int durability = Math.min(
            (int)(this.f_20770_ * upgrade.getXpRepairRatio()),
            upgrade.m_41773_()
        );
        
        upgrade.m_41721_(upgrade.m_41773_() - durability);

        // m_20793_ turns the repaired amount into the experience it costs, and that cost is
        // subtracted from the incoming experience.
        int remainingExperience = experience - this.m_20793_(durability);
        
        GTUtil.setExoSuitUpgrade(stack, i, upgrade);
        // Leftover experience goes through m_147092_ for another pass, and a result of zero or
        // less returns 0.
        cir.setReturnValue(remainingExperience > 0 ? this.m_147092_(player, remainingExperience) : 0);
    }
}
