// Stand-in for Scorched Guns' GunEventBus: only what this mod calls.
package top.ribs.scguns.event;

public class GunEventBus {
}
