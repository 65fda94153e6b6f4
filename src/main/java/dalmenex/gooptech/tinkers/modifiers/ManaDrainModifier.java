/*
 * Steals mana on hit and gives it to the attacker, in both Ars Nouveau and Iron's Spellbooks.
 * Melee hits, monster melee hits and projectile hits all lead into drainMana, which scales damage
 * by the effective level and passes the amount to both drain methods. For ranged tools,
 * beforeReleaseUsing stores the draw charge on the tool, and onProjectileLaunch turns it into a
 * charged flag on the projectile only at full charge. onProjectileHitEntity drains only for
 * flagged projectiles. Each drain caps the steal by the target's mana and the credit by the
 * attacker's free room, then syncs changed players by packet.
 */
package dalmenex.gooptech.tinkers.modifiers;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.common.network.Networking;
import com.hollingsworth.arsnouveau.common.network.PacketUpdateMana;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;

import dalmenex.mythictinkers.util.MTUtil;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.network.SyncManaPacket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PacketDistributor;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.entity.ProjectileWithPower;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MonsterMeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.UsingToolModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileLaunchModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.library.utils.Util;

/** Modifier that drains mana */
public class ManaDrainModifier extends Modifier implements ProjectileLaunchModifierHook, ProjectileHitModifierHook, MeleeHitModifierHook, MonsterMeleeHitModifierHook, TooltipModifierHook, UsingToolModifierHook {
  /**
   * Flag written into the projectile's persistent data at launch and read back on hit.
   */
  public static final String CHARGED_KEY = "Charged";
  /**
   * Float stored in the tool's persistent data between release and launch.
   */
  public static final String CHARGE_KEY = "Charge";

  /**
   * Label shown after the percentage in the tooltip; its key comes from the mana drain id.
   */
  private static final Component MANA_STEAL = Util.makeTranslation("modifier", GTModifierIds.MANA_DRAIN.m_266382_(".manasteal"));

  public ManaDrainModifier() {}

