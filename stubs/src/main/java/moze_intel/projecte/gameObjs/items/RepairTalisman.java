// Stand-in for ProjectE's RepairTalisman: only what this mod calls.
package moze_intel.projecte.gameObjs.items;

public class RepairTalisman {
}
