// Stand-in for Tinkers' Construct's ModifierSlotModule: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.modules.build;

public class ModifierSlotModule {
}
