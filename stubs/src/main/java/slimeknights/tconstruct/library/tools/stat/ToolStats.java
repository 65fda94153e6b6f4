// Stand-in for Tinkers' Construct's ToolStats: only what this mod calls.
package slimeknights.tconstruct.library.tools.stat;

public class ToolStats {
    public static final FloatToolStat ARMOR = new FloatToolStat("tconstruct:armor");
    public static final FloatToolStat ARMOR_TOUGHNESS = new FloatToolStat("tconstruct:armor_toughness");
    public static final FloatToolStat KNOCKBACK_RESISTANCE = new FloatToolStat("tconstruct:knockback_resistance");
}
