// Stand-in for the author's Custom Records mod's RecordTrackHolder: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.sound.MusicTrack;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An item whose stack names a track (by id, in NBT) of a datapack track registry. */
public interface RecordTrackHolder<T extends MusicTrack> {
    ResourceKey<Registry<T>> getTrackRegistry();

    /** Folder of the per-track item models, e.g. {@code item/<folder>/<track>}. */
    String getModelFolder();

    /** The stack tag key holding the track id. */
    String getTrackTagKey();

    @Nullable
    default ResourceLocation getMusicTrackId(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null || !tag.m_128441_(getTrackTagKey()) ? null : ResourceLocation.m_135820_(tag.m_128461_(getTrackTagKey()));
    }

    default ItemStack putMusicTrackId(ItemStack stack, ResourceLocation trackId) {
        stack.m_41784_().m_128359_(getTrackTagKey(), trackId.toString());
        return stack;
    }

    @Nullable
    default Holder.Reference<T> getMusicTrack(ItemStack stack, Level level) {
        return getMusicTrack(stack, level.m_9598_());
    }

    @Nullable
    default Holder.Reference<T> getMusicTrack(ItemStack stack, RegistryAccess registryAccess) {
        ResourceLocation trackId = getMusicTrackId(stack);
        if (trackId == null) return null;
        return registryAccess.m_175515_(getTrackRegistry()).m_203636_(ResourceKey.m_135785_(getTrackRegistry(), trackId)).orElse(null);
    }
}
