// Stand-in for the author's Custom Records mod's MusicTrack: only what this mod calls.
package dalmenex.customrecords.sound;

import net.minecraft.sounds.SoundEvent;

/** A track a record can carry: its sound, length and comparator output. */
public interface MusicTrack {
    SoundEvent soundEvent();

    int lengthInTicks();

    int analogOutput();
}
