// Stand-in for Tinkers' Construct's StatBoostModule: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.modules.build;

public class StatBoostModule {
}
