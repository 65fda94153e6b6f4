// Stand-in for Tinkers' Construct's ModifierNBT: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.List;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;

public class ModifierNBT {
    private final List<ModifierEntry> modifiers;

    public ModifierNBT(List<ModifierEntry> modifiers) {
        this.modifiers = modifiers;
    }

    public List<ModifierEntry> getModifiers() {
        return modifiers;
    }
}
