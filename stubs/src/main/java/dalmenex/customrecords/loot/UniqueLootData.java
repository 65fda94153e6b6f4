// Stand-in for the author's Custom Records mod's UniqueLootData: only what this mod calls.
package dalmenex.customrecords.loot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/** Every unique-loot item found: who found which entry, and when (ms). */
public class UniqueLootData extends SavedData {
    public static final String DATA_NAME = "customrecords_unique_loot";
    private static final String TAG_FINDS = "Finds";

    public record Find(UUID player, ResourceLocation entryName, long timestamp) {
    }

    private final List<Find> finds = new ArrayList<>();

    public static UniqueLootData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(UniqueLootData::load, UniqueLootData::new, DATA_NAME);
    }

    /** How many of that entry have been found, by anyone. */
    public int getNumRecords(ResourceLocation entryName) {
        return (int) finds.stream().filter(find -> find.entryName().equals(entryName)).count();
    }

    /** When the player last found one of these entries, or -1 if never. */
    public long getLastFoundTime(UUID player, Collection<ResourceLocation> entryNames) {
        return finds.stream().filter(find -> find.player().equals(player) && entryNames.contains(find.entryName()))
                .mapToLong(Find::timestamp).max().orElse(-1L);
    }

    public void addRecord(UUID player, ResourceLocation entryName, long timestamp) {
        finds.add(new Find(player, entryName, timestamp));
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (Find find : finds) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("Player", find.player().toString());
            entry.m_128359_("Entry", find.entryName().toString());
            entry.m_128356_("Time", find.timestamp());
            list.add(entry);
        }
        tag.m_128365_(TAG_FINDS, list);
        return tag;
    }

    public static UniqueLootData load(CompoundTag tag) {
        UniqueLootData data = new UniqueLootData();
        ListTag list = tag.m_128437_(TAG_FINDS, 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            data.finds.add(new Find(UUID.fromString(entry.m_128461_("Player")), ResourceLocation.m_135820_(entry.m_128461_("Entry")), entry.m_128454_("Time")));
        }
        return data;
    }
}
