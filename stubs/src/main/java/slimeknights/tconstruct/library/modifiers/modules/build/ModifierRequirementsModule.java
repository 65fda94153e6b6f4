// Stand-in for Tinkers' Construct's ModifierRequirementsModule: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.modules.build;

public class ModifierRequirementsModule {
}
