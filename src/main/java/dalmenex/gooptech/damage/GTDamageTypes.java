/*
 * Declares keys for four custom damage types. During data generation it binds each key to a
 * DamageType with its message id, exhaustion and, for some, scaling and hurt effects.
 */
package dalmenex.gooptech.damage;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

public class GTDamageTypes {

    public static final ResourceKey<DamageType> MOLTEN_VALOR = of("molten_valor");
    public static final ResourceKey<DamageType> CANCER = of("cancer");
    public static final ResourceKey<DamageType> THE_PANTS = of("the_pants");
    public static final ResourceKey<DamageType> OUT_OF_BOUNDS = of("out_of_bounds");

    /**
     * Puts the id from GTUtil.location into the damage type registry, which is the same registry
     * GTDataGenerators bootstraps this class into.
     */
    public static ResourceKey<DamageType> of(String id) {
        return ResourceKey.m_135785_(Registries.f_268580_, GTUtil.location(id));
    }

    public static void bootstrap(BootstapContext<DamageType> context) {
        context.m_255272_(MOLTEN_VALOR, new DamageType("gooptech.molten_valor", DamageScaling.NEVER, 0.1f, DamageEffects.HURT));
        // The two-argument form keeps vanilla's default scaling and effects and sets only the 0.1
        // exhaustion.
        context.m_255272_(THE_PANTS, new DamageType("gooptech.the_pants", 0.1f));
        context.m_255272_(CANCER, new DamageType("gooptech.cancer", 0.1f));
        // Zero exhaustion and no difficulty scaling, so this damage never drains hunger and never
        // grows with difficulty.
        context.m_255272_(OUT_OF_BOUNDS, new DamageType("gooptech.out_of_bounds", DamageScaling.NEVER, 0f));
    }
}
