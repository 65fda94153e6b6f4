package dalmenex.gooptech.item;

import dalmenex.gooptech.util.CommandUtil;

import java.util.List;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Class that wraps up NBT tags for various item properties.
 */
public class ItemAttributes {

    /* ================================== General ================================== */

    /**
     * NBT tag for whether an item never takes durability damage.
     */
    public static final String TAG_UNBREAKABLE = "Unbreakable";

    /**
     * Returns true if the item will never take durability damage.
     * 
     * Minecraft Name: <code>Unbreakable</code>
     * 
     * @param stack item to check
     * @return true if the item will never take durability damage
     * 
     * @see #setUnbreakable(ItemStack, boolean)
     */
    public static boolean isUnbreakable(ItemStack stack) {
        // An empty stack never reports the flag, so callers can pass an empty slot without
        // checking it first.
        if (stack.m_41619_()) return false;
        // The tag may be absent on a stack that was never modified; the null check below avoids
        // reading from it.
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(TAG_UNBREAKABLE);
    }

    /**
     * Sets an item to take no durability damage, or take durability damage.
     * 
     * Minecraft Name: <code>Unbreakable</code>
     * 
     * @param stack item to change
     * @param isUnbreakable true will make the item never take durability damage, false will allow damage
     * 
     * @see #isUnbreakable(ItemStack)
     */
    public static void setUnbreakable(ItemStack stack, boolean isUnbreakable) {
        // Empty stacks are left untouched so that no tag is ever created on them.
        if (stack.m_41619_()) return;
        if (isUnbreakable) {
            // Only true is written; false removes the key instead, so a cleared flag leaves no
            // leftover entry in the tag.
            stack.m_41784_().m_128379_(TAG_UNBREAKABLE, true);
        } else {
            // Removing the key reads back as false from the getter, the same result as never
            // having set it.
            stack.m_41749_(TAG_UNBREAKABLE);
        }
    }

    /** NBT tag for whether an item is an item made for tournament use. */
    public static final String TAG_TOURNEY_ITEM = "TourneyItem";
    
    /**
     * Returns true if the item is meant to be used in a tournament setting.
     * 
     * Minecraft Name: <code>TourneyItem</code>
     * 
     * @param stack item to check
     * @return true if the item is meant to be used in a tournament setting
     * 
     * @see #setTourneyItem(ItemStack, boolean)
     */
    public static boolean isTourneyItem(ItemStack stack) {
        if (stack.m_41619_()) return false;
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(TAG_TOURNEY_ITEM);
    }

    /**
     * Sets an item as an item that is meant to be used in a tournament setting.
     * 
     * Minecraft Name: <code>TourneyItem</code>
     * 
     * @param stack item to change
     * @param isTourneyItem true will make the item meant to be used in a tournament setting
     * 
     * @see #isTourneyItem(ItemStack)
     */
    public static void setTourneyItem(ItemStack stack, boolean isTourneyItem) {
        // Same rule as the unbreakable flag: empty stacks are skipped and only a true value is
        // stored.
        if (stack.m_41619_()) return;
        if (isTourneyItem) {
            stack.m_41784_().m_128379_(TAG_TOURNEY_ITEM, true);
        } else {
            stack.m_41749_(TAG_TOURNEY_ITEM);
        }
    }

    /** NBT tag for whether an item does not need to use the primary ammunition. */
    public static final String TAG_INFINITE_AMMO = "IgnoreAmmo";

    /** 
     * Returns true if the item does not need to use the primary ammunition.
     * 
     * Minecraft Name: <code>IgnoreAmmo</code>
     * 
     * @param stack item to check
     * @return true if the item does not need to use the primary ammunition
     * 
     * @see #setInfiniteAmmo(ItemStack, boolean)
     */
    public static boolean hasInfiniteAmmo(ItemStack stack) {
        if (stack.m_41619_()) return false;
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(TAG_INFINITE_AMMO);
    }

    /** 
     * Sets an item as not needing to use the primary ammunition.
     * 
     * Minecraft Name: <code>IgnoreAmmo</code>
     * 
     * @param stack held item to check
     * @param hasInfiniteAmmo true if the item does not need to use the primary ammunition
     * 
     * @see #hasInfiniteAmmo(ItemStack)
     */
    public static void setInfiniteAmmo(ItemStack stack, boolean hasInfiniteAmmo) {
        // Same rule as the unbreakable flag: empty stacks are skipped and only a true value is
        // stored.
        if (stack.m_41619_()) return;
        if (hasInfiniteAmmo) {
            stack.m_41784_().m_128379_(TAG_INFINITE_AMMO, true);
        } else {
            stack.m_41749_(TAG_INFINITE_AMMO);
        }
    }

