/*
 * Registers this mod's modifier instances through a Tinkers deferred register under the "gooptech"
 * namespace. Each StaticModifier pairs a registry name with the constructor that builds it, and
 * GTModifierIds reads ids back from these fields.
 */
package dalmenex.gooptech.tinkers.modifiers;

import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.modifiers.util.StaticModifier;

/** Stores modifier instances */
public class GTModifiers {
  // registered modifiers
  public static final ModifierDeferredRegister MODIFIERS = ModifierDeferredRegister.create("gooptech");

  /**
   * The registry name given here becomes the path of the modifier's id, which also feeds the
   * translation key built in ManaDrainModifier.
   */
  public static final StaticModifier<ManaDrainModifier> MANA_DRAIN = MODIFIERS.register("mana_drain", ManaDrainModifier::new);

  public static final StaticModifier<CuriousModifier> CURIOUS = MODIFIERS.register("curious", CuriousModifier::new);
  public static final StaticModifier<SoundingModifier> SOUNDING = MODIFIERS.register("sounding", SoundingModifier::new);
}
