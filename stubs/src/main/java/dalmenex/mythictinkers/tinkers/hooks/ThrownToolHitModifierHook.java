// Stand-in for the author's Mythic Tinkers mod's ThrownToolHitModifierHook: only what this mod calls.
package dalmenex.mythictinkers.tinkers.hooks;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.tools.entity.ThrownTool;

/** Modifier hook run when a thrown tool hits an entity or a block. */
public interface ThrownToolHitModifierHook {
    default void onThrownToolHitEntity(IToolStackView tool, ModifierEntry modifier, ThrownTool thrownTool, LivingEntity attacker, Entity target, @Nullable LivingEntity livingTarget) {
    }

    /** True to stop the tool at the block. */
    default boolean onThrownToolHitsBlock(IToolStackView tool, ModifierEntry modifier, ThrownTool thrownTool, LivingEntity owner, BlockPos pos) {
        return false;
    }
}
