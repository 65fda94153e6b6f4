/*
 * Plays a sound that follows an entity by copying the entity's coordinates into the sound's
 * position fields, once when built and again on each m_7788_ call until the entity reports
 * m_213877_ as true.
 */
package dalmenex.gooptech.client.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RemovableEntityBoundSoundInstance extends AbstractTickableSoundInstance {
    public final Entity entity;

    public RemovableEntityBoundSoundInstance(SoundEvent soundEvent, SoundSource soundSource, RandomSource random, float volume, float pitch, Entity entity) {
        super(soundEvent, soundSource, random);

        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        this.entity = entity;
        // Sets the position before the first m_7788_ call, so a new instance already sits at the
        // entity.
        this.updatePosition();
    }

    public void m_7788_() {
        // Once this check is true, the last copied coordinates stay, so the sound remains where
        // the entity was.
        if (!this.entity.m_213877_()) {
            this.updatePosition();
        }
    }

    public void updatePosition() {
        this.f_119575_ = this.entity.m_20185_();
        this.f_119576_ = this.entity.m_20186_();
        this.f_119577_ = this.entity.m_20189_();
    }
}
