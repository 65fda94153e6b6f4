/*
 * A harmful effect that, whenever its remaining duration hits a positive multiple of 3600 ticks,
 * may advance one level and then deals damage that doubles with each level, killing the entity
 * outright instead of advancing past level 3.
 */
package dalmenex.gooptech.potion;

import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.mythictinkers.util.MTUtil;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.tools.modifiers.effect.NoMilkEffect;

/**
 * An effect that kills the entity if it progresses past the highest level
 */
public class CancerEffect extends NoMilkEffect {
  public static final float PROGRESS_CHANCE = 0.1668f; // about 1 / 6
  public static final int DURATION = 72000; // 1 hour 
  public static final int DAMAGE_DELAY = 3600; // 3 minutes

  public CancerEffect() {
    super(MobEffectCategory.HARMFUL, 0xAAB0A7, true);
  }

  @Override
  public void m_6742_(LivingEntity entity, int level) {
    if (entity.m_9236_().m_5776_()) return;

    // metastasis
    if (entity.m_9236_().f_46441_.m_188501_() < PROGRESS_CHANCE) {
      // Amplifier 3 is the top level, so a further advance deals Float.MAX_VALUE damage instead.
      if (level >= 3) {
        entity.m_6469_(new DamageSource(MTUtil.getDamageType(entity, GTDamageTypes.CANCER)), Float.MAX_VALUE);
        return;
      }
      level += 1;
      entity.m_21195_(this);
      // Restarting at 71999 ticks puts the next damage tick at 68400 remaining, about 3599 ticks
      // later; the raised level also sets this call's damage, so level 0 to 1 deals 2, or 4 on the
      // one-in-four roll.
      MobEffectInstance effect = new MobEffectInstance(this, DURATION - 1, level, false, false, true);
      entity.m_7292_(effect);
    }

    // damage 
    double damage = Math.pow(2, level);
    if (entity.m_9236_().f_46441_.m_188503_(4) == 0) {
      damage *= 2;
    }
    entity.m_6469_(new DamageSource(MTUtil.getDamageType(entity, GTDamageTypes.CANCER)), (float) damage);
  }

  @Override
  public boolean m_6584_(int tick, int level) {
    return tick > 0 && tick % DAMAGE_DELAY == 0;
  }
  
}
