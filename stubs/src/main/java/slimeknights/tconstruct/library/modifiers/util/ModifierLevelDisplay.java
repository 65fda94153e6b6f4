// Stand-in for Tinkers' Construct's ModifierLevelDisplay: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

public class ModifierLevelDisplay {
}
