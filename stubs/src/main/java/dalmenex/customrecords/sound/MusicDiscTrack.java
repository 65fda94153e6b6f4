// Stand-in for the author's Custom Records mod's MusicDiscTrack: only what this mod calls.
package dalmenex.customrecords.sound;

import java.util.Optional;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.Rarity;

public record MusicDiscTrack(SoundEvent soundEvent, int analogOutput, int lengthInTicks, boolean inCreativeInventory,
                             Optional<Rarity> rarity, boolean hasFragments, Optional<Rarity> fragmentRarity,
                             Optional<TagKey<DamageType>> damagedBy, boolean immuneToDamage, boolean canDespawn) implements MusicTrack {
}
