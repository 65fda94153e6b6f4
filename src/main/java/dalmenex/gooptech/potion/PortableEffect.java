package dalmenex.gooptech.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A beneficial effect with no behaviour of its own
 */
public class PortableEffect extends MobEffect {
  public PortableEffect() {
    // Beneficial status and this colour are the only things the effect adds over the base class.
    super(MobEffectCategory.BENEFICIAL, 0x905319);
  }
}
