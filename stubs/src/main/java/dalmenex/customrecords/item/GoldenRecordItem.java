// Stand-in for the author's Custom Records mod's GoldenRecordItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.customrecords.sound.GoldenRecordTrack;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/** A golden (or silver) record; {@code modelFolder} names its per-track item models. */
public class GoldenRecordItem extends CustomRecordItem<GoldenRecordTrack> {
    private final String modelFolder;

    public GoldenRecordItem(Item.Properties properties, String modelFolder) {
        super(properties);
        this.modelFolder = modelFolder;
    }

    @Override
    public String getModelFolder() {
        return modelFolder;
    }

    @Override
    public ResourceKey<Registry<GoldenRecordTrack>> getTrackRegistry() {
        return CRRegistryKeys.GOLDEN_RECORD_TRACK;
    }

    @Override
    public String getTrackTagKey() {
        return "GoldenRecordTrack";
    }
}
