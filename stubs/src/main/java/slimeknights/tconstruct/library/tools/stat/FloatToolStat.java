// Stand-in for Tinkers' Construct's FloatToolStat: only what this mod calls. A tool stat named by its id.
package slimeknights.tconstruct.library.tools.stat;

public record FloatToolStat(String name) {
}
