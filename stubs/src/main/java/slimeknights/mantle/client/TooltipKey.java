// Stand-in for Mantle's TooltipKey: only what this mod calls.
package slimeknights.mantle.client;

public enum TooltipKey {
    NORMAL, SHIFT, CONTROL, UNKNOWN
}
