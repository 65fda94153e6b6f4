/*
 * Holds ModifierId constants for this mod's modifiers. Ids of modifiers registered in GTModifiers
 * are read from their registered instances, so touching this class initializes GTModifiers first.
 * The others are built from a bare name through GTUtil.location and have no instance in
 * GTModifiers.
 */
package dalmenex.gooptech.tinkers.modifiers;

import dalmenex.gooptech.util.GTUtil;

import slimeknights.tconstruct.library.modifiers.ModifierId;

/**
 * Stores {@link ModifierId}s
 */
public class GTModifierIds {
  public static final ModifierId MANA_DRAIN = GTModifiers.MANA_DRAIN.getId();

  public static final ModifierId CURSIUM = new ModifierId(GTUtil.location("cursium"));
  public static final ModifierId IGNITIUM = new ModifierId(GTUtil.location("ignitium"));

  public static final ModifierId CURIOUS = GTModifiers.CURIOUS.getId();
  public static final ModifierId SOUNDING = GTModifiers.SOUNDING.getId();
  public static final ModifierId COURAGEOUS = new ModifierId(GTUtil.location("courageous"));

  public static final ModifierId AURA = new ModifierId(GTUtil.location("aura"));
  public static final ModifierId GANGSTA = new ModifierId(GTUtil.location("gangsta"));
  public static final ModifierId VICTORIOUS = new ModifierId(GTUtil.location("victorious"));
}
