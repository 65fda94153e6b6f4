// Stand-in for the author's Custom Records mod's CustomRecordItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.sound.MusicTrack;
import net.minecraft.Util;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;

/** A record whose sound comes from the track named on the stack, not from the item. */
public abstract class CustomRecordItem<T extends MusicTrack> extends RecordItem implements RecordTrackHolder<T> {
    public CustomRecordItem(Item.Properties properties) {
        super(0, () -> null, properties, 0);
    }

    /** Translation key of a track, e.g. {@code music_track.gooptech.valor_record}. */
    public String getDescriptionId(ResourceLocation trackId) {
        return Util.m_137492_("music_track", trackId);
    }
}