    /** NBT tag for the number of extra reloads an item can hold. Equals -1 if it has infinite reloads. */
    public static final String TAG_EXTRA_AMMO = "ExtraAmmo";

    /**
     * Returns the number of extra reloads or -1 if it has infinite reloads.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>ExtraAmmo</code>
     * 
     * @param stack item to check
     * @return the number of extra reloads or -1 if it has infinite reloads - Empty if inaccessible
     * 
     * @see #hasInfiniteReloads(ItemStack)
     * @see #setExtraAmmo(ItemStack, Integer)
     */
    public static OptionalInt getExtraAmmo(ItemStack stack) {
        // Empty means no usable value here; callers such as usesVanillaAmmo read that as the key
        // being absent.
        if (stack.m_41619_()) return OptionalInt.empty();
        CompoundTag tag = stack.m_41783_();
        // 3 is the int tag type
        if (tag != null && tag.m_128425_(TAG_EXTRA_AMMO, 3)) {
            // Only an int-typed entry is accepted; a key stored as another numeric type reads as
            // empty rather than being converted.
            return OptionalInt.of(tag.m_128451_(TAG_EXTRA_AMMO));
        }
        return OptionalInt.empty();
    }

    /**
     * Sets the number of extra reloads.
     * 
     * Minecraft Name: <code>ExtraAmmo</code>
     * 
     * @param stack item to set
     * @param extraAmmo the amount of extra reloads (-1 = infinite)
     * 
     * @see #hasInfiniteReloads(ItemStack)
     * @see #getExtraAmmo(ItemStack)
     */
    public static void setExtraAmmo(ItemStack stack, @Nullable Integer extraAmmo) {
        if (stack.m_41619_()) return;
        if (extraAmmo == null) {
            // Null removes the key, which makes getExtraAmmo return empty and usesVanillaAmmo
            // return true unless the infinite ammo flag is set.
            stack.m_41749_(TAG_EXTRA_AMMO);
        } else {
            // Any int is stored as given, including -1 for infinite reloads; negative values other
            // than -1 are not rejected.
            stack.m_41784_().m_128405_(TAG_EXTRA_AMMO, extraAmmo);
        }
    }

    /** 
     * Return true if the item has infinite reloads. 
     * 
     * @param stack item to check
     * @return true if the item has infinite reloads
     * 
     * @see #getExtraAmmo(ItemStack)
     */
    public static boolean hasInfiniteReloads(ItemStack stack) {
        // Only an exact stored -1 counts as infinite; an absent key or 0 does not.
        return getExtraAmmo(stack).equals(OptionalInt.of(-1));
    }

    /**
     * Returns true if the item can only be used if the player has a minecraft item corresponding to the weapon's ammunition.
     * 
     * @param stack item to check
     * @return true if the item can only be used if the player has a minecraft item corresponding to the weapon's ammunition
     */
    public static boolean usesVanillaAmmo(ItemStack stack) {
        // Vanilla ammo is used only when neither the infinite ammo flag nor any ExtraAmmo count is
        // set, so a stored count of 0 still switches it off.
        return !hasInfiniteAmmo(stack) && getExtraAmmo(stack).isEmpty();
    }

    /** NBT tag for the ticks required between items being used. */
    public static final String TAG_COOLDOWN = "Cooldown";

    /**
     * Returns how long of a cooldown an item has
     * Empty means the item has no cooldown. 
     * 
     * Minecraft Name: <code>Cooldown</code>
     * 
     * @param stack item to check
     * @return how long of a cooldown an item has - Empty means the item has no cooldown. 
     * 
     * @see #setCooldown(ItemStack, Integer)
     */
    public static OptionalInt getCooldown(ItemStack stack) {
        if (stack.m_41619_()) return OptionalInt.empty();
        CompoundTag tag = stack.m_41783_();
        // Like ExtraAmmo, a non-int entry is treated as no cooldown.
        if (tag != null && tag.m_128425_(TAG_COOLDOWN, 3)) {
            return OptionalInt.of(tag.m_128451_(TAG_COOLDOWN));
        }
        return OptionalInt.empty();
    }

