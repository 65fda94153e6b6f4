// Stand-in for the author's Custom Records mod's GoldenRecordTrack: only what this mod calls.
package dalmenex.customrecords.sound;

import net.minecraft.sounds.SoundEvent;

public record GoldenRecordTrack(SoundEvent soundEvent, int analogOutput, int lengthInTicks, boolean inCreativeInventory) implements MusicTrack {
}
