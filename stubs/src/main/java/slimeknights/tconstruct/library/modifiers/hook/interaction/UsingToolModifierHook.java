// Stand-in for Tinkers' Construct's UsingToolModifierHook: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface UsingToolModifierHook {
    default void beforeReleaseUsing(IToolStackView tool, ModifierEntry modifier, LivingEntity entity, int useDuration, int timeLeft, ModifierEntry activeModifier) {}
}
