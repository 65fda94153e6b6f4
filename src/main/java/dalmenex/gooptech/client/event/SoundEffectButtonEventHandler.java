/*
 * Adjusts a sound effect that is about to start. A random-effect placeholder is swapped for an
 * entry of SOUND_EFFECTS picked by a generator seeded from the event's seed, and the event then
 * takes that generator's next value as its seed. One other named effect, checked after the swap,
 * gets a seed drawn from the player's level random instead.
 */
package dalmenex.gooptech.client.event;

import dalmenex.customrecords.client.sound.StartSoundEffectEvent;
import dalmenex.gooptech.sound.GTSoundEvents;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;

public class SoundEffectButtonEventHandler {

    public static void onPlayEvent(StartSoundEffectEvent event) {
        SoundEvent soundEffect = event.getSoundEffect();
        // Sound events are compared by their m_11660_ values, not by reference.
        if (soundEffect.m_11660_().equals(GTSoundEvents.SOUND_EFFECT_RANDOM.get().m_11660_())) {
            RandomSource random = RandomSource.m_216335_(event.getRandomSeed());

            soundEffect = GTSoundEvents.SOUND_EFFECTS.get(random.m_188503_(GTSoundEvents.SOUND_EFFECTS.size())).get();
            event.setSoundEffect(soundEffect);
            // The same incoming seed always picks the same effect and passes on the same new seed,
            // so the choice is reproducible.
            event.setRandomSeed(random.m_188505_());
        }

        // Runs after the swap, so a random pick that lands on this effect is reseeded too.
        if (soundEffect.m_11660_().equals(GTSoundEvents.SOUND_EFFECT_MARK_ZUCKERBERG.get().m_11660_())) {
            event.setRandomSeed(event.getPlayer().m_9236_().f_46441_.m_188505_());
        }
    }
}
