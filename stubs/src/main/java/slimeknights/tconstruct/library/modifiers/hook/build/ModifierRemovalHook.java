// Stand-in for Tinkers' Construct's ModifierRemovalHook: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.hook.build;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface ModifierRemovalHook {
    @Nullable
    Component onRemoved(IToolStackView tool, Modifier modifier);
}
