// Stand-in for the author's Custom Records mod's CustomMusicDiscItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.customrecords.sound.MusicDiscTrack;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class CustomMusicDiscItem extends CustomRecordItem<MusicDiscTrack> {
    public CustomMusicDiscItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceKey<Registry<MusicDiscTrack>> getTrackRegistry() {
        return CRRegistryKeys.MUSIC_DISK_TRACK;
    }

    @Override
    public String getModelFolder() {
        return "custom_music_disc";
    }

    @Override
    public String getTrackTagKey() {
        return "MusicDiscTrack";
    }
}
