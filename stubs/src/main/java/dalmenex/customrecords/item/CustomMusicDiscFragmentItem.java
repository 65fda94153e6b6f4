// Stand-in for the author's Custom Records mod's CustomMusicDiscFragmentItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.customrecords.sound.MusicDiscTrack;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class CustomMusicDiscFragmentItem extends Item implements RecordTrackHolder<MusicDiscTrack> {
    public CustomMusicDiscFragmentItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceKey<Registry<MusicDiscTrack>> getTrackRegistry() {
        return CRRegistryKeys.MUSIC_DISK_TRACK;
    }

    @Override
    public String getModelFolder() {
        return "custom_music_disc_fragment";
    }

    @Override
    public String getTrackTagKey() {
        return "MusicDiscTrack";
    }
}
