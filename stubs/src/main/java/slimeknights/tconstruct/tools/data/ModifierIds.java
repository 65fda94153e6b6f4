// Stand-in for Tinkers' Construct's ModifierIds: only what this mod calls.
package slimeknights.tconstruct.tools.data;

import slimeknights.tconstruct.library.modifiers.ModifierId;

public class ModifierIds {
    public static final ModifierId protection = new ModifierId("tconstruct", "protection");
}
