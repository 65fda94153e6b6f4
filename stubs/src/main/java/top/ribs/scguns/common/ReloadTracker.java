// Stand-in for Scorched Guns' ReloadTracker: only what this mod calls.
package top.ribs.scguns.common;

public class ReloadTracker {
}
