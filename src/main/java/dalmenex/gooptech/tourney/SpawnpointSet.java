/*
 * Groups Spawnpoint records under a string id and converts them to and from a compound tag that
 * holds one list of per-spawnpoint compounds. The id is not written by save; load receives it
 * separately, so the caller must keep each id paired with its tag.
 */
package dalmenex.gooptech.tourney;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;

public class SpawnpointSet {
    public static final String TAG_SPAWNPOINTS = "Spawnpoints";

    public final String id;
    public final List<Spawnpoint> spawnpoints;

    public SpawnpointSet(String id) {
        // New sets start with a mutable ArrayList, so callers can add or remove spawnpoints
        // directly through the public list.
        this(id, new ArrayList<>());
    }

    private SpawnpointSet(String id, List<Spawnpoint> spawnpoints) {
        this.id = id;
        this.spawnpoints = spawnpoints;
    }

    /**
     * The display name of this {@link SpawnpointSet}. Simply {@link this#id} styled to indicate {@link SpawnpointSet}.
     */
    public Component getFormattedName() {
        return ComponentUtils.m_130748_(Component.m_237113_(id));
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();

        ListTag listTag = new ListTag();
        this.spawnpoints.forEach(spawnpoint -> listTag.add(spawnpoint.save()));
        tag.m_128365_(TAG_SPAWNPOINTS, listTag);

        return tag;
    }

    public static SpawnpointSet load(String id, CompoundTag tag) {
        List<Spawnpoint> spawnpoints = new ArrayList<>();
        // 10 = compound tag type
        ListTag listTag = tag.m_128437_(TAG_SPAWNPOINTS, 10);

        // Each stored entry goes through Spawnpoint.load in order, so list order survives a save
        // and load round trip.
        for (int i = 0; i < listTag.size(); i++) {
            spawnpoints.add(Spawnpoint.load(listTag.m_128728_(i)));
        }

        return new SpawnpointSet(id, spawnpoints);
    }
}
