/*
 * Checks how values set through ItemAttributes show up in play. Stack modifiers are read by asking
 * a stack for one slot's modifiers, as the game does when an item is equipped. Gun damage is read
 * from a hurt event posted with a bullet as the direct source. The respawn refill is read from gun
 * tags after clone events are posted under both keepInventory settings. Every gun is a plain
 * GunItem built by the helper, with a chosen magazine size and reload type.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.mixin.ItemAccessor;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import top.ribs.scguns.common.Gun;
import top.ribs.scguns.common.ReloadType;
import top.ribs.scguns.entity.projectile.BasicBulletProjectileEntity;
import top.ribs.scguns.item.GunItem;

/** Item attributes in play: modifiers the host asks the item for, gun damage, and guns refilled on respawn. */
class ItemAttributeEventHandlerTest extends PlayTest {

    /**
     * Capacity is the full magazine; the refill test expects AmmoCount to be raised to exactly
     * this number.
     */
    static GunItem gun(int capacity, ReloadType reloadType) {
        return new GunItem(new Item.Properties(), new Gun(new Gun.Reloads(capacity, reloadType), new Gun.Projectile(GTItems.CANCER_ARROW.get())));
    }

    /**
     * Fails unless exactly one modifier sits on the attribute, so a leftover default modifier
     * beside the item's own counts as a failure.
     */
    private static AttributeModifier only(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
        Collection<AttributeModifier> found = modifiers.get(attribute);
        assertEquals(1, found.size(), "one modifier is left for the attribute");
        return Iterables.getOnlyElement(found);
    }

    @Test
    void theHeldItemsDamageAndSpeedReplaceThePlayersBase() {
        ItemStack sword = new ItemStack(GTItems.VALOR_INGOT.get());
        ItemAttributes.setAttackDamage(sword, 7F);
        ItemAttributes.setAttackSpeed(sword, 1.5F);
        ItemAttributes.setAttackKnockback(sword, 2F);

        // The host asks the stack for its main-hand modifiers when it is equipped.
        Multimap<Attribute, AttributeModifier> modifiers = sword.m_41638_(EquipmentSlot.MAINHAND);

        // The item reuses the base attack damage UUID exposed by ItemAccessor, so its modifier
        // takes the place of the one that ID already marks rather than adding to it.
        AttributeModifier damage = only(modifiers, Attributes.f_22281_);
        assertEquals(ItemAccessor.gooptech$getBaseAttackDamageUuid(), damage.m_22209_());
        assertEquals(6, damage.m_22218_(), 1e-6, "7 total damage is the player's 1 plus 6");
        AttributeModifier speed = only(modifiers, Attributes.f_22283_);
        assertEquals(ItemAccessor.gooptech$getBaseAttackSpeedUuid(), speed.m_22209_());
        // Same rule for speed: the player's base attack speed of 4, taken from the set 1.5, gives
        // -2.5.
        assertEquals(-2.5, speed.m_22218_(), 1e-6);
        // Knockback is passed through as set, 2, with nothing subtracted.
        assertEquals(2, only(modifiers, Attributes.f_22282_).m_22218_(), 1e-6);
        assertTrue(sword.m_41638_(EquipmentSlot.OFFHAND).isEmpty(), "the off hand gets none of them");
    }

    @Test
    void armorAttributesApplyOnlyInTheItemsOwnSlotAndGunsKeepTheirDamage() {
        ItemStack pants = new ItemStack(GTItems.THE_PANTS.get());
        ItemAttributes.setArmor(pants, 5F);
        ItemAttributes.setSpeed(pants, 20F);

        Multimap<Attribute, AttributeModifier> legs = pants.m_41638_(EquipmentSlot.LEGS);
        assertEquals(5, only(legs, Attributes.f_22284_).m_22218_(), 1e-6);
        // Speed is given in percent: 20 becomes 0.2 under MULTIPLY_BASE, so the player's base
        // movement speed of 0.1 would become 0.12.
        AttributeModifier speed = only(legs, Attributes.f_22279_);
        assertEquals(0.2, speed.m_22218_(), 1e-6, "20 percent of the base");
        assertEquals(AttributeModifier.Operation.MULTIPLY_BASE, speed.m_22217_());
        assertTrue(pants.m_41638_(EquipmentSlot.MAINHAND).isEmpty(), "held, armor values do nothing");

        ItemStack gun = new ItemStack(gun(6, ReloadType.MAG_FED));
        ItemAttributes.setAttackDamage(gun, 12F);
        // Attack damage is set to 12, yet the gun's main-hand modifiers have no attack damage
        // entry; the next test shows that value reaching its bullets instead.
        assertFalse(gun.m_41638_(EquipmentSlot.MAINHAND).containsKey(Attributes.f_22281_), "a gun's melee damage is its own");
    }

