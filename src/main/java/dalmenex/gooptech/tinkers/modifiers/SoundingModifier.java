/*
 * Gives a tool a chosen sound effect, stored as a resource id string in the tool's persistent data
 * under this modifier's id. It plays that sound to nearby clients when the tool hits, mines,
 * blocks with a shield, is worn while its wearer is hurt, or fires projectiles. There are two
 * playback paths. One ties the sound to an inventory slot with a start packet, plus a callback
 * that stops it once that slot changes. The other ties the sound to an entity with a single
 * packet. Launch and shoot copy the id into projectile data, and the projectile hit hooks later
 * read it from there.
 */
package dalmenex.gooptech.tinkers.modifiers;

import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.network.StartSoundEffectPacket;
import dalmenex.customrecords.network.StopSoundEffectPacket;
import dalmenex.customrecords.util.CRUtil;
import dalmenex.customrecords.util.InventoryCallbacksManager;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlayEntitySoundEventPacket;
import dalmenex.mythictinkers.tinkers.hooks.MTModifierHooks;
import dalmenex.mythictinkers.tinkers.hooks.ShieldBlockModifierHook;
import dalmenex.mythictinkers.tinkers.hooks.ThrownToolHitModifierHook;

import java.util.HashSet;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PacketDistributor;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.ModifyDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ModifierRemovalHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.RemoveBlockModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileLaunchModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.NoLevelsModifier;
import slimeknights.tconstruct.library.module.ModuleHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.context.ToolHarvestContext;
import slimeknights.tconstruct.library.tools.nbt.IModDataView;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.tools.entity.ThrownTool;

/**
 * Keeps no sound state in fields; every hook reads the id from the tool or projectile data it is
 * given, so the same instance serves all tools.
 */
