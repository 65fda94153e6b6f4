/*
 * Defines a hostile Monster subclass with fixed attribute values and several AI goals: it swims,
 * melee-attacks, wanders while avoiding water and looks around. Its target goals aim at whatever
 * hurt it, then at players and IronGolem instances. Its hurt, death, step and small and big fall
 * sounds come from GTSoundEvents.
 */
package dalmenex.gooptech.entity;

import dalmenex.gooptech.sound.GTSoundEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ThePantsEntity extends Monster {

    public ThePantsEntity(EntityType<ThePantsEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Returns the builder from Monster.m_33035_ with five attribute values set on top, leaving it
     * unbuilt so a caller can still add to it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22278_, 0.5);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // A speed modifier of 1.2, and false so the melee goal does not keep following a target it
        // cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2F, false));
        // The idle wander speed of 0.8 is slower than the 1.2 used while attacking.
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Both look goals share priority 9.
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));

        // Retaliation comes first at 1, then players at 2 and iron golems at 3, and the true
        // argument makes both nearest-target goals require line of sight.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public int m_213860_() {
        // A fixed 20, whatever the entity's state.
        return 20;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        // The damage source is ignored, so every kind of hit plays the same sound.
        return GTSoundEvents.THE_PANTS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return GTSoundEvents.THE_PANTS_DEATH.get();
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // pos and state are unused, so every block gives the same step sound, with 0.15F and 1.0F
        // passed to m_5496_.
        this.m_5496_(GTSoundEvents.THE_PANTS_STEP.get(), 0.15F, 1.0F);
    }

    @Override
    public LivingEntity.Fallsounds m_196493_() {
        // The small-fall sound goes first and the big-fall sound second, matching the record's
        // argument order.
        return new LivingEntity.Fallsounds(GTSoundEvents.THE_PANTS_SMALL_FALL.get(), GTSoundEvents.THE_PANTS_BIG_FALL.get());
    }
}
