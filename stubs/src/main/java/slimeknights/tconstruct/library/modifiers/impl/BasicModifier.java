// Stand-in for Tinkers' Construct's BasicModifier: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.impl;

public class BasicModifier {
    public enum TooltipDisplay {
        ALWAYS,
        TINKER_STATION,
        NEVER
    }
}
