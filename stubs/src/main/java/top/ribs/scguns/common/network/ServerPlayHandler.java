// Stand-in for Scorched Guns' ServerPlayHandler: only what this mod calls.
package top.ribs.scguns.common.network;

public class ServerPlayHandler {
}