    /**
     * Sets the amount of ticks the item takes to be used.
     * Null removes the cooldown.
     * 
     * Minecraft Name: <code>Cooldown</code>
     * 
     * @param stack item to set
     * @param cooldown amount of ticks the item takes to be used, null removes the cooldown.
     * 
     * @see #getCooldown(ItemStack)
     */
    public static void setCooldown(ItemStack stack, @Nullable Integer cooldown) {
        if (stack.m_41619_()) return;
        if (cooldown == null) {
            stack.m_41749_(TAG_COOLDOWN);
        } else {

            // The value is stored unchecked, so 0 or a negative cooldown is kept as given.
            stack.m_41784_().m_128405_(TAG_COOLDOWN, cooldown);
        }
    }

    /** NBT tag for commands to make the shooter run when a hit kills a player. */
    public static final String TAG_ON_KILL = "OnKill";

    /**
     * Returns a list of commands that run when the item kills a player.
     * 
     * Minecraft Name: <code>OnKill</code>
     * 
     * @param stack item to check
     * @return a list of commands that run when the item kills a player
     * @see #setOnKill(ItemStack, List)
     * @see dalmenex.gooptech.util.CommandUtil
     */
    public static List<String> getOnKill(ItemStack stack) {
        // Reading is delegated to CommandUtil, which is given a possibly null tag when the stack
        // has never been modified.
        if (stack.m_41619_()) return List.of();
        return CommandUtil.readCommands(stack.m_41783_(), TAG_ON_KILL);
    }

    /**
     * Sets the list of commands the item runs if the item kills a player.
     * 
     * Minecraft Name: <code>OnKill</code>
     * 
     * @param stack item to set
     * @param commands the commands to run on kill
     * @see #getOnKill(ItemStack)
     * @see dalmenex.gooptech.util.CommandUtil
     */
    public static void setOnKill(ItemStack stack, List<String> commands) {
        if (stack.m_41619_()) return;
        // An empty list removes the key rather than storing an empty list, so the two states read
        // back the same.
        if (commands.isEmpty()) {
            stack.m_41749_(TAG_ON_KILL);
        } else {
            stack.m_41784_().m_128365_(TAG_ON_KILL, CommandUtil.writeCommands(commands));
        }
    }

    /* ================================== Combat Attributes ================================== */

    /** NBT tag for how much base damage an item deals. */
    public static final String TAG_ATTACK_DAMAGE = "AttackDamage";

    /**
     * Returns the base amount of damage an item deals.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>AttackDamage</code>
     * 
     * @param stack item to check
     * @return the base amount of damage an item deals - Empty if inaccessible
     * 
     * @see #setAttackDamage(ItemStack, Float)
     */
    public static OptionalDouble getAttackDamage(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // 5 is the float tag type
        if (tag != null && tag.m_128425_(TAG_ATTACK_DAMAGE, 5)) {
            // The float is widened to double for OptionalDouble, so for example 0.1f comes back as
            // 0.10000000149011612.
            return OptionalDouble.of(tag.m_128457_(TAG_ATTACK_DAMAGE));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets the base amount of damage the item deals.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>AttackDamage</code>
     * 
     * @param stack item to set
     * @param attackDamage the base amount of damage the item deals, null will reset to default
     * 
     * @see #getAttackDamage(ItemStack)
     */
    public static void setAttackDamage(ItemStack stack, @Nullable Float attackDamage) {
        if (stack.m_41619_()) return;
        if (attackDamage == null) {
            stack.m_41749_(TAG_ATTACK_DAMAGE);
        } else {
            stack.m_41784_().m_128350_(TAG_ATTACK_DAMAGE, attackDamage);
        }
    }    

    /** NBT tag for the base amount a melee weapon knocks back. */
    public static final String TAG_ATTACK_KNOCKBACK = "AttackKnockback";

    /**
     * Returns the base amount of knockback on attack an item does.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>AttackKnockback</code>
     * 
     * @param stack item to check
     * @return the base amount of knockback on attack an item does - Empty means inaccessible
     * 
     * @see #setAttackKnockback(ItemStack, Float)
     */
    public static OptionalDouble getAttackKnockback(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_ATTACK_KNOCKBACK, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_ATTACK_KNOCKBACK));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets the base amount of knockback on an attack the item does.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>AttackKnockback</code>
     * 
     * @param stack item to set
     * @param attackKnockback the base amount of knockback on attack the item does, null will reset to default
     * 
     * @see #getAttackKnockback(ItemStack)
     */
    public static void setAttackKnockback(ItemStack stack, @Nullable Float attackKnockback) {
        if (stack.m_41619_()) return;
        if (attackKnockback == null) {
            stack.m_41749_(TAG_ATTACK_KNOCKBACK);
        } else {
            stack.m_41784_().m_128350_(TAG_ATTACK_KNOCKBACK, attackKnockback);
        }
    }  

    /** NBT tag for the speed at which the item can be used. */
    public static final String TAG_ATTACK_SPEED = "AttackSpeed";

    /** 
     * Returns the speed at which the item can be used.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>AttackSpeed</code>
     * 
     * @param stack item to check
     * @return the speed at which the item can be used - Empty means inaccessible
     * 
     * @see #setAttackSpeed(ItemStack, Float)
     */
    public static OptionalDouble getAttackSpeed(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_ATTACK_SPEED, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_ATTACK_SPEED));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets the speed at which the item can be used.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>AttackSpeed</code>
     * 
     * @param stack item to set
     * @param attackSpeed the speed at which the item can be used, null will reset to default
     * 
     * @see #getAttackSpeed(ItemStack)
     */
    public static void setAttackSpeed(ItemStack stack, @Nullable Float attackSpeed) {
        if (stack.m_41619_()) return;
        if (attackSpeed == null) {
            stack.m_41749_(TAG_ATTACK_SPEED);
        } else {
            stack.m_41784_().m_128350_(TAG_ATTACK_SPEED, attackSpeed);
        }
    }  

