// Stand-in for Tinkers' Construct's NoLevelsModifier: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.impl;

import slimeknights.tconstruct.library.modifiers.Modifier;

public class NoLevelsModifier extends Modifier {
}