    @Test
    void aBulletDealsItsGunsAttackDamage() {
        ServerPlayer shooter = join("Shooter", 0, 64, 0);
        ServerPlayer target = join("Target", 5, 64, 0);
        ItemStack weapon = new ItemStack(gun(6, ReloadType.MAG_FED));
        ItemAttributes.setAttackDamage(weapon, 12F);
        // The bullet carries the weapon stack, and the handler reads the damage from that stack.
        BasicBulletProjectileEntity bullet = new BasicBulletProjectileEntity(null, shooter.m_9236_());
        bullet.setWeapon(weapon);

        // The host posts the hurt of the target, hit by the bullet the shooter fired.
        DamageSource source = new DamageSource(Holder.m_205709_(new DamageType("bullet", 0.1F)), bullet, shooter);
        // The event starts at 3, so a result of 12 shows the handler replaced the amount rather
        // than adding to it.
        LivingHurtEvent event = new LivingHurtEvent(target, source, 3);
        post(event);

        assertEquals(12, event.getAmount());

        // The same target is hurt by the shooter directly, with no projectile in the source, and
        // keeps its 3.
        LivingHurtEvent punch = new LivingHurtEvent(target, new DamageSource(Holder.m_205709_(new DamageType("player", 0.1F)), shooter), 3);
        post(punch);
        assertEquals(3, punch.getAmount(), "only projectiles take the gun's damage");
    }

    @Test
    void gunsRefillFromTheirExtraAmmoOnRespawnWithKeepInventory() {
        ServerPlayer player = join("Respawner", 0, 64, 0);
        // Four guns in slots 0 to 3 cover the refill cases: a 6-round magazine gun holding 2 with
        // 10 extra, a single-item gun holding 2 with 3 extra, -1 extra, and 0 extra.
        ItemStack magazine = new ItemStack(gun(6, ReloadType.MAG_FED));
        magazine.m_41784_().m_128405_("AmmoCount", 2);
        ItemAttributes.setExtraAmmo(magazine, 10);
        ItemStack shells = new ItemStack(gun(6, ReloadType.SINGLE_ITEM));
        shells.m_41784_().m_128405_("AmmoCount", 2);
        ItemAttributes.setExtraAmmo(shells, 3);
        ItemStack infinite = new ItemStack(gun(6, ReloadType.MAG_FED));
        ItemAttributes.setExtraAmmo(infinite, -1);
        ItemStack spent = new ItemStack(gun(6, ReloadType.MAG_FED));
        ItemAttributes.setExtraAmmo(spent, 0);
        ItemStack[] guns = {magazine, shells, infinite, spent};
        for (int slot = 0; slot < guns.length; slot++) {
            player.m_150109_().m_6836_(slot, guns[slot]);
        }
        // One handle to the rule is used both to set it and to reset it.
        GameRules.BooleanValue keepInventory = server.m_129900_().m_46170_(GameRules.f_46133_);

        try {
            // Not a death, then a death without keepInventory: nothing is refilled.
            post(new PlayerEvent.Clone(player, player, false));
            keepInventory.m_46246_(false, server);
            post(new PlayerEvent.Clone(player, player, true));
            assertEquals(2, magazine.m_41783_().m_128451_("AmmoCount"));

            // With keepInventory on, a clone after death refills each gun from its extra ammo.
            keepInventory.m_46246_(true, server);
            post(new PlayerEvent.Clone(player, player, true));
        } finally {
            // The game rule lives on the server that all tests share, so it is switched off again
            // even if an assertion above fails.
            keepInventory.m_46246_(false, server);
        }

        // The magazine gun needed 6 - 2 = 4 rounds, which came out of its 10 extra.
        assertEquals(6, magazine.m_41783_().m_128451_("AmmoCount"));
        assertEquals(6, ItemAttributes.getExtraAmmo(magazine).getAsInt(), "4 rounds were taken from 10");
        // Here the extra ammo counts items, not rounds: 4 rounds went in, yet only one item is
        // taken, 3 - 1 = 2.
        assertEquals(6, shells.m_41783_().m_128451_("AmmoCount"), "a single-item gun is filled for one item");
        assertEquals(2, ItemAttributes.getExtraAmmo(shells).getAsInt());
        assertEquals(6, infinite.m_41783_().m_128451_("AmmoCount"));
        assertEquals(-1, ItemAttributes.getExtraAmmo(infinite).getAsInt(), "infinite extra ammo is never spent");
        // Extra ammo of 0 leaves the gun with no rounds at all.
        assertEquals(0, spent.m_41784_().m_128451_("AmmoCount"), "no extra ammo left, no refill");
    }
}
