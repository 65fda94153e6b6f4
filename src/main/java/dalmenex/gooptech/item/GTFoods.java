/*
 * Holds shared FoodProperties constants, built with the vanilla builder, for two items.
 */
package dalmenex.gooptech.item;

import dalmenex.gooptech.potion.GTEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;

public class GTFoods {
    public static final FoodProperties FRIED_PIKACHU = new FoodProperties.Builder().m_38760_(12).m_38758_(1.2f).m_38767_();
    /**
     * Creates the effect from a supplier each time, lasting 6000 ticks (300 seconds at 20 ticks
     * per second) with probability 1.0F, so it is applied every time.
     */
    public static final FoodProperties GLEAMING_BEETROOT = new FoodProperties.Builder().m_38760_(2).m_38758_(1.2f)
            .effect(() -> new MobEffectInstance(GTEffects.PORTABLE.get(), 6000), 1.0F)
            .m_38765_().m_38767_();
}
