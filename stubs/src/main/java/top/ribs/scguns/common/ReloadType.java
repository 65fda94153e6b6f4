// Stand-in for Scorched Guns' ReloadType: only what this mod calls.
package top.ribs.scguns.common;

public enum ReloadType {
    MAG_FED, MANUAL, SINGLE_ITEM
}
