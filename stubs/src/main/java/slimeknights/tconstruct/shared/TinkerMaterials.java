// Stand-in for Tinkers' Construct's TinkerMaterials: only what this mod calls.
package slimeknights.tconstruct.shared;

public class TinkerMaterials {
}
