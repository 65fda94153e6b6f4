// Stand-in for Tinkers' Construct's SlotType: only what this mod calls.
package slimeknights.tconstruct.library.tools;

public class SlotType {
    public record SlotCount(SlotType type, int count) {
    }
}
