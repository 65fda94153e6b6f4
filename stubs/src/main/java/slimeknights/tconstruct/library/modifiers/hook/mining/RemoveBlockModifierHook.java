// Stand-in for Tinkers' Construct's RemoveBlockModifierHook: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.hook.mining;

import javax.annotation.Nullable;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.context.ToolHarvestContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface RemoveBlockModifierHook {
    @Nullable
    Boolean removeBlock(IToolStackView tool, ModifierEntry modifier, ToolHarvestContext context);
}
