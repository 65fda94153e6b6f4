// Stand-in for Scorched Guns' S2CMessageStopReload: only what this mod calls.
package top.ribs.scguns.network.message;

public class S2CMessageStopReload {
    public S2CMessageStopReload() {}
}
