// Stand-in for Scorched Guns' C2SMessageSwapAmmo: only what this mod calls.
package top.ribs.scguns.network.message;

public class C2SMessageSwapAmmo {
}
