/*
 * Registers the portable and cancer mob effects under the gooptech namespace through a deferred
 * register; each RegistryObject resolves only after the register is attached to the mod event bus
 * and registration has run.
 */
package dalmenex.gooptech.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTEffects {

  public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "gooptech");

  public static final RegistryObject<PortableEffect> PORTABLE = MOB_EFFECTS.register("portable", PortableEffect::new);
  public static final RegistryObject<CancerEffect> CANCER = MOB_EFFECTS.register("cancer", CancerEffect::new);
  
}
