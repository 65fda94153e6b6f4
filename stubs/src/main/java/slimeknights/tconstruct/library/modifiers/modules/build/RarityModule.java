// Stand-in for Tinkers' Construct's RarityModule: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.modules.build;

public class RarityModule {
}
