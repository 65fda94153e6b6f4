// Stand-in for Scorched Guns' ExoSuitDamageHandler: only what this mod calls.
package top.ribs.scguns.common.exosuit;

public class ExoSuitDamageHandler {
}
