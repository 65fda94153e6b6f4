/*
 * Applies per-stack attribute overrides read through ItemAttributes. While item attribute
 * modifiers are gathered, each value present replaces all modifiers for that attribute with one
 * modifier. Main-hand values use UUIDs from ItemAccessor or a fixed knockback UUID, and slot-bound
 * values use name-and-slot UUIDs from makeUuid. The handler also overrides the damage of scguns
 * projectiles with the attack damage of the weapon that fired them. After a death, when the game
 * rule f_46133_ is on, it refills each gun in the inventory from the gun's stored extra ammo.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.mixin.ItemAccessor;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.ribs.scguns.common.Gun;
import top.ribs.scguns.common.ReloadType;
import top.ribs.scguns.entity.projectile.ProjectileEntity;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.util.GunModifierHelper;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ItemAttributeEventHandler {
    /**
     * Subtracted so the modifier plus this base gives the stored value, e.g. a stored attack
     * damage of 8 becomes an ADDITION modifier of 7.
     */
    private static final double PLAYER_BASE_ATTACK_DAMAGE = 1;
    /**
     * Likewise a stored attack speed of 1.6 becomes a modifier of 1.6 - 4 = -2.4.
     */
    private static final double PLAYER_BASE_ATTACK_SPEED = 4;
    private static final String TAG_AMMO_COUNT = "AmmoCount";
    /**
     * makeUuid is deterministic, so this modifier gets the same UUID on every run.
     */
    private static final UUID ATTACK_KNOCKBACK_UUID = makeUuid("attack_knockback", EquipmentSlot.MAINHAND);

    /**
     * LOW priority runs after NORMAL and higher listeners, so the removals here also clear
     * modifiers they added.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void applyItemAttributes(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        EquipmentSlot slot = event.getSlotType();

        if (slot == EquipmentSlot.MAINHAND) {

            // Guns keep their own attack damage modifier
            if (!(stack.m_41720_() instanceof GunItem)) {
                ItemAttributes.getAttackDamage(stack).ifPresent(
                        attackDamage -> replaceModifier(event, Attributes.f_22281_, ItemAccessor.gooptech$getBaseAttackDamageUuid(), attackDamage - PLAYER_BASE_ATTACK_DAMAGE)
                );
            }
            ItemAttributes.getAttackKnockback(stack).ifPresent(
                attackKnockback -> replaceModifier(event, Attributes.f_22282_, ATTACK_KNOCKBACK_UUID, attackKnockback)
            );
            ItemAttributes.getAttackSpeed(stack).ifPresent(
                attackSpeed -> replaceModifier(event, Attributes.f_22283_, ItemAccessor.gooptech$getBaseAttackSpeedUuid(), attackSpeed - PLAYER_BASE_ATTACK_SPEED)
            );
        }

        // These apply only when the event's slot equals the slot Mob.m_147233_ gives for the
        // stack, so if that slot is MAINHAND both blocks run.
        if (slot == Mob.m_147233_(stack)) {
            ItemAttributes.getArmor(stack).ifPresent(
                armor -> replaceModifier(event, Attributes.f_22284_, makeUuid("armor", slot), armor)
            );
            ItemAttributes.getArmorToughness(stack).ifPresent(
                armorToughness -> replaceModifier(event, Attributes.f_22285_, makeUuid("armor_toughness", slot), armorToughness)
            );
            ItemAttributes.getKnockbackResistance(stack).ifPresent(
                knockbackResistance -> replaceModifier(event, Attributes.f_22278_, makeUuid("knockback_resistance", slot), knockbackResistance)
            );
            // Speed is stored as a percentage and applied as MULTIPLY_BASE, e.g. 25 becomes 0.25,
            // adding a quarter of the base value.
            ItemAttributes.getSpeed(stack).ifPresent(
                speed -> replaceModifier(event, Attributes.f_22279_, makeUuid("speed", slot), speed / 100, AttributeModifier.Operation.MULTIPLY_BASE)
            );
            ItemAttributes.getMaxHealth(stack).ifPresent(
                maxHealth -> replaceModifier(event, Attributes.f_22276_, makeUuid("max_health", slot), maxHealth)
            );
            // Gravity uses the same percentage scaling, e.g. -50 becomes -0.5 times the base.
            ItemAttributes.getGravity(stack).ifPresent(
                gravity -> replaceModifier(event, ForgeMod.ENTITY_GRAVITY.get(), makeUuid("gravity", slot), gravity / 100, AttributeModifier.Operation.MULTIPLY_BASE)
            );
        }
    }

    /**
     * HIGH priority sets the amount before NORMAL and lower listeners see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void applyGunDamage(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) {
            return;
        }

        // When the m_7640_ entity is an scguns ProjectileEntity and its weapon has an attack
        // damage override, the amount is replaced outright, e.g. an override of 12 makes the
        // amount 12 whatever it was.
        if (event.getSource().m_7640_() instanceof ProjectileEntity projectile) {
            ItemAttributes.getAttackDamage(projectile.getWeapon())
                    .ifPresent(attackDamage -> event.setAmount((float)attackDamage));
        }
    }

    @SubscribeEvent
    public static void reloadGunsOnRespawn(PlayerEvent.Clone event) {
        // Only clones caused by a death trigger refills.
        if (!event.isWasDeath()) {
            return;
        }

        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) {
            return;
        }

        if (!player.m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) {
            return;
        }

        Inventory inventory = player.m_150109_();
        // Every slot index below m_6643_ is visited, and stacks that aren't guns return at once.
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            reloadFromExtraAmmo(inventory.m_8020_(slot));
        }
    }

    /**
     * Raises AmmoCount toward the modified capacity and pays for it from the stack's extra ammo,
     * except when that store is -1.
     */
    private static void reloadFromExtraAmmo(ItemStack stack) {
        if (!(stack.m_41720_() instanceof GunItem gun)) {
            return;
        }

        ItemAttributes.getExtraAmmo(stack).ifPresent(extraAmmo -> {
            Gun modifiedGun = gun.getModifiedGun(stack);
            CompoundTag tag = stack.m_41784_();
            int capacity = GunModifierHelper.getModifiedAmmoCapacity(stack, modifiedGun);
            int loaded = tag.m_128451_(TAG_AMMO_COUNT);

            // Full reload
            if (loaded >= capacity) {
                return;
            }

            // A SINGLE_ITEM gun costs 1 extra ammo yet is set to full capacity, e.g. 2 of 6 loaded
            // becomes 6 for a cost of 1.
            boolean singleItem = modifiedGun.getReloads().getReloadType() == ReloadType.SINGLE_ITEM;

            // Amount to reload
            int cost = singleItem ? 1 : capacity - loaded;

            // -1 is infinite ammo
            if (extraAmmo != -1) {
                // Amount able to reload
                cost = Math.min(cost, Math.max(extraAmmo, 0));
                // Example: capacity 30, loaded 10 and extraAmmo 5 give a cost of 20 capped to 5,
                // so extra ammo drops to 0 and AmmoCount becomes 15. An extraAmmo of 0, or any
                // negative other than -1, gives a cost of 0 and changes nothing.
                if (cost == 0) {
                    return;
                }

                // The infinite case never reaches here, so a store of -1 is never reduced.
                ItemAttributes.setExtraAmmo(stack, extraAmmo - cost);
            }

            // If the gun reloads items instead of a bunch of bullets at once,
            // set ammo to capacity
            tag.m_128405_(TAG_AMMO_COUNT, singleItem ? capacity : loaded + cost);
        });
    }

    private static void replaceModifier(ItemAttributeModifierEvent event, Attribute attribute, UUID uuid, double amount) {
        replaceModifier(event, attribute, uuid, amount, AttributeModifier.Operation.ADDITION);
    }

    /**
     * removeAttribute drops every modifier already in the event for the attribute, whatever its
     * source, before the single replacement is added.
     */
    private static void replaceModifier(ItemAttributeModifierEvent event, Attribute attribute, UUID uuid, double amount, AttributeModifier.Operation operation) {
        event.removeAttribute(attribute);
        event.addModifier(attribute, new AttributeModifier(uuid, "Item attribute", amount, operation));
    }

    /**
     * Builds a name-based UUID from the UTF-8 text "gooptech:", the name, ":" and the slot's
     * m_20751_ string, so the same name and slot always give the same UUID.
     */
    private static UUID makeUuid(String name, EquipmentSlot slot) {
        return UUID.nameUUIDFromBytes(("gooptech:" + name + ":" + slot.m_20751_()).getBytes(StandardCharsets.UTF_8));
    }
}
