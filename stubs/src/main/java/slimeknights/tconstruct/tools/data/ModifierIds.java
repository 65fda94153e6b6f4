// Stand-in for Tinkers' Construct's ModifierIds: only what this mod calls.
package slimeknights.tconstruct.tools.data;

public class ModifierIds {
}
