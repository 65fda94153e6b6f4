// Stand-in for Minecraft's LivingEntity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    /**
     * With no supplier, every attribute starts at its own default here; Minecraft looks up the
     * type's registered defaults.
     */
    private final AttributeMap attributes = new AttributeMap(null);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    @Nullable private LivingEntity lastHurtByMob;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Subtracts the raw amount, with no armour, invulnerability time or Forge hurt events as
        // in Minecraft.
        if (!m_6084_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        m_21153_(health - amount);
        if (health <= 0.0F) m_6667_(source);
        return true;
    }

    /** Dies: Forge's LivingDeathEvent is posted. */
    public void m_6667_(DamageSource source) {
        // Ignores whether the event is canceled; Minecraft's die also drops loot and marks the
        // entity dead.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    @Nullable
    public LivingEntity m_21232_() { return lastHurtByMob; }

    public AttributeMap m_21204_() { return attributes; }
    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    /**
     * Always replaces and returns true; Minecraft merges with an existing effect and may refuse
     * it.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }
    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    // tick: one game tick of this entity (here only its effects)
    public void m_8119_() {
        f_19797_++;
        m_21217_();
    }

    // tickEffects: an effect that runs out is removed after MobEffectEvent.Expired; one replaced while ticking stays
    protected void m_21217_() {
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            if (!effect.m_19552_(this, () -> { }) && activeEffects.get(effect.m_19544_()) == effect) {
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
                activeEffects.remove(effect.m_19544_());
            }
        }
    }

    // eat: the food's effects are given (each with its chance), one item is used up
    public ItemStack m_5584_(Level level, ItemStack food) {
        FoodProperties properties = food.m_41720_().m_41473_();
        if (properties != null) {
            for (FoodProperties.Effect effect : properties.getEffects()) {
                if (level.f_46441_.m_188501_() < effect.probability()) m_7292_(effect.effect().get());
            }
        }
        food.m_41774_(1);
        m_146850_(net.minecraft.world.level.gameevent.GameEvent.f_157806_);
        return food;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public InteractionHand m_7655_() { return usedItemHand; }
    /**
     * Always false here; Minecraft reports true while a shield is raised.
     */
    public boolean m_21254_() { return false; }

    @Override
    public SlotAccess m_141942_(int slot) {
        EquipmentSlot equipmentSlot = slot == 98 ? EquipmentSlot.MAINHAND
                : slot == 99 ? EquipmentSlot.OFFHAND
                : slot >= 100 && slot <= 103 ? armorSlot(slot - 100)
                : null;
        if (equipmentSlot == null) return super.m_141942_(slot);
        // Accepts any stack in any slot; Minecraft's armour slots refuse items that do not fit
        // them.
        return SlotAccess.of(() -> m_6844_(equipmentSlot), stack -> m_8061_(equipmentSlot, stack));
    }

    private static EquipmentSlot armorSlot(int index) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_254934_() && slot.m_20749_() == index) return slot;
        }
        return null;
    }

    /**
     * Null here, where Minecraft plays generic hurt, death and fall sounds.
     */
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable
    protected SoundEvent m_5592_() { return null; }
    public Fallsounds m_196493_() { return new Fallsounds(null, null); }

    public record Fallsounds(SoundEvent small, SoundEvent big) { }
}