public class SoundingModifier extends NoLevelsModifier implements
        MeleeHitModifierHook, ModifyDamageModifierHook, RemoveBlockModifierHook, ProjectileLaunchModifierHook, ProjectileHitModifierHook, ModifierRemovalHook, ThrownToolHitModifierHook, ShieldBlockModifierHook {
    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        super.registerHooks(hookBuilder);
        // Only keys listed here make the framework call the matching overrides below; dropping one
        // silences that event.
        hookBuilder.addHook(this, new ModuleHook[]{ModifierHooks.MELEE_HIT, ModifierHooks.MODIFY_HURT, ModifierHooks.REMOVE_BLOCK, ModifierHooks.PROJECTILE_LAUNCH,
                ModifierHooks.PROJECTILE_THROWN, ModifierHooks.PROJECTILE_SHOT, ModifierHooks.PROJECTILE_HIT, ModifierHooks.REMOVE,
                MTModifierHooks.THROWN_TOOL_HIT, MTModifierHooks.SHIELD_BLOCK});
    }

    @Nullable
    @Override
    public Component onRemoved(IToolStackView tool, Modifier modifier) {
        // Deleting the stored id means re-adding the modifier starts with no sound, and the
        // display name falls back to the plain one.
        tool.getPersistentData().remove(getId());
        return null;
    }

    @Override
    public Component getDisplayName(IToolStackView tool, ModifierEntry entry, @Nullable RegistryAccess access) {
        // With no stored id, or an id that fails to parse, the plain name is used; otherwise the
        // translation key plus ".formatted" wraps the sound's translated name.
        ResourceLocation soundEffectId = getSoundEffectId(tool.getPersistentData()).orElse(null);
        if (soundEffectId == null) {
            return super.getDisplayName(tool, entry, access);
        }
        String soundEffectName = Util.m_137492_("sound_effect_button", soundEffectId);
        return applyStyle(Component.m_237110_(getTranslationKey() + ".formatted", Component.m_237115_(soundEffectName)));
    }

    @Override
    public float beforeMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damage, float baseKnockback, float knockback) {
        // Only a server player with a living target plays anything. A hit carrying a projectile
        // plays on the target entity and keeps the sound after removal, while a direct hit plays
        // from the attacking hand's slot.
        if (context.getAttacker() instanceof ServerPlayer player && context.getLivingTarget() != null) {
            if (context.getProjectile() != null) {
                playSoundEffect(player, context.getLivingTarget(), true, tool.getPersistentData());
            } else {
                playSoundEffect(player, CRUtil.getSlotReference(player, context.getHand()), tool.getPersistentData());
            }
        }
        // Knockback is returned unchanged, so this hook only adds sound.
        return knockback;
    }

    @Override
    public float modifyDamageTaken(IToolStackView tool, ModifierEntry modifier, EquipmentContext context, EquipmentSlot slotType, DamageSource source, float amount, boolean isDirectDamage) {
        // The slot's own reference is used, so the stop callback watches the worn piece rather
        // than a hand.
        if (context.getEntity() instanceof ServerPlayer player && slotType.m_254934_()) {
            playSoundEffect(player, CRUtil.getSlotReference(player, slotType), tool.getPersistentData());
        }
        // Damage passes through untouched.
        return amount;
    }

    @Nullable
    @Override
    public Boolean removeBlock(IToolStackView tool, ModifierEntry modifier, ToolHarvestContext context) {
        if (context.getLiving() instanceof ServerPlayer player) {
            // Mining by projectile plays on the projectile with false for keeping the sound after
            // removal; ordinary mining plays from the main hand slot.
            if (context.getProjectile() != null) {
                playSoundEffect(player, context.getProjectile(), false, tool.getPersistentData());
            } else {
                playSoundEffect(player, CRUtil.getSlotReference(player, InteractionHand.MAIN_HAND), tool.getPersistentData());
            }
        }
        // Returns null instead of a true or false decision about the block.
        return null;
    }

    @Override
    public void onProjectileLaunch(IToolStackView tool, ModifierEntry modifier, LivingEntity shooter, Projectile projectile, @Nullable AbstractArrow arrow, ModDataNBT persistentData, boolean primary) {
        // Projectile hit hooks get no tool view, so the id is copied as a string into the
        // projectile's own data under the same key, where getSoundEffect later finds it.
        getSoundEffect(tool.getPersistentData()).ifPresent(soundEffect -> persistentData.putString(getId(), soundEffect.m_11660_().toString()));
    }

    @Override
    public boolean onProjectileHitEntity(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier, Projectile projectile, EntityHitResult hit, @Nullable LivingEntity attacker, @Nullable LivingEntity target, boolean notBlocked) {
        // A non-living hit entity gives a null target and plays nothing.
        if (target != null && attacker instanceof ServerPlayer player) {
            playSoundEffect(player, target, true, persistentData);
        }
        // Always false; the hit is otherwise left alone.
        return false;
    }

    @Override
    public boolean onProjectileHitsBlock(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier, Projectile projectile, BlockHitResult hit, @Nullable LivingEntity attacker) {
        if (attacker instanceof ServerPlayer player) {
            // A block hit plays on the projectile itself and, unlike thrown-tool block hits, keeps
            // the sound after removal.
            playSoundEffect(player, projectile, true, persistentData);
        }
        return false;
    }

    @Override
    public void onProjectileShoot(IToolStackView tool, ModifierEntry modifier, @Nullable LivingEntity shooter, ItemStack ammo, Projectile projectile, @Nullable AbstractArrow arrow, ModDataNBT persistentData, boolean primary) {
        // Same copy as onProjectileLaunch, so shot ammo also carries the sound.
        getSoundEffect(tool.getPersistentData()).ifPresent(soundEffect -> persistentData.putString(getId(), soundEffect.m_11660_().toString()));
    }

    @Override
    public void onThrownToolHitEntity(IToolStackView tool, ModifierEntry modifier, ThrownTool thrownTool, LivingEntity attacker, Entity target, @Nullable LivingEntity livingTarget) {
        // Entities that are not living are skipped before the owner check.
        if (livingTarget == null) {
            return;
        }
        if (attacker instanceof ServerPlayer player) {
            playSoundEffect(player, livingTarget, true, tool.getPersistentData());
        }
    }

    @Override
    public boolean onThrownToolHitsBlock(IToolStackView tool, ModifierEntry modifier, ThrownTool thrownTool, LivingEntity owner, BlockPos pos) {
        if (owner instanceof ServerPlayer player) {
            // Passes false for keeping the sound after removal, the opposite of the entity-hit
            // case.
            playSoundEffect(player, thrownTool, false, tool.getPersistentData());
        }
        return false;
    }

    @Override
    public void onShieldBlock(IToolStackView tool, ModifierEntry modifier, LivingEntity entity, DamageSource source, float damage) {
        if (entity instanceof ServerPlayer player) {
            // The slot comes from the player's current hand value, so the stop callback watches
            // the shield being held.
            playSoundEffect(player, CRUtil.getSlotReference(player, player.m_7655_()), tool.getPersistentData());
        }
    }

    /**
     * Slot path: the start packet goes to clients within 64 blocks of the player and carries a
     * seed drawn from the level's random. The stop callback is registered afterwards, so a sound
     * that never started registers no callback.
     */
    public void playSoundEffect(ServerPlayer player, SlotReference slotReference, IModDataView persistentData) {
        SoundEvent soundEffect = getSoundEffect(persistentData).orElse(null);
        if (soundEffect == null)
            return;
        CRPacketHandler.INSTANCE.send(CRUtil.withinDistance(player, 64d, null),
                new StartSoundEffectPacket(
                        player.m_20148_(),
                        slotReference,
                        soundEffect,
                        player.m_9236_().f_46441_.m_188505_(),
                        false));
        // add() skips registration if this player and slot are already watched, so repeated hits
        // do not pile up callbacks.
        new SoundEffectCallback(player, slotReference).add();
    }

    public void playSoundEffect(ServerPlayer player, Entity entity, boolean persistOnRemove, IModDataView persistentData) {
        if (entity.m_9236_().f_46443_)
            return;
        SoundEvent soundEffect = getSoundEffect(persistentData).orElse(null);
        if (soundEffect == null)
            return;
        // Distance is measured from the entity, not the player. The player's UUID still goes in
        // the packet alongside the entity's id.
        GTPacketHandler.INSTANCE.send(CRUtil.withinDistance(entity, 64d, null),
                new PlayEntitySoundEventPacket(player.m_20148_(), entity.m_19879_(), soundEffect,
                        player.m_9236_().f_46441_.m_188505_(), persistOnRemove));
    }

    /**
     * A missing key gives empty; a null from the parse also becomes empty through ofNullable.
     */
    public Optional<ResourceLocation> getSoundEffectId(IModDataView persistentData) {
        if (!persistentData.contains(getId())) {
            return Optional.empty();
        }
        return Optional.ofNullable(ResourceLocation.m_135820_(persistentData.getString(getId())));
    }

    public Optional<SoundEvent> getSoundEffect(IModDataView persistentData) {
        // Any failure to get an id yields empty, which every caller treats as "play nothing".
        return getSoundEffectId(persistentData).map(SoundEvent::m_262824_);
    }

    // Stops a slot's sound effect once that inventory slot changes
    public static class SoundEffectCallback extends InventoryCallbacksManager.Callback {
        /**
         * Shared by all players and callbacks. A key is present from a successful add until
         * onChange fires for that player and slot.
         */
        public static final HashSet<Tuple<UUID, SlotReference>> EXISTING_CALLBACKS = new HashSet<>();

        public SoundEffectCallback(ServerPlayer player, SlotReference slotReference) {
            super(player, slotReference);
        }

        public void add() {
            Tuple<UUID, SlotReference> callbackKey = new Tuple<>(playerId, slotReference);
            // The key is recorded only when the manager accepts the callback. If it refuses, a
            // later play tries again.
            if (!EXISTING_CALLBACKS.contains(callbackKey) && InventoryCallbacksManager.addCallback(this)) {
                EXISTING_CALLBACKS.add(callbackKey);
            }
        }

        @Override
        public void onChange(@Nullable ServerPlayer player) {
            // The key is cleared before stopping, so the next play in this slot registers a fresh
            // callback.
            EXISTING_CALLBACKS.remove(new Tuple<>(playerId, slotReference));
            // With the player present, the stop packet goes to the player's dimension. Without
            // one, it goes to every client, using the stored playerId because no player object is
            // available.
            if (player != null) {
                CRPacketHandler.INSTANCE.send(
                        PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
                        new StopSoundEffectPacket(player.m_20148_(), slotReference));
            } else {
                CRPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(),
                        new StopSoundEffectPacket(playerId, slotReference));
            }
        }
    }
}
