// Stand-in for the author's Custom Records mod's JukeboxPlayback: only what this mod calls.
package dalmenex.customrecords.util;

import net.minecraft.world.item.ItemStack;

/** A record playing from slot {@code slot} of a portable jukebox until {@code endTimestamp} (ms). */
public class JukeboxPlayback {
    public final int slot;
    public final ItemStack record;
    public final long endTimestamp;
    public final boolean isGlobal;

    public JukeboxPlayback(int slot, ItemStack record, long endTimestamp, boolean isGlobal) {
        this.slot = slot;
        this.record = record;
        this.endTimestamp = endTimestamp;
        this.isGlobal = isGlobal;
    }
}
