// Stand-in for the author's Custom Records mod's CRRegistryKeys: only what this mod calls.
package dalmenex.customrecords.registry;

import dalmenex.customrecords.sound.GoldenRecordTrack;
import dalmenex.customrecords.sound.MusicDiscTrack;
import dalmenex.customrecords.util.CRUtil;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/** The two datapack registries of tracks. */
public class CRRegistryKeys {
    public static final ResourceKey<Registry<MusicDiscTrack>> MUSIC_DISK_TRACK = ResourceKey.m_135788_(CRUtil.location("music_disc_track"));
    public static final ResourceKey<Registry<GoldenRecordTrack>> GOLDEN_RECORD_TRACK = ResourceKey.m_135788_(CRUtil.location("golden_record_track"));
}
