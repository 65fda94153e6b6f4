// Stand-in for Tinkers' Construct's IntRange: only what this mod calls.
package slimeknights.tconstruct.library.json;

public record IntRange(int min, int max) {
}
