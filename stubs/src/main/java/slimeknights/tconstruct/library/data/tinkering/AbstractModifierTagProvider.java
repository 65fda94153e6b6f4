// Stand-in for Tinkers' Construct's AbstractModifierTagProvider: only what this mod calls.
package slimeknights.tconstruct.library.data.tinkering;

public class AbstractModifierTagProvider {
}