  @Override
  protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
    super.registerHooks(hookBuilder);
    hookBuilder.addHook(this,
                        ModifierHooks.TOOLTIP, ModifierHooks.MELEE_HIT, ModifierHooks.MONSTER_MELEE_HIT,
                        ModifierHooks.PROJECTILE_LAUNCH, ModifierHooks.PROJECTILE_HIT, ModifierHooks.TOOL_USING);
  }

  @Override
  public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player, List<Component> tooltip, TooltipKey tooltipKey, TooltipFlag tooltipFlag) {
    // The same effective level is the multiplier in drainMana, so the tooltip figure is the share
    // of damage taken as mana.
    float manaSteal = modifier.getEffectiveLevel();
    if (manaSteal > 0) {
      tooltip.add(applyStyle(Component.m_237113_(Util.PERCENT_FORMAT.format(manaSteal) + " ").m_7220_(MANA_STEAL)));
    }
  }

  @Override
  public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
    // Player melee drains only on hits that are both fully charged and critical. It uses base
    // damage rather than damageDealt.
    if (!context.isFullyCharged() || !context.isCritical()) {
      return;
    }

    if (context.getTarget() instanceof LivingEntity target) {
      drainMana(modifier, context.getAttacker(), target, context.getBaseDamage());
    }
  }

  @Override
  public void onMonsterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damage) {
    // Monster attacks skip the charge and critical checks that player melee needs.
    if (context.getTarget() instanceof LivingEntity target) {
      drainMana(modifier, context.getAttacker(), target, context.getBaseDamage());
    }
  }

  @Override
  public void onProjectileLaunch(IToolStackView tool, ModifierEntry modifier, LivingEntity shooter, Projectile projectile, @Nullable AbstractArrow arrow, ModDataNBT persistentData, boolean primary) {
    // get charge and remove from tool
    CompoundTag toolCompound = tool.getPersistentData().getCompound(getId());
    // Falls back to 1 when m_128441_ does not report CHARGE_KEY, so a shot with no stored charge
    // counts as fully charged below.
    float charge = toolCompound.m_128441_(CHARGE_KEY) ? toolCompound.m_128457_(CHARGE_KEY) : 1;
    toolCompound.m_128473_(CHARGE_KEY);
    // Writes the compound back under the modifier id, so the removal is kept in the tool's
    // persistent data and the charge serves one launch only.
    tool.getPersistentData().put(getId(), toolCompound);

    // apply to projectile
    if (charge >= 1.0) {
      CompoundTag arrowCompound = new CompoundTag();
      arrowCompound.m_128379_(CHARGED_KEY, true);
      persistentData.put(getId(), arrowCompound);
    }
  }

  @Override
  public boolean onProjectileHitEntity(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier, Projectile projectile, EntityHitResult hit, @Nullable LivingEntity attacker, @Nullable LivingEntity target, boolean notBlocked) {
    // Every path returns false, whether or not mana was drained.
    if (!notBlocked || MTUtil.shouldBlockHitEffect(projectile, hit)) {
      return false;
    }

    // skip if no target or no attacker
    if (target == null || attacker == null) {
      return false;
    }

    // skip if not charged
    CompoundTag compound = persistentData.getCompound(getId());
    // An empty compound or an unset flag means the launch was below full charge.
    if (compound.m_128456_() || !compound.m_128471_(CHARGED_KEY)) {
      return false;
    }

    // The projectile's own damage is scaled rather than any damage dealt after the hit.
    float damage = ProjectileWithPower.getDamage(projectile);
    if (damage > 0.0f) {
      drainMana(modifier, attacker, target, damage);
    }

    return false;
  }

  @Override
  public void beforeReleaseUsing(IToolStackView tool, ModifierEntry modifier, LivingEntity entity, int useDuration, int timeLeft, ModifierEntry activeModifier) {
    // Ticks spent drawing are useDuration minus timeLeft; for example 72000 − 71980 gives 20
    // ticks, which GeneralInteractionModifierHook turns into the charge.
    float charge = GeneralInteractionModifierHook.getToolCharge(tool, useDuration - timeLeft);
    CompoundTag compound = tool.getPersistentData().getCompound(getId());
    compound.m_128350_(CHARGE_KEY, charge);
    tool.getPersistentData().put(getId(), compound);
  }

  /** Drains mana from the target, scaled by damage, and credits it to the attacker up to the attacker's max mana */
  public void drainMana(ModifierEntry modifier, LivingEntity attacker, LivingEntity target, float damage) {
    // This guard comes before both drains, so when it returns neither system is touched.
    if (attacker.m_9236_().f_46443_) {
      return;
    }

    // For example, 8 damage at effective level 0.25 gives an amount of 2. A zero or negative level
    // stops here.
    float amount = damage * modifier.getEffectiveLevel();
    if (amount <= 0) {
      return;
    }

    // Both systems drain independently with the same amount, so a target with mana in each can
    // lose up to that amount in each.
    drainArsMana(attacker, target, amount);
    drainIronsMana(attacker, target, amount);
  }

  public void drainArsMana(LivingEntity attacker, LivingEntity target, float amount) {
    IManaCap targetManaCap = CapabilityRegistry.getMana(target).resolve().orElse(null);
    float targetMana = targetManaCap != null ? (float)targetManaCap.getCurrentMana() : 0.0f;
    if (targetMana <= 0.0f) {
      return;
    }

    // The steal is capped by the target's mana: a target holding 5 against an amount of 8 loses 5.
    double toSteal = Math.min(targetMana, amount);
    if (toSteal <= 0.0) {
      return;
    }

    // deduct mana from target
    targetManaCap.addMana(-toSteal);
    // The client of a player target gets the new totals in a packet.
    if (target instanceof ServerPlayer targetPlayer) {
      Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> targetPlayer), new PacketUpdateMana(targetManaCap.getCurrentMana(), targetManaCap.getMaxMana(), targetManaCap.getGlyphBonus(), targetManaCap.getBookTier()));
    }

    // credit mana to attacker
    IManaCap attackerManaCap = CapabilityRegistry.getMana(attacker).resolve().orElse(null);
    // An attacker with no mana capability, or a max of 0, receives nothing. The target's loss
    // above still stands.
    double maxMana = attackerManaCap != null ? attackerManaCap.getMaxMana() : 0.0;
    if (maxMana <= 0.0) {
      return;
    }

    // The credit is capped by the attacker's free room: with max 100, current 97 and a steal of 5,
    // 3 is added and the other 2 is gone.
    double toAdd = Math.min(toSteal, maxMana - attackerManaCap.getCurrentMana());
    if (toAdd <= 0.0) {
      return;
    }
    attackerManaCap.addMana(toAdd);
    if (attacker instanceof ServerPlayer attackerPlayer) {
      Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> attackerPlayer), new PacketUpdateMana(attackerManaCap.getCurrentMana(), attackerManaCap.getMaxMana(), attackerManaCap.getGlyphBonus(), attackerManaCap.getBookTier()));
    }
  }

  public void drainIronsMana(LivingEntity attacker, LivingEntity target, float amount) {
    // Called with any LivingEntity, not only players, for both target and attacker.
    MagicData targetMagicData = MagicData.getPlayerMagicData(target);
    float targetMana = targetMagicData.getMana();
    if (targetMana <= 0.0f) {
      return;
    }

    float toSteal = Math.min(targetMana, amount);
    if (toSteal <= 0.0f) {
      return;
    }

    // deduct mana from target
    targetMagicData.addMana(-toSteal);
    if (target instanceof ServerPlayer targetPlayer) {
      io.redspace.ironsspellbooks.setup.PacketDistributor.sendToPlayer(targetPlayer, new SyncManaPacket(targetMagicData));
    }

    // credit mana to attacker
    AttributeInstance maxManaAttribute = attacker.m_21051_(AttributeRegistry.MAX_MANA.get());
    // Max mana comes from the attacker's MAX_MANA attribute instance, or 0 when the attacker has
    // none.
    double maxMana = maxManaAttribute != null ? maxManaAttribute.m_22115_() : 0.0;
    if (maxMana <= 0.0) {
      return;
    }

    MagicData attackerMagicData = MagicData.getPlayerMagicData(attacker);
    // The same room cap as the Ars path, computed in float against the attribute's max.
    float toAdd = Math.min(toSteal, (float)maxMana - attackerMagicData.getMana());
    if (toAdd <= 0.0f) {
      return;
    }

    attackerMagicData.addMana(toAdd);
    if (attacker instanceof ServerPlayer attackerPlayer) {
      io.redspace.ironsspellbooks.setup.PacketDistributor.sendToPlayer(attackerPlayer, new SyncManaPacket(attackerMagicData));
    }
  }
}
