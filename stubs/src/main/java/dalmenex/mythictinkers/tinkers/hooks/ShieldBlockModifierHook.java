// Stand-in for the author's Mythic Tinkers mod's ShieldBlockModifierHook: only what this mod calls.
package dalmenex.mythictinkers.tinkers.hooks;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

/** Modifier hook run when the tool, used as a shield, blocks damage. */
public interface ShieldBlockModifierHook {
    default void onShieldBlock(IToolStackView tool, ModifierEntry modifier, LivingEntity entity, DamageSource source, float damage) {
    }
}
