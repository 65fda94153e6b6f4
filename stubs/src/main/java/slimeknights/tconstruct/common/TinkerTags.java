// Stand-in for Tinkers' Construct's TinkerTags: only what this mod calls.
package slimeknights.tconstruct.common;

public class TinkerTags {
}
