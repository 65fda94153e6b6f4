// Stand-in for Tinkers' Construct's ModifierLevelDisplay: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

public enum ModifierLevelDisplay {
    DEFAULT,
    NO_LEVELS
}
