// Stand-in for Tinkers' Construct's ToolStats: only what this mod calls.
package slimeknights.tconstruct.library.tools.stat;

public class ToolStats {
}
