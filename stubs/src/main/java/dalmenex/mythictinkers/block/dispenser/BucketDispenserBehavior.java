// Stand-in for the author's Mythic Tinkers mod's BucketDispenserBehavior: only what this mod calls.
package dalmenex.mythictinkers.block.dispenser;

import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;

/** Dispenses a filled bucket the way vanilla dispenses water and lava buckets. */
public class BucketDispenserBehavior extends DefaultDispenseItemBehavior {
}
