// Stand-in for Tinkers' Construct's SlotType: only what this mod calls. A named kind of modifier slot.
package slimeknights.tconstruct.library.tools;

public class SlotType {
    public static final SlotType UPGRADE = new SlotType("upgrades");
    public static final SlotType ABILITY = new SlotType("abilities");

    private final String name;

    private SlotType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public record SlotCount(SlotType type, int count) {
    }
}