    /** NBT tag for how much total physical damage reduction an item provides. */
    public static final String TAG_ARMOR = "Armor";

    /**
     * Returns how much total physical damage reduction an item provides
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>Armor</code>
     * 
     * @param stack item to check
     * @return how much total physical damage reduction an item provides - Empty if inaccessible
     * 
     * @see #setArmor(ItemStack, Float)
     */
    public static OptionalDouble getArmor(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_ARMOR, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_ARMOR));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets the total physical damage reduction the item provides.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>Armor</code>
     * 
     * @param stack item to set
     * @param armor the total physical damage reduction the item provides, null resets to default
     * 
     * @see #getArmor(ItemStack)
     */
    public static void setArmor(ItemStack stack, @Nullable Float armor) {
        if (stack.m_41619_()) return;
        if (armor == null) {
            stack.m_41749_(TAG_ARMOR);
        } else {
            stack.m_41784_().m_128350_(TAG_ARMOR, armor);
        }
    }  

    /** NBT tag for how resistant armor is to being overpowered. */
    public static final String TAG_ARMOR_TOUGHNESS = "ArmorToughness";

    /**
     * Returns how resistant armor is to being overpowered.
     * Empty means innaccessible.
     * 
     * Minecraft Name: <code>ArmorToughness</code>
     * 
     * @param stack item to check
     * @return how resistant armor is to being overpowered - Empty if inaccessible.
     * 
     * @see #setArmorToughness(ItemStack, Float)
     */
    public static OptionalDouble getArmorToughness(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_ARMOR_TOUGHNESS, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_ARMOR_TOUGHNESS));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets how resistant armor is to being overpowered.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>ArmorToughness</code>
     * 
     * @param stack item to set
     * @param armorToughness how resistant armor is to being overpowered, null resets to default
     * 
     * @see #getArmorToughness(ItemStack)
     */
    public static void setArmorToughness(ItemStack stack, @Nullable Float armorToughness) {
        if (stack.m_41619_()) return;
        if (armorToughness == null) {
            stack.m_41749_(TAG_ARMOR_TOUGHNESS);
        } else {
            stack.m_41784_().m_128350_(TAG_ARMOR_TOUGHNESS, armorToughness);
        }
    }  

    /** NBT tag for the fraction of knockback the player will now take, from 0 resistance to full resistance. (15% resistance means 0.15 knockback resistance) */
    public static final String TAG_KNOCKBACK_RESISTANCE = "KnockbackResistance";

    /** 
     * Returns the fraction of knockback the player will now take, from 0 resistance to full resistance.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>KnockbackResistance</code>
     * 
     * @param stack item to check
     * @return the fraction of knockback the player will now take - Empty means inaccessible.
     * 
     * @see #setKnockbackResistance(ItemStack, Float)
     */
    public static OptionalDouble getKnockbackResistance(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage; the range is not enforced on read or write.
        if (tag != null && tag.m_128425_(TAG_KNOCKBACK_RESISTANCE, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_KNOCKBACK_RESISTANCE));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets the fraction of knockback the player will now take, from 0 resistance to full resistance.
     * Null resets the attribute.
     * (15% resistance means 0.15 knockback resistance)
     * 
     * Minecraft Name: <code>KnockbackResistance</code>
     * 
     * @param stack item to set
     * @param knockbackResistance the fraction of knockback the player takes, null resets to default
     * 
     * @see #getKnockbackResistance(ItemStack)
     */
    public static void setKnockbackResistance(ItemStack stack, @Nullable Float knockbackResistance) {
        if (stack.m_41619_()) return;
        if (knockbackResistance == null) {
            stack.m_41749_(TAG_KNOCKBACK_RESISTANCE);
        } else {
            stack.m_41784_().m_128350_(TAG_KNOCKBACK_RESISTANCE, knockbackResistance);
        }
    }  
    
    /* ================================== Player Attributes ================================== */

    /** NBT tag for how much faster the player moves. */
    public static final String TAG_SPEED = "Speed";

    /**
     * Returns how much faster the player moves.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>Speed</code>
     * 
     * @param stack item to check
     * @return how much faster the player moves. - Empty means inaccessible.
     * 
     * @see #setSpeed(ItemStack, Float)
     */
    public static OptionalDouble getSpeed(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_SPEED, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_SPEED));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets how much faster the player moves.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>Speed</code>
     * 
     * @param stack item to set
     * @param speed how much faster the player moves, null resets to default
     */
    public static void setSpeed(ItemStack stack, @Nullable Float speed) {
        if (stack.m_41619_()) return;
        if (speed == null) {
            stack.m_41749_(TAG_SPEED);
        } else {
            stack.m_41784_().m_128350_(TAG_SPEED, speed);
        }
    }  

    /** NBT tag for how many extra half-hearts the player has. */
    public static final String TAG_MAX_HEALTH = "MaxHealth";
    
    /**
     * Returns how many extra half-hearts the player has.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>MaxHealth</code>
     * 
     * @param stack item to check
     * @return how many extra half-hearts the player has. - Empty means inaccessible.
     * 
     * @see #setMaxHealth(ItemStack, Float)
     */
    public static OptionalDouble getMaxHealth(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_MAX_HEALTH, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_MAX_HEALTH));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets how many hearts the player has.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>MaxHealth</code>
     * 
     * @param stack item to set
     * @param maxHealth how many hearts the player has, null resets to default.
     * 
     * @see #getMaxHealth(ItemStack)
     */
    public static void setMaxHealth(ItemStack stack, @Nullable Float maxHealth) {
        if (stack.m_41619_()) return;
        if (maxHealth == null) {
            stack.m_41749_(TAG_MAX_HEALTH);
        } else {
            stack.m_41784_().m_128350_(TAG_MAX_HEALTH, maxHealth);
        }
    }  

    /** NBT tag for the amount of gravity the player falls by. */
    public static final String TAG_GRAVITY = "Gravity";

    /**
     * Returns the amount of gravity the player falls by.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>Gravity</code>
     * 
     * @param stack item to check
     * @return the amount of gravity the player falls by. - Empty means inaccessible.
     * 
     * @see #setGravity(ItemStack, Float)
     */
    public static OptionalDouble getGravity(ItemStack stack) {
        if (stack.m_41619_()) return OptionalDouble.empty();
        CompoundTag tag = stack.m_41783_();
        // Same float-only read as attack damage.
        if (tag != null && tag.m_128425_(TAG_GRAVITY, 5)) {
            return OptionalDouble.of(tag.m_128457_(TAG_GRAVITY));
        }
        return OptionalDouble.empty();
    }

    /**
     * Sets the amount of gravity the player falls by.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>Gravity</code>
     * 
     * @param stack item to set
     * @param gravity the amount of gravity the player falls by, null resets to default.
     */
    public static void setGravity(ItemStack stack, @Nullable Float gravity) {
        if (stack.m_41619_()) return;
        if (gravity == null) {
            stack.m_41749_(TAG_GRAVITY);
        } else {
            stack.m_41784_().m_128350_(TAG_GRAVITY, gravity);
        }
    }  
    
    /* ================================== Non NBT Item Properties ================================== */

    /**
     * Returns an item's damage value.
     * Returns empty if inaccessible.
     * 
     * Minecraft Name: <code>Damage</code>
     * 
     * @param stack item to check
     * @return the item's damage value. - Empty means inaccessible.
     * 
     * @see #setDamage(ItemStack, Integer)
     */
    public static OptionalInt getDamage(ItemStack stack) {
        // Items with no positive max damage cannot be damaged, so they report empty, the same as
        // an empty stack.
        if (stack.m_41619_() || stack.m_41776_() <= 0) return OptionalInt.empty();
        int damage = stack.m_41773_();
        // A damage value of 0 reports empty, so an undamaged item looks the same as one with no
        // damage value.
        return damage > 0 ? OptionalInt.of(damage) : OptionalInt.empty();
    }

    /**
     * Sets the item's damage value.
     * Null resets the attribute.
     * 
     * Minecraft Name: <code>Damage</code>
     * 
     * @param stack item to set
     * @param damage the item's damage value, null resets to 0.
     * @see #getDamage(ItemStack)
     */
    public static void setDamage(ItemStack stack, @Nullable Integer damage) {
        // Non-damageable items are skipped so that no damage value is written to them.
        if (stack.m_41619_() || stack.m_41776_() <= 0) return;
        // Null becomes 0, which getDamage then reports as empty.
        stack.m_41721_(damage == null ? 0 : damage);
    }    

    /** NBT tag for how much anvil penalty the item will cause in an anvil. */
    public static final String TAG_REPAIR_COST = "RepairCost";

    /**
     * Returns how much anvil penalty the item will cause in an anvil.
     * Empty means inaccessible.
     * 
     * Minecraft Name: <code>RepairCost</code>
     * 
     * @param stack item to check
     * @return how much anvil penalty the item will cause in an anvil. - Empty means inaccessible.
     * @see #setRepairCost(ItemStack, Integer)
     */
    public static OptionalInt getRepairCost(ItemStack stack) {
        if (stack.m_41619_()) return OptionalInt.empty();
        CompoundTag tag = stack.m_41783_();
        // Int entries only, matching the type setRepairCost writes.
        if (tag != null && tag.m_128425_(TAG_REPAIR_COST, 3)) {
            return OptionalInt.of(tag.m_128451_(TAG_REPAIR_COST));
        }
        return OptionalInt.empty();
    }

    /**
     * Sets how much anvil penalty the item will cause in an anvil.
     * 
     * Minecraft Name: <code>RepairCost</code>
     * 
     * @param stack item to set
     * @param repairCost how much anvil penalty the item will cause in an anvil, null resets to default.
     * @see #getRepairCost(ItemStack) 
     */
    public static void setRepairCost(ItemStack stack, @Nullable Integer repairCost) {
        if (stack.m_41619_()) return;
        if (repairCost == null) {
            stack.m_41749_(TAG_REPAIR_COST);
        } else {
            stack.m_41784_().m_128405_(TAG_REPAIR_COST, repairCost);
        }
    }  

    /**
     * Returns the name the item has.
     * Empty indicates no special name or inaccessible.
     * 
     * Minecraft Name: <code>CustomName</code>
     * 
     * @param stack item to check
     * @return the name the item has. - Empty indicates no special name or inaccessible.
     * @see #setName(ItemStack, String)
     */
    public static Optional<String> getName(ItemStack stack) {
        // Only items with a custom name give a value; the default item name is never returned.
        if (stack.m_41619_() || !stack.m_41788_()) return Optional.empty();
        // getString flattens the component to plain text, so any styling is lost on read.
        return Optional.of(stack.m_41786_().getString());
    }

    /** 
     * Sets the name the item has, null resets the name.
     * 
     * Minecraft Name: <code>CustomName</code>
     * 
     * @param stack item to set
     * @param name the name of item
     * 
     * @see #getName(ItemStack)
     */
    public static void setName(ItemStack stack, @Nullable String name) {
        if (stack.m_41619_()) return;
        if (name == null) {
            stack.m_41787_();
        } else {
            // The name is stored as a literal component, so the text is shown as given and never
            // translated.
            stack.m_41714_(Component.m_237113_(name));
        }
    }
}
