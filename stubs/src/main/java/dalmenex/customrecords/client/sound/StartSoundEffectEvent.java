// Stand-in for the author's Custom Records mod's StartSoundEffectEvent: only what this mod calls.
package dalmenex.customrecords.client.sound;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted on CustomRecords.EVENT_BUS before a sound effect starts on the client; listeners may change or cancel it. */
@Cancelable
public class StartSoundEffectEvent extends Event {
    private final Player player;
    private SoundEvent soundEffect;
    private SoundSource soundSource;
    private long randomSeed;
    private final boolean isGlobal;

    public StartSoundEffectEvent(Player player, SoundEvent soundEffect, SoundSource soundSource, long randomSeed, boolean isGlobal) {
        this.player = player;
        this.soundEffect = soundEffect;
        this.soundSource = soundSource;
        this.randomSeed = randomSeed;
        this.isGlobal = isGlobal;
    }

    public Player getPlayer() {
        return player;
    }

    public SoundEvent getSoundEffect() {
        return soundEffect;
    }

    public void setSoundEffect(SoundEvent soundEffect) {
        this.soundEffect = soundEffect;
    }

    public SoundSource getSoundSource() {
        return soundSource;
    }

    public void setSoundSource(SoundSource soundSource) {
        this.soundSource = soundSource;
    }

    public long getRandomSeed() {
        return randomSeed;
    }

    public void setRandomSeed(long randomSeed) {
        this.randomSeed = randomSeed;
    }

    public boolean isGlobal() {
        return isGlobal;
    }
}
