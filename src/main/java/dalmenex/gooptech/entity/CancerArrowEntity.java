/*
 * Defines an arrow that applies the cancer effect at most once. The cancerous flag starts true and
 * is cleared the first time m_7761_ runs its branch. After that, m_7941_ returns an Items.f_42412_
 * stack instead of the cancer arrow item. m_7380_ puts the flag into a CompoundTag under
 * CANCEROUS_KEY, and m_7378_ reads it back when the tag has that key, so the flag survives saving.
 */
package dalmenex.gooptech.entity;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.potion.CancerEffect;
import dalmenex.gooptech.potion.GTEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class CancerArrowEntity extends AbstractArrow {

    public static final String CANCEROUS_KEY = "Cancerous";
    public boolean cancerous = true;

    public CancerArrowEntity(EntityType<CancerArrowEntity> type, Level level) {
        super(type, level);
    }

    public CancerArrowEntity(Level level, LivingEntity shooter) {
        // Resolves GTEntityTypes.CANCER_ARROW, so this constructor and the next may run only after
        // that registry entry has been filled.
        super(GTEntityTypes.CANCER_ARROW.get(), shooter, level);
    }

    public CancerArrowEntity(Level level, double x, double y, double z) {
        super(GTEntityTypes.CANCER_ARROW.get(), x, y, z, level);
    }

    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        if (this.cancerous) {
            this.cancerous = false;
            entity.m_21195_(GTEffects.CANCER.get());
            // Amplifier 0 is the lowest level. The false, false, true flags turn ambient and
            // particles off but keep the icon shown, for CancerEffect.DURATION ticks.
            MobEffectInstance cancer = new MobEffectInstance(GTEffects.CANCER.get(), CancerEffect.DURATION, 0, false, false, true);
            entity.m_7292_(cancer);
        }
    }

    protected ItemStack m_7941_() {
        if (this.cancerous) {
            return new ItemStack(GTItems.CANCER_ARROW.get());
        } else {
            return new ItemStack(Items.f_42412_);
        }
    }

    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        if (nbt.m_128441_(CANCEROUS_KEY)) {
            this.cancerous = nbt.m_128471_(CANCEROUS_KEY);
        }
    }

    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128379_(CANCEROUS_KEY, this.cancerous);
    }
}
