// Stand-in for Tinkers' Construct's TinkerModifiers: only what this mod calls.
package slimeknights.tconstruct.tools;

public class TinkerModifiers {
}
