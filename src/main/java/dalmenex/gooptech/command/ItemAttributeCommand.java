/*
 * Reads, sets and clears custom attributes on the item held in the command source's main hand, and
 * reports each outcome as translated feedback. register builds one Brigadier tree with a set
 * branch and a get branch, and each leaf calls one static handler here. Every handler first
 * fetches the stack through getHeldItem and stops with 0 when it fails the m_41619_ check. Setters
 * then compare the requested value with what ItemAttributes already holds, write only on a
 * difference, and report through reportSet or reportAlreadySet; getters report through
 * reportValue. The format helpers turn values into coloured text, and each handler's integer
 * becomes the command's numeric result.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.util.CommandUtil;
import dalmenex.gooptech.util.GTUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.OptionalDouble;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.TimeArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * /itemattribute <operation> <attribute> <value>
 * <p>
 * Operations:
 * <ul>
 *      <li>set</li>
 *      <li>get</li>
 * </ul>
 * {@code /itemattribute set clear} removes all attributes.
 * <p>
 * Attributes:
 * <ul>
 *      <li>unbreakable</li>
 *      <li>tourneyitem</li>
 *      <li>infiniteammo</li>
 *      <li>extraammo</li>
 *      <li>cooldown</li>
 *      <li>attackdamage</li>
 *      <li>attackknockback</li>
 *      <li>attackspeed</li>
 *      <li>armor</li>
 *      <li>armortoughness</li>
 *      <li>knockbackresistance</li>
 *      <li>speed</li>
 *      <li>maxhealth</li>
 *      <li>gravity</li>
 *      <li>damage</li>
 *      <li>repaircost</li>
 *      <li>name</li>
 *      <li>onkill</li>
 * </ul>
 */
public class ItemAttributeCommand {

    // Command info
    public static final String ROOT_COMMAND = "itemattribute";
    /**
     * Literal words typed after the root. SET, GET and CLEAR also suffix the root translation key,
     * and UNBREAKABLE, COOLDOWN, SPEED, GRAVITY, DAMAGE, NAME, ARMOR and INFINITE are passed to
     * attributeTranslationKey, so renaming any of those changes its message keys as well as the
     * typed syntax.
     */
    public static final String SET_COMMAND = "set";
    public static final String GET_COMMAND = "get";
    /**
     * Registered under set rather than as a third operation, so the full form is set clear; get
     * has no clear counterpart.
     */
    public static final String CLEAR_COMMAND = "clear";
    /**
     * Accepted only after extraammo, where it passes -1 to the setter; it also names
     * INFINITE_TRANSLATION_KEY, the text formatCount shows for negative numbers.
     */
    public static final String INFINITE_COMMAND = "infinite";
    /**
     * Every value argument node in the tree is registered under this one name, and each executes
     * lambda reads its argument back by the same name, so the two must stay equal.
     */
    public static final String VALUE_ARGUMENT_NAME = "value";
    public static final String UNBREAKABLE_COMMAND = "unbreakable";
    public static final String TOURNEY_ITEM_COMMAND = "tourneyitem";
    public static final String INFINITE_AMMO_COMMAND = "infiniteammo";
    public static final String EXTRA_AMMO_COMMAND = "extraammo";
    public static final String COOLDOWN_COMMAND = "cooldown";
    public static final String SPEED_COMMAND = "speed";
    public static final String MAX_HEALTH_COMMAND = "maxhealth";
    public static final String GRAVITY_COMMAND = "gravity";
    public static final String DAMAGE_COMMAND = "damage";
    public static final String REPAIR_COST_COMMAND = "repaircost";
    public static final String NAME_COMMAND = "name";
    public static final String ON_KILL_COMMAND = "onkill";
    public static final String ATTACK_DAMAGE_COMMAND = "attackdamage";
    public static final String ATTACK_KNOCKBACK_COMMAND = "attackknockback";
    public static final String ATTACK_SPEED_COMMAND = "attackspeed";
    public static final String ARMOR_COMMAND = "armor";
    public static final String ARMOR_TOUGHNESS_COMMAND = "armortoughness";
    public static final String KNOCKBACK_RESISTANCE_COMMAND = "knockbackresistance";

    // Translation
    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);
    /**
     * Root of every command message key, produced from "commands" and the COMMAND location by
     * Util.m_137492_. The set, get and clear keys add a dot and the subcommand word, and handlers
     * add further suffixes such as .failed, .none, .all and .entry.
     */
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);
    public static final String SET_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + SET_COMMAND;
    public static final String GET_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + GET_COMMAND;
    public static final String CLEAR_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + CLEAR_COMMAND;
    /**
     * First argument to Util.m_137492_ in attributeTranslationKey, which keeps attribute names in
     * their own key family apart from the command messages built from ROOT_TRANSLATION_KEY.
     */
    public static final String ATTRIBUTE_TRANSLATION_TYPE = "item_attribute";
    public static final String UNBREAKABLE_TRANSLATION_KEY = attributeTranslationKey(UNBREAKABLE_COMMAND);
    /**
     * Where the typed word runs together, the key uses an underscore name instead, e.g.
     * tourneyitem is typed but tourney_item is passed here, so the command word and the key can be
     * changed independently for these attributes.
     */
    public static final String TOURNEY_ITEM_TRANSLATION_KEY = attributeTranslationKey("tourney_item");
    public static final String INFINITE_AMMO_TRANSLATION_KEY = attributeTranslationKey("infinite_ammo");
    public static final String EXTRA_AMMO_TRANSLATION_KEY = attributeTranslationKey("extra_ammo");
    public static final String COOLDOWN_TRANSLATION_KEY = attributeTranslationKey(COOLDOWN_COMMAND);
    public static final String SPEED_TRANSLATION_KEY = attributeTranslationKey(SPEED_COMMAND);
    public static final String MAX_HEALTH_TRANSLATION_KEY = attributeTranslationKey("max_health");
    public static final String GRAVITY_TRANSLATION_KEY = attributeTranslationKey(GRAVITY_COMMAND);
    public static final String DAMAGE_TRANSLATION_KEY = attributeTranslationKey(DAMAGE_COMMAND);
    public static final String REPAIR_COST_TRANSLATION_KEY = attributeTranslationKey("repair_cost");
    public static final String NAME_TRANSLATION_KEY = attributeTranslationKey(NAME_COMMAND);
    public static final String ON_KILL_TRANSLATION_KEY = attributeTranslationKey("on_kill");
    public static final String ATTACK_DAMAGE_TRANSLATION_KEY = attributeTranslationKey("attack_damage");
    public static final String ATTACK_KNOCKBACK_TRANSLATION_KEY = attributeTranslationKey("attack_knockback");
    public static final String ATTACK_SPEED_TRANSLATION_KEY = attributeTranslationKey("attack_speed");
    public static final String ARMOR_TRANSLATION_KEY = attributeTranslationKey(ARMOR_COMMAND);
    public static final String ARMOR_TOUGHNESS_TRANSLATION_KEY = attributeTranslationKey("armor_toughness");
    public static final String KNOCKBACK_RESISTANCE_TRANSLATION_KEY = attributeTranslationKey("knockback_resistance");
    /**
     * Every format helper returns this key for an unset, empty or null value, so null in any
     * feedback message means the attribute is absent.
     */
    public static final String NULL_TRANSLATION_KEY = attributeTranslationKey("null");
    /**
     * Used by formatCount for any negative integer; in this command such a value comes only from
     * set extraammo infinite, which passes -1.
     */
    public static final String INFINITE_TRANSLATION_KEY = attributeTranslationKey(INFINITE_COMMAND);

    /**
     * Registers the command
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires predicate on m_6761_(2) gates the whole tree, so no subcommand runs without
        // it. Under set, a bare attribute word calls its setter with null: booleans read null as
        // true, the others pass null toward ItemAttributes, the value clearAll uses to reset them.
        // Integer arguments and the attack and armor floats have a minimum of 0, cooldown's
        // TimeArgument a minimum of 1, while speed, maxhealth and gravity accept negatives. name
        // and onkill take a greedy string, so the rest of the input, spaces included, becomes the
        // value.
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_(SET_COMMAND)
                .then(Commands.m_82127_(UNBREAKABLE_COMMAND)
                    .executes(context -> setUnbreakable(context.getSource(), null)) // sets to true
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, BoolArgumentType.bool())
                        .executes(context -> setUnbreakable(context.getSource(), BoolArgumentType.getBool(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(TOURNEY_ITEM_COMMAND)
                    .executes(context -> setTourneyItem(context.getSource(), null)) // sets to true
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, BoolArgumentType.bool())
                        .executes(context -> setTourneyItem(context.getSource(), BoolArgumentType.getBool(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(INFINITE_AMMO_COMMAND)
                    .executes(context -> setInfiniteAmmo(context.getSource(), null)) // sets to true
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, BoolArgumentType.bool())
                        .executes(context -> setInfiniteAmmo(context.getSource(), BoolArgumentType.getBool(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(EXTRA_AMMO_COMMAND)
                    .executes(context -> setExtraAmmo(context.getSource(), null))
                    .then(Commands.m_82127_(INFINITE_COMMAND)
                        .executes(context -> setExtraAmmo(context.getSource(), -1))
                    )
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                        .executes(context -> setExtraAmmo(context.getSource(), IntegerArgumentType.getInteger(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(COOLDOWN_COMMAND)
                    .executes(context -> setCooldown(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, TimeArgument.m_264474_(1))
                        .executes(context -> setCooldown(context.getSource(), IntegerArgumentType.getInteger(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(ATTACK_DAMAGE_COMMAND)
                    .executes(context -> setAttackDamage(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg(0))
                        .executes(context -> setAttackDamage(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(ATTACK_KNOCKBACK_COMMAND)
                    .executes(context -> setAttackKnockback(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg(0))
                        .executes(context -> setAttackKnockback(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(ATTACK_SPEED_COMMAND)
                    .executes(context -> setAttackSpeed(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg(0))
                        .executes(context -> setAttackSpeed(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(ARMOR_COMMAND)
                    .executes(context -> setArmor(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg(0))
                        .executes(context -> setArmor(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(ARMOR_TOUGHNESS_COMMAND)
                    .executes(context -> setArmorToughness(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg(0))
                        .executes(context -> setArmorToughness(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(KNOCKBACK_RESISTANCE_COMMAND)
                    .executes(context -> setKnockbackResistance(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg(0))
                        .executes(context -> setKnockbackResistance(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(SPEED_COMMAND)
                    .executes(context -> setSpeed(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg())
                        .executes(context -> setSpeed(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(MAX_HEALTH_COMMAND)
                    .executes(context -> setMaxHealth(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg())
                        .executes(context -> setMaxHealth(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(GRAVITY_COMMAND)
                    .executes(context -> setGravity(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, FloatArgumentType.floatArg())
                        .executes(context -> setGravity(context.getSource(), FloatArgumentType.getFloat(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(DAMAGE_COMMAND)
                    .executes(context -> setDamage(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                        .executes(context -> setDamage(context.getSource(), IntegerArgumentType.getInteger(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(REPAIR_COST_COMMAND)
                    .executes(context -> setRepairCost(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                        .executes(context -> setRepairCost(context.getSource(), IntegerArgumentType.getInteger(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(NAME_COMMAND)
                    .executes(context -> setName(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, StringArgumentType.greedyString())
                        .executes(context -> setName(context.getSource(), StringArgumentType.getString(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                .then(Commands.m_82127_(ON_KILL_COMMAND)
                    .executes(context -> setOnKill(context.getSource(), null))
                    .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, StringArgumentType.greedyString())
                        .suggests((context, builder) -> KillSelectors.withKill(null, null, () -> CommandUtil.suggestCommands(context, builder)))
                        .executes(context -> setOnKill(context.getSource(), StringArgumentType.getString(context, VALUE_ARGUMENT_NAME)))
                    )
                )
                // clear
                .then(Commands.m_82127_(CLEAR_COMMAND)
                    .executes(context -> clearAll(context.getSource()))
                )
            )
            .then(Commands.m_82127_(GET_COMMAND)
                .executes(context -> getAll(context.getSource()))
                .then(Commands.m_82127_(UNBREAKABLE_COMMAND)
                    .executes(context -> getUnbreakable(context.getSource()))
                )
                .then(Commands.m_82127_(TOURNEY_ITEM_COMMAND)
                    .executes(context -> getTourneyItem(context.getSource()))
                )
                .then(Commands.m_82127_(INFINITE_AMMO_COMMAND)
                    .executes(context -> getInfiniteAmmo(context.getSource()))
                )
                .then(Commands.m_82127_(EXTRA_AMMO_COMMAND)
                    .executes(context -> getExtraAmmo(context.getSource()))
                )
                .then(Commands.m_82127_(COOLDOWN_COMMAND)
                    .executes(context -> getCooldown(context.getSource()))
                )
                .then(Commands.m_82127_(ATTACK_DAMAGE_COMMAND)
                    .executes(context -> getAttackDamage(context.getSource()))
                )
                .then(Commands.m_82127_(ATTACK_KNOCKBACK_COMMAND)
                    .executes(context -> getAttackKnockback(context.getSource()))
                )
                .then(Commands.m_82127_(ATTACK_SPEED_COMMAND)
                    .executes(context -> getAttackSpeed(context.getSource()))
                )
                .then(Commands.m_82127_(ARMOR_COMMAND)
                    .executes(context -> getArmor(context.getSource()))
                )
                .then(Commands.m_82127_(ARMOR_TOUGHNESS_COMMAND)
                    .executes(context -> getArmorToughness(context.getSource()))
                )
                .then(Commands.m_82127_(KNOCKBACK_RESISTANCE_COMMAND)
                    .executes(context -> getKnockbackResistance(context.getSource()))
                )
                .then(Commands.m_82127_(SPEED_COMMAND)
                    .executes(context -> getSpeed(context.getSource()))
                )
                .then(Commands.m_82127_(MAX_HEALTH_COMMAND)
                    .executes(context -> getMaxHealth(context.getSource()))
                )
                .then(Commands.m_82127_(GRAVITY_COMMAND)
                    .executes(context -> getGravity(context.getSource()))
                )
                .then(Commands.m_82127_(DAMAGE_COMMAND)
                    .executes(context -> getDamage(context.getSource()))
                )
                .then(Commands.m_82127_(REPAIR_COST_COMMAND)
                    .executes(context -> getRepairCost(context.getSource()))
                )
                .then(Commands.m_82127_(NAME_COMMAND)
                    .executes(context -> getName(context.getSource()))
                )
                .then(Commands.m_82127_(ON_KILL_COMMAND)
                    .executes(context -> getOnKill(context.getSource()))
                )
            )
        );
    }

    // Unbreakable

    public static int setUnbreakable(CommandSourceStack source, @Nullable Boolean value) throws CommandSyntaxException {
        // getHeldItem has already sent the shared failure message when the stack fails the
        // m_41619_ check, so every handler returns 0 here without adding a message of its own.
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // value == null || value turns the bare node's null into true, so /itemattribute set
        // unbreakable enables the flag and only an explicit false disables it.
        boolean target = value == null || value;
        boolean existing = ItemAttributes.isUnbreakable(stack);

        // Setting the flag it already has does not write; reportAlreadySet returns 0, so e.g. set
        // unbreakable true on an item that is already unbreakable yields result 0.
        if (target == existing) {
            return reportAlreadySet(source, UNBREAKABLE_TRANSLATION_KEY, stack, formatFlag(target));
        }

        // The write comes before the report so the success message describes the stored state;
        // reportSet always returns 1.
        ItemAttributes.setUnbreakable(stack, target);
        return reportSet(source, UNBREAKABLE_TRANSLATION_KEY, stack, formatFlag(target));
    }

    public static int getUnbreakable(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        boolean value = ItemAttributes.isUnbreakable(stack);

        reportValue(source, UNBREAKABLE_TRANSLATION_KEY, stack, formatFlag(value));
        // The flag doubles as the numeric result, 1 for unbreakable and 0 for not, so callers can
        // test it without parsing the feedback.
        return value ? 1 : 0;
    }

    // Tourney Item

    public static int setTourneyItem(CommandSourceStack source, @Nullable Boolean value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Same null-means-true rule as unbreakable: the bare tourneyitem node sets the flag, while
        // false must be typed to unset it.
        boolean target = value == null || value;
        boolean existing = ItemAttributes.isTourneyItem(stack);

        // Compares plain booleans, so a repeated set true or set false is reported as already set
        // and returns 0 without touching the stack.
        if (target == existing) {
            return reportAlreadySet(source, TOURNEY_ITEM_TRANSLATION_KEY, stack, formatFlag(target));
        }

        // ItemAttributes.setTourneyItem is reached only when the flag differs, so each successful
        // run changes the stack.
        ItemAttributes.setTourneyItem(stack, target);
        return reportSet(source, TOURNEY_ITEM_TRANSLATION_KEY, stack, formatFlag(target));
    }

    public static int getTourneyItem(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        boolean value = ItemAttributes.isTourneyItem(stack);

        reportValue(source, TOURNEY_ITEM_TRANSLATION_KEY, stack, formatFlag(value));
        // Returns 1 when the tourney flag is set and 0 otherwise, matching the other boolean
        // getters.
        return value ? 1 : 0;
    }

    // Infinite Ammo

    public static int setInfiniteAmmo(CommandSourceStack source, @Nullable Boolean value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // null from the bare infiniteammo node becomes true; an explicit false is the only way
        // this command turns the flag off apart from set clear.
        boolean target = value == null || value;
        boolean existing = ItemAttributes.hasInfiniteAmmo(stack);

        if (target == existing) {
            // The already-set message shows target, which here equals the stored flag, so it
            // reports the current value.
            return reportAlreadySet(source, INFINITE_AMMO_TRANSLATION_KEY, stack, formatFlag(target));
        }

        // This flag is separate from the extraammo count; clearAll resets each of them in its own
        // step.
        ItemAttributes.setInfiniteAmmo(stack, target);
        return reportSet(source, INFINITE_AMMO_TRANSLATION_KEY, stack, formatFlag(target));
    }

    public static int getInfiniteAmmo(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        boolean value = ItemAttributes.hasInfiniteAmmo(stack);

        reportValue(source, INFINITE_AMMO_TRANSLATION_KEY, stack, formatFlag(value));
        // Result 1 means infinite ammo is on, 0 means off or an item that failed the held-item
        // check.
        return value ? 1 : 0;
    }

    // Extra Ammo

    public static int setExtraAmmo(CommandSourceStack source, @Nullable Integer value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // null becomes an empty OptionalInt so it equals an item with no extra ammo stored; bare
        // set extraammo on such an item reports already set with null and writes nothing.
        OptionalInt target = value == null ? OptionalInt.empty() : OptionalInt.of(value);
        OptionalInt existing = ItemAttributes.getExtraAmmo(stack);

        if (target.equals(existing)) {
            // formatCount receives the raw Integer rather than target, so -1 from the infinite
            // literal shows the infinite key and null shows the null key.
            return reportAlreadySet(source, EXTRA_AMMO_TRANSLATION_KEY, stack, formatCount(value));
        }

        // The boxed value, null included, goes to ItemAttributes unchanged; -1 can only arrive
        // through the infinite literal because the integer argument has a minimum of 0.
        ItemAttributes.setExtraAmmo(stack, value);
        return reportSet(source, EXTRA_AMMO_TRANSLATION_KEY, stack, formatCount(value));
    }

    public static int getExtraAmmo(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Turns the OptionalInt into a nullable Integer through a one-element stream, so the same
        // formatCount used by the setter can show absence as null.
        Integer value = ItemAttributes.getExtraAmmo(stack).stream().boxed().findFirst().orElse(null);

        reportValue(source, EXTRA_AMMO_TRANSLATION_KEY, stack, formatCount(value));
        if (value == null) {
            return 0;
        }
        // A negative stored count is shown as infinite, so the result is Integer.MAX_VALUE instead
        // of the raw number; e.g. stored -1 gives 2147483647, stored 5 gives 5, and nothing stored
        // gives 0 above.
        return value < 0 ? Integer.MAX_VALUE : value;
    }

    // Cooldown

    public static int setCooldown(CommandSourceStack source, @Nullable Integer value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // TimeArgument in the tree has a minimum of 1, so a typed cooldown is never 0 or negative;
        // only the bare cooldown node sends null here.
        OptionalInt target = value == null ? OptionalInt.empty() : OptionalInt.of(value);
        OptionalInt existing = ItemAttributes.getCooldown(stack);

        if (target.equals(existing)) {
            // Matching values, null against an unset cooldown included, produce the already-set
            // report and result 0.
            return reportAlreadySet(source, COOLDOWN_TRANSLATION_KEY, stack, formatCount(value));
        }

        // null is passed through as is, the same value clearAll uses to drop the cooldown.
        ItemAttributes.setCooldown(stack, value);
        return reportSet(source, COOLDOWN_TRANSLATION_KEY, stack, formatCount(value));
    }

    public static int getCooldown(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Unwraps the stored OptionalInt into a nullable Integer so formatCount can report null
        // for an unset cooldown.
        Integer value = ItemAttributes.getCooldown(stack).stream().boxed().findFirst().orElse(null);

        reportValue(source, COOLDOWN_TRANSLATION_KEY, stack, formatCount(value));
        // The stored number itself is the result; because typed cooldowns are at least 1, a result
        // of 0 from this command's own settings means none is set.
        return value == null ? 0 : value;
    }

    // Attack Damage

    public static int setAttackDamage(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // The Float is widened to double before it is compared with the stored OptionalDouble,
        // whose equals compares with Double.compare, so the match is exact: 0.1f widens to
        // 0.10000000149011612 and equals only a stored value with those same bits.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getAttackDamage(stack);

        if (target.equals(existing)) {
            // The message uses target rather than value so the null case goes through
            // formatAmount's empty branch and shows the null key.
            return reportAlreadySet(source, ATTACK_DAMAGE_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // The nullable Float goes straight to ItemAttributes; a bare attackdamage node therefore
        // passes null, as clearAll does.
        ItemAttributes.setAttackDamage(stack, value);
        return reportSet(source, ATTACK_DAMAGE_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getAttackDamage(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getAttackDamage(stack);

        reportValue(source, ATTACK_DAMAGE_TRANSLATION_KEY, stack, formatAmount(value));
        // The int cast truncates toward zero, e.g. 7.9 gives result 7 and 0.5 gives 0, so a small
        // but present value can still return 0.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Attack Knockback

    public static int setAttackKnockback(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Same widening as attack damage: the floatArg(0) value, at least 0, becomes an exact
        // double for the equality test against the stored value.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getAttackKnockback(stack);

        if (target.equals(existing)) {
            // Reports the unchanged value and returns 0 when the requested knockback matches,
            // absence included.
            return reportAlreadySet(source, ATTACK_KNOCKBACK_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // Only a differing value is written; the success report then shows the requested amount
        // through formatAmount.
        ItemAttributes.setAttackKnockback(stack, value);
        return reportSet(source, ATTACK_KNOCKBACK_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getAttackKnockback(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getAttackKnockback(stack);

        reportValue(source, ATTACK_KNOCKBACK_TRANSLATION_KEY, stack, formatAmount(value));
        // Truncated to an int for the result, e.g. 1.5 knockback gives 1.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Attack Speed

    public static int setAttackSpeed(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // null from the bare attackspeed node becomes an empty OptionalDouble, so it counts as
        // already set only when no attack speed is stored.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getAttackSpeed(stack);

        if (target.equals(existing)) {
            return reportAlreadySet(source, ATTACK_SPEED_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // The Float, possibly null, is handed to ItemAttributes, and the report shows target so
        // null prints as the null key.
        ItemAttributes.setAttackSpeed(stack, value);
        return reportSet(source, ATTACK_SPEED_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getAttackSpeed(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getAttackSpeed(stack);

        reportValue(source, ATTACK_SPEED_TRANSLATION_KEY, stack, formatAmount(value));
        // The result is the truncated speed, e.g. 4.0 gives 4 and 0.6 gives 0, while the feedback
        // keeps the fractional value.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Armor

    public static int setArmor(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Armor also uses floatArg(0), so target is never negative unless it is empty from the
        // bare armor node.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getArmor(stack);

        if (target.equals(existing)) {
            // An equal armor value gives the .failed set message and result 0, leaving the stack
            // untouched.
            return reportAlreadySet(source, ARMOR_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // null here is the same value clearAll uses for armor.
        ItemAttributes.setArmor(stack, value);
        return reportSet(source, ARMOR_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getArmor(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getArmor(stack);

        reportValue(source, ARMOR_TRANSLATION_KEY, stack, formatAmount(value));
        // The int cast drops the fraction, e.g. 2.5 armor gives result 2.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Armor Toughness

    public static int setArmorToughness(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Toughness follows the armor pattern: non-negative typed values and null for the bare
        // node.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getArmorToughness(stack);

        if (target.equals(existing)) {
            // Matching toughness, including both absent, is reported as already set rather than
            // rewritten.
            return reportAlreadySet(source, ARMOR_TOUGHNESS_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // Written only after the comparison fails, so each success changes the stored toughness.
        ItemAttributes.setArmorToughness(stack, value);
        return reportSet(source, ARMOR_TOUGHNESS_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getArmorToughness(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getArmorToughness(stack);

        reportValue(source, ARMOR_TOUGHNESS_TRANSLATION_KEY, stack, formatAmount(value));
        // Result is the toughness truncated toward zero, or 0 when unset.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Knockback Resistance

    public static int setKnockbackResistance(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // floatArg(0) keeps typed knockback resistance at 0 or above; note 0 is a present value
        // here, unlike damage, where 0 is treated as null.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getKnockbackResistance(stack);

        if (target.equals(existing)) {
            // A repeat of the stored resistance reports already set and returns 0.
            return reportAlreadySet(source, KNOCKBACK_RESISTANCE_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // The Float is passed on unchanged, null included, matching how the other float attributes
        // are stored and cleared.
        ItemAttributes.setKnockbackResistance(stack, value);
        return reportSet(source, KNOCKBACK_RESISTANCE_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getKnockbackResistance(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getKnockbackResistance(stack);

        reportValue(source, KNOCKBACK_RESISTANCE_TRANSLATION_KEY, stack, formatAmount(value));
        // Fractional resistances truncate, e.g. 0.8 gives result 0, so use the feedback text to
        // see the real value.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Speed

    public static int setSpeed(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Speed uses an unbounded float argument, so negative values reach here and are stored
        // like any other; the comparison is the same exact OptionalDouble test.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getSpeed(stack);

        if (target.equals(existing)) {
            // Speed feedback goes through formatPercent rather than formatAmount, so 25 is shown
            // as 25.0%.
            return reportAlreadySet(source, SPEED_TRANSLATION_KEY, stack, formatPercent(target));
        }

        // The stored number is the typed number; the percent sign is added only when displaying
        // it.
        ItemAttributes.setSpeed(stack, value);
        return reportSet(source, SPEED_TRANSLATION_KEY, stack, formatPercent(target));
    }

    public static int getSpeed(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getSpeed(stack);

        reportValue(source, SPEED_TRANSLATION_KEY, stack, formatPercent(value));
        // Negative speeds truncate toward zero, e.g. -2.5 gives result -2.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Max Health

    public static int setMaxHealth(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Max health also takes an unbounded float, so negative amounts pass through to the
        // comparison and to ItemAttributes.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getMaxHealth(stack);

        if (target.equals(existing)) {
            // Shown with formatAmount, e.g. a typed 4 prints as 4.0.
            return reportAlreadySet(source, MAX_HEALTH_TRANSLATION_KEY, stack, formatAmount(target));
        }

        // A bare maxhealth node passes null here, which clearAll also uses to remove the value.
        ItemAttributes.setMaxHealth(stack, value);
        return reportSet(source, MAX_HEALTH_TRANSLATION_KEY, stack, formatAmount(target));
    }

    public static int getMaxHealth(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getMaxHealth(stack);

        reportValue(source, MAX_HEALTH_TRANSLATION_KEY, stack, formatAmount(value));
        // The result is the truncated amount, so -0.5 gives 0, the same as an unset value.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Gravity

    public static int setGravity(CommandSourceStack source, @Nullable Float value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Gravity accepts any float including negatives and is compared exactly against the stored
        // OptionalDouble.
        OptionalDouble target = value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        OptionalDouble existing = ItemAttributes.getGravity(stack);

        if (target.equals(existing)) {
            // Gravity, like speed, is displayed as a percentage, e.g. 50 shows 50.0%.
            return reportAlreadySet(source, GRAVITY_TRANSLATION_KEY, stack, formatPercent(target));
        }

        // Writes the Float unchanged; the percent form affects only the feedback.
        ItemAttributes.setGravity(stack, value);
        return reportSet(source, GRAVITY_TRANSLATION_KEY, stack, formatPercent(target));
    }

    public static int getGravity(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        OptionalDouble value = ItemAttributes.getGravity(stack);

        reportValue(source, GRAVITY_TRANSLATION_KEY, stack, formatPercent(value));
        // Truncated for the result, e.g. 99.9 gives 99.
        return value.isPresent() ? (int) value.getAsDouble() : 0;
    }

    // Damage

    public static int setDamage(CommandSourceStack source, @Nullable Integer value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Items whose m_41776_ is zero or less are refused before any attribute is read, with the
        // .failed damage message naming the stack and result 0.
        if (stack.m_41776_() <= 0) {
            source.m_81352_(Component.m_237110_(DAMAGE_TRANSLATION_KEY + ".failed", stack.m_41611_()));
            return 0;
        }

        // A typed 0 is turned into null, so set damage 0 acts like the bare node; on an item with
        // no stored damage it reports already set with null.
        if (value != null && value == 0) {
            value = null;
        }

        // After that step target is empty or holds a positive value, since the argument's minimum
        // is 0.
        OptionalInt target = value == null ? OptionalInt.empty() : OptionalInt.of(value);
        OptionalInt existing = ItemAttributes.getDamage(stack);

        if (target.equals(existing)) {
            // formatCount sees the possibly rewritten value, so a typed 0 is reported as null.
            return reportAlreadySet(source, DAMAGE_TRANSLATION_KEY, stack, formatCount(value));
        }

        // null clears the stored damage, the same call clearAll makes.
        ItemAttributes.setDamage(stack, value);
        return reportSet(source, DAMAGE_TRANSLATION_KEY, stack, formatCount(value));
    }

    public static int getDamage(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        Integer value = ItemAttributes.getDamage(stack).stream().boxed().findFirst().orElse(null);

        reportValue(source, DAMAGE_TRANSLATION_KEY, stack, formatCount(value));
        // Result is the stored damage, or 0 when none is stored; a stored 0 cannot come from this
        // command because of the normalisation above.
        return value == null ? 0 : value;
    }

    // Repair Cost

    public static int setRepairCost(CommandSourceStack source, @Nullable Integer value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Unlike damage, a typed repair cost of 0 stays 0, so it is a present value that differs
        // from an unset one.
        OptionalInt target = value == null ? OptionalInt.empty() : OptionalInt.of(value);
        OptionalInt existing = ItemAttributes.getRepairCost(stack);

        // Both empty, or both holding the same number, gives the already-set report and result 0.
        if (target.equals(existing)) {
            return reportAlreadySet(source, REPAIR_COST_TRANSLATION_KEY, stack, formatCount(value));
        }

        ItemAttributes.setRepairCost(stack, value);
        // Success feedback prints the number through formatCount, or null for a bare repaircost
        // node.
        return reportSet(source, REPAIR_COST_TRANSLATION_KEY, stack, formatCount(value));
    }

    public static int getRepairCost(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Converts the stored OptionalInt to a nullable Integer for formatCount.
        Integer value = ItemAttributes.getRepairCost(stack).stream().boxed().findFirst().orElse(null);

        reportValue(source, REPAIR_COST_TRANSLATION_KEY, stack, formatCount(value));
        // The stored cost is the result, so a stored 0 and an unset cost both return 0 and only
        // the feedback tells them apart.
        return value == null ? 0 : value;
    }

    // Name

    public static int setName(CommandSourceStack source, @Nullable String value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Blank input, such as only spaces, becomes null so the name is cleared rather than stored
        // as whitespace; greedyString keeps inner spaces, so set name My Sword stores My Sword.
        String target = value == null || value.isBlank() ? null : value;
        String existing = ItemAttributes.getName(stack).orElse(null);

        // Objects.equals accepts null on either side, so clearing an item with no stored name
        // reports already set instead of writing.
        if (Objects.equals(target, existing)) {
            return reportAlreadySet(source, NAME_TRANSLATION_KEY, stack, formatText(target));
        }

        // target, not value, is stored, so a blank value never reaches ItemAttributes.
        ItemAttributes.setName(stack, target);
        return reportSet(source, NAME_TRANSLATION_KEY, stack, formatText(target));
    }

    public static int getName(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        String value = ItemAttributes.getName(stack).orElse(null);

        reportValue(source, NAME_TRANSLATION_KEY, stack, formatText(value));
        // Result is 1 when a name is stored and 0 when not; the text appears only in the feedback.
        return value == null ? 0 : 1;
    }

    // On Kill

    public static int setOnKill(CommandSourceStack source, @Nullable String value) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // The raw greedy string, null when the bare onkill node runs, goes to
        // CommandUtil.parseCommands, and the resulting list is compared with the stored one by
        // List.equals, so only the same commands in the same order count as already set.
        List<String> target = CommandUtil.parseCommands(value);
        List<String> existing = ItemAttributes.getOnKill(stack);

        if (target.equals(existing)) {
            return reportAlreadySet(source, ON_KILL_TRANSLATION_KEY, stack, formatCommands(target));
        }

        // The parsed list, not the raw string, is what ItemAttributes stores.
        ItemAttributes.setOnKill(stack, target);
        return reportSet(source, ON_KILL_TRANSLATION_KEY, stack, formatCommands(target));
    }

    public static int getOnKill(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        List<String> value = ItemAttributes.getOnKill(stack);

        reportValue(source, ON_KILL_TRANSLATION_KEY, stack, formatCommands(value));
        // The result is the number of stored commands, 0 when there are none.
        return value.size();
    }

    // Get All / Clear All

    public static int getAll(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Collects one entry per attribute that is present; the order of the checks below is the
        // order lines appear in the output.
        List<Component> entries = new ArrayList<>();

        // Boolean flags are listed only when true, so a false flag and an unset one look the same
        // in this list.
        if (ItemAttributes.isUnbreakable(stack)) {
            entries.add(listEntry(UNBREAKABLE_TRANSLATION_KEY, formatFlag(true)));
        }

        if (ItemAttributes.isTourneyItem(stack)) {
            entries.add(listEntry(TOURNEY_ITEM_TRANSLATION_KEY, formatFlag(true)));
        }

        if (ItemAttributes.hasInfiniteAmmo(stack)) {
            entries.add(listEntry(INFINITE_AMMO_TRANSLATION_KEY, formatFlag(true)));
        }

        OptionalInt extraAmmo = ItemAttributes.getExtraAmmo(stack);
        if (extraAmmo.isPresent()) {
            // Integers go through formatCount, so a stored negative extra ammo count is listed as
            // infinite.
            entries.add(listEntry(EXTRA_AMMO_TRANSLATION_KEY, formatCount(extraAmmo.getAsInt())));
        }

        OptionalInt cooldown = ItemAttributes.getCooldown(stack);
        if (cooldown.isPresent()) {
            entries.add(listEntry(COOLDOWN_TRANSLATION_KEY, formatCount(cooldown.getAsInt())));
        }

        OptionalDouble attackDamage = ItemAttributes.getAttackDamage(stack);
        if (attackDamage.isPresent()) {
            entries.add(listEntry(ATTACK_DAMAGE_TRANSLATION_KEY, formatAmount(attackDamage)));
        }

        OptionalDouble attackKnockback = ItemAttributes.getAttackKnockback(stack);
        if (attackKnockback.isPresent()) {
            entries.add(listEntry(ATTACK_KNOCKBACK_TRANSLATION_KEY, formatAmount(attackKnockback)));
        }

        OptionalDouble attackSpeed = ItemAttributes.getAttackSpeed(stack);
        if (attackSpeed.isPresent()) {
            entries.add(listEntry(ATTACK_SPEED_TRANSLATION_KEY, formatAmount(attackSpeed)));
        }

        OptionalDouble armor = ItemAttributes.getArmor(stack);
        if (armor.isPresent()) {
            entries.add(listEntry(ARMOR_TRANSLATION_KEY, formatAmount(armor)));
        }

        OptionalDouble armorToughness = ItemAttributes.getArmorToughness(stack);
        if (armorToughness.isPresent()) {
            entries.add(listEntry(ARMOR_TOUGHNESS_TRANSLATION_KEY, formatAmount(armorToughness)));
        }

        OptionalDouble knockbackResistance = ItemAttributes.getKnockbackResistance(stack);
        if (knockbackResistance.isPresent()) {
            entries.add(listEntry(KNOCKBACK_RESISTANCE_TRANSLATION_KEY, formatAmount(knockbackResistance)));
        }

        OptionalDouble speed = ItemAttributes.getSpeed(stack);
        if (speed.isPresent()) {
            // Speed and gravity use formatPercent here too, matching their single-attribute get
            // messages.
            entries.add(listEntry(SPEED_TRANSLATION_KEY, formatPercent(speed)));
        }

        OptionalDouble maxHealth = ItemAttributes.getMaxHealth(stack);
        if (maxHealth.isPresent()) {
            entries.add(listEntry(MAX_HEALTH_TRANSLATION_KEY, formatAmount(maxHealth)));
        }

        OptionalDouble gravity = ItemAttributes.getGravity(stack);
        if (gravity.isPresent()) {
            entries.add(listEntry(GRAVITY_TRANSLATION_KEY, formatPercent(gravity)));
        }

        OptionalInt damage = ItemAttributes.getDamage(stack);
        if (damage.isPresent()) {
            entries.add(listEntry(DAMAGE_TRANSLATION_KEY, formatCount(damage.getAsInt())));
        }

        OptionalInt repairCost = ItemAttributes.getRepairCost(stack);
        if (repairCost.isPresent()) {
            entries.add(listEntry(REPAIR_COST_TRANSLATION_KEY, formatCount(repairCost.getAsInt())));
        }

        // The name check uses ifPresent on getName's result instead of isPresent and getAs like
        // the numeric checks above.
        ItemAttributes.getName(stack).ifPresent(
            name -> entries.add(listEntry(NAME_TRANSLATION_KEY, formatText(name)))
        );

        List<String> onKill = ItemAttributes.getOnKill(stack);
        // An empty on-kill list counts as absent and adds no entry.
        if (!onKill.isEmpty()) {
            entries.add(listEntry(ON_KILL_TRANSLATION_KEY, formatCommands(onKill)));
        }

        // With no entries, the .none message is sent and 0 returned, so an item with nothing set
        // yields result 0.
        if (entries.isEmpty()) {
            source.m_81352_(Component.m_237110_(GET_TRANSLATION_KEY + ".none", stack.m_41611_()));
            return 0;
        }

        // Starts empty and adds a newline string before each entry, so every entry sits on its own
        // line below the header.
        MutableComponent list = Component.m_237119_();
        for (Component entry : entries) {
            list.m_130946_("\n").m_7220_(entry);
        }

        // The .all header gets the display name, the entry count through formatCount, and the
        // built list; the result is the entry count, e.g. 3 for an item that is unbreakable, named
        // and has a cooldown.
        source.m_288197_(() -> Component.m_237110_(GET_TRANSLATION_KEY + ".all", stack.m_41611_(), formatCount(entries.size()), list), false);
        return entries.size();
    }

    public static int clearAll(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack stack = getHeldItem(source);
        if (stack.m_41619_()) {
            return 0;
        }

        // Counts only attributes that were present, since each one is checked before it is reset.
        int cleared = 0;

        // Flags are reset by writing false; numeric and name attributes below by passing null;
        // on-kill commands by an empty list.
        if (ItemAttributes.isUnbreakable(stack)) {
            ItemAttributes.setUnbreakable(stack, false);
            cleared++;
        }

        if (ItemAttributes.isTourneyItem(stack)) {
            ItemAttributes.setTourneyItem(stack, false);
            cleared++;
        }

        if (ItemAttributes.hasInfiniteAmmo(stack)) {
            ItemAttributes.setInfiniteAmmo(stack, false);
            cleared++;
        }

        // Extra ammo is checked for presence, not sign, so an infinite (-1) count is cleared and
        // counted like any other.
        if (ItemAttributes.getExtraAmmo(stack).isPresent()) {
            ItemAttributes.setExtraAmmo(stack, null);
            cleared++;
        }

        if (ItemAttributes.getCooldown(stack).isPresent()) {
            ItemAttributes.setCooldown(stack, null);
            cleared++;
        }

        if (ItemAttributes.getAttackDamage(stack).isPresent()) {
            ItemAttributes.setAttackDamage(stack, null);
            cleared++;
        }

        if (ItemAttributes.getAttackKnockback(stack).isPresent()) {
            ItemAttributes.setAttackKnockback(stack, null);
            cleared++;
        }

        if (ItemAttributes.getAttackSpeed(stack).isPresent()) {
            ItemAttributes.setAttackSpeed(stack, null);
            cleared++;
        }

        if (ItemAttributes.getArmor(stack).isPresent()) {
            ItemAttributes.setArmor(stack, null);
            cleared++;
        }

        if (ItemAttributes.getArmorToughness(stack).isPresent()) {
            ItemAttributes.setArmorToughness(stack, null);
            cleared++;
        }

        if (ItemAttributes.getKnockbackResistance(stack).isPresent()) {
            ItemAttributes.setKnockbackResistance(stack, null);
            cleared++;
        }

        if (ItemAttributes.getSpeed(stack).isPresent()) {
            ItemAttributes.setSpeed(stack, null);
            cleared++;
        }

        if (ItemAttributes.getMaxHealth(stack).isPresent()) {
            ItemAttributes.setMaxHealth(stack, null);
            cleared++;
        }

        if (ItemAttributes.getGravity(stack).isPresent()) {
            ItemAttributes.setGravity(stack, null);
            cleared++;
        }

        // Damage is cleared through setDamage with null directly, bypassing the m_41776_ check
        // that the set damage command applies.
        if (ItemAttributes.getDamage(stack).isPresent()) {
            ItemAttributes.setDamage(stack, null);
            cleared++;
        }

        if (ItemAttributes.getRepairCost(stack).isPresent()) {
            ItemAttributes.setRepairCost(stack, null);
            cleared++;
        }

        if (ItemAttributes.getName(stack).isPresent()) {
            ItemAttributes.setName(stack, null);
            cleared++;
        }

        if (!ItemAttributes.getOnKill(stack).isEmpty()) {
            // List.of() rather than null is passed, so ItemAttributes always gets a list for
            // on-kill commands.
            ItemAttributes.setOnKill(stack, List.of());
            cleared++;
        }

        // When nothing was present, the .failed clear message is sent and 0 returned rather than a
        // success with a count of 0.
        if (cleared == 0) {
            source.m_81352_(Component.m_237110_(CLEAR_TRANSLATION_KEY + ".failed", stack.m_41611_()));
            return 0;
        }

        // cleared is changed by the increments above, so it is copied into count, an effectively
        // final local that the lambda is allowed to capture.
        int count = cleared;
        // Passes true as the second argument, as reportSet does for writes, whereas getAll and
        // reportValue pass false.
        source.m_288197_(() -> Component.m_237110_(CLEAR_TRANSLATION_KEY, formatCount(count), stack.m_41611_()), true);
        return cleared;
    }

    // Report

    /**
     * Reports that an attribute was set on the item stack's display name.
     *
     * @param source the source to report to
     * @param translationKey the attribute's translation key
     * @param stack the item stack
     * @param value the new value
     * @return the return value for the command
     */
    private static int reportSet(CommandSourceStack source, String translationKey, ItemStack stack, Component value) {
        // The Component is built inside a supplier, so its arguments (attribute name, value and
        // m_41611_ of the stack) are assembled only when the supplier is called; their order must
        // match the placeholders of SET_TRANSLATION_KEY.
        source.m_288197_(
            () -> Component.m_237110_(
                SET_TRANSLATION_KEY,
                attributeName(translationKey),
                value,
                stack.m_41611_()
            ),
            true
        );
        // Every successful write returns 1, whatever the value, so the result tells only that
        // something changed.
        return 1;
    }

    /**
     * Reports that an attribute is already set to the given value on the item stack's display name.
     *
     * @param source the source to report to
     * @param translationKey the attribute's translation key
     * @param stack the item stack
     * @param value the value that's already set
     * @return the return value for the command
     */
    private static int reportAlreadySet(CommandSourceStack source, String translationKey, ItemStack stack, Component value) {
        // Sends the .failed form of the set key with the same three arguments in the same order as
        // reportSet, so both messages can share placeholder order.
        source.m_81352_(
            Component.m_237110_(
                SET_TRANSLATION_KEY + ".failed",
                attributeName(translationKey),
                value,
                stack.m_41611_()
            )
        );
        // 0 marks the run as having changed nothing.
        return 0;
    }

    /**
     * Reports an attribute's current value on the item stack's display name.
     *
     * @param source the source to report to
     * @param translationKey the attribute's translation key
     * @param stack the item stack
     * @param value the attribute's value
     */
    private static void reportValue(CommandSourceStack source, String translationKey, ItemStack stack, Component value) {
        // Uses the plain get key and passes false; it returns nothing because each getter chooses
        // its own numeric result.
        source.m_288197_(
            () -> Component.m_237110_(
                GET_TRANSLATION_KEY,
                attributeName(translationKey),
                value,
                stack.m_41611_()
            ),
            false
        );
    }

    // Formatting

    /**
     * Formats an attribute entry in the "get all" list.
     *
     * @param translationKey the attribute's translation key
     * @param value the attribute's value
     * @return the formatted list entry
     */
    private static Component listEntry(String translationKey, Component value) {
        // Takes only the attribute name and value, without the item, because getAll names the item
        // once in its header.
        return Component.m_237110_(GET_TRANSLATION_KEY + ".entry", attributeName(translationKey), value);
    }

    /**
     * Formats an attribute's name, using its translation key.
     *
     * @param translationKey the attribute's translation key
     * @return the formatted attribute name
     */
    private static Component attributeName(String translationKey) {
        // The attribute name is translated from its key and coloured aqua, so the shown name comes
        // from the translation rather than the typed command word.
        return Component.m_237115_(translationKey)
                        .m_130940_(ChatFormatting.AQUA);
    }

    /**
     * Formats a boolean value as green or red text.
     *
     * @param value the boolean value to format
     * @return a formatted {@link Component} representing the boolean value
     */
    private static Component formatFlag(boolean value) {
        // String.valueOf prints true or false; the colour is green for true and red for false.
        return Component.m_237113_(String.valueOf(value))
                        .m_130940_(value ? ChatFormatting.GREEN : ChatFormatting.RED);
    }

    /**
     * Formats an integer attribute value.
     * <p>
     * A {@code null} value is formatted as {@code null}.
     * Negative values are formatted as {@code Infinite}.
     *
     * @param value the numeric value to format, or {@code null} if nothing is set
     * @return a formatted {@link Component} representing the value
     */
    private static Component formatCount(@Nullable Integer value) {
        if (value == null) {
            // null gets the yellow null key, the same absent marker the other format helpers use.
            return Component.m_237115_(NULL_TRANSLATION_KEY).m_130940_(ChatFormatting.YELLOW);
        }

        // Any negative number shows the infinite key, not only -1; zero and positive numbers print
        // as plain yellow digits, e.g. 0 prints 0 and 12 prints 12.
        return value < 0
            ? Component.m_237115_(INFINITE_TRANSLATION_KEY).m_130940_(ChatFormatting.YELLOW)
            : Component.m_237113_(String.valueOf(value)).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Formats an attribute value as a plain amount.
     * <p>
     * An empty value is formatted as {@code null}.
     *
     * @param value the optional attribute value
     * @return a formatted {@link Component} representing the value
     */
    private static Component formatAmount(OptionalDouble value) {
        // An empty OptionalDouble prints the null key, which is how bare set commands for float
        // attributes are reported.
        if (value.isEmpty()) {
            return Component.m_237115_(NULL_TRANSLATION_KEY).m_130940_(ChatFormatting.YELLOW);
        }

        // Casts back to float before printing so a value that came from a widened float prints as
        // typed: 0.1f widens to 0.10000000149011612 but prints 0.1, and a whole number like 5
        // prints 5.0.
        return Component.m_237113_(String.valueOf((float) value.getAsDouble())).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Formats an attribute value as a percentage.
     * <p>
     * An empty value is formatted as {@code null}.
     *
     * @param value the optional attribute value
     * @return a formatted {@link Component} representing the value
     */
    private static Component formatPercent(OptionalDouble value) {
        if (value.isEmpty()) {
            return Component.m_237115_(NULL_TRANSLATION_KEY).m_130940_(ChatFormatting.YELLOW);
        }

        // Appends % to the float's text without scaling, so a stored 50 shows 50.0% and 0.5 shows
        // 0.5%.
        return Component.m_237113_((float) value.getAsDouble() + "%").m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Formats a text attribute value.
     * <p>
     * A {@code null} value is formatted as {@code null}.
     *
     * @param value the text value to format, or {@code null} if nothing is set
     * @return a formatted {@link Component} representing the value
     */
    private static Component formatText(@Nullable String value) {
        if (value == null) {
            return Component.m_237115_(NULL_TRANSLATION_KEY).m_130940_(ChatFormatting.YELLOW);
        }

        // The text is literal rather than a translation key, so a stored name is shown exactly as
        // typed.
        return Component.m_237113_(value).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Formats a list of commands as a single value.
     * <p>
     * An empty list is formatted as {@code null}.
     *
     * @param value the commands to format
     * @return a formatted {@link Component} representing the value
     */
    private static Component formatCommands(List<String> value) {
        // An empty list prints the null key, matching getAll and clearAll, which treat no commands
        // as absent.
        if (value.isEmpty()) {
            return Component.m_237115_(NULL_TRANSLATION_KEY).m_130940_(ChatFormatting.YELLOW);
        }

        // CommandUtil.joinCommands turns the stored list back into one string for display.
        return Component.m_237113_(CommandUtil.joinCommands(value)).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Creates a translation key for an item attribute.
     *
     * @param name the attribute's name
     * @return a translation key for the attribute
     */
    private static String attributeTranslationKey(String name) {
        // Combines "item_attribute" with the GTUtil.location of the name through Util.m_137492_.
        // The key constants call this during class initialisation, so it must not read any static
        // field declared after them.
        return Util.m_137492_(ATTRIBUTE_TRANSLATION_TYPE, GTUtil.location(name));
    }

    // Helper

    /**
     * Gets the item stack in the source's main hand, if the source is a player.
     *
     * @param source the source to get the item stack from
     * @return the item stack in the source's main hand
     */
    private static ItemStack getHeldItem(CommandSourceStack source) throws CommandSyntaxException {
        // Only the main hand is read, through m_81375_ on the source; an item in the off hand is
        // never edited or reported.
        ItemStack stack = source.m_81375_().m_21120_(InteractionHand.MAIN_HAND);
        if (stack.m_41619_()) {
            // The shared ROOT .failed message is sent here, so each handler's own check on the
            // same stack returns 0 without sending a second message.
            source.m_81352_(Component.m_237115_(ROOT_TRANSLATION_KEY + ".failed"));
        }
        // The stack is returned even when it fails the check, so every caller must repeat that
        // check before using it.
        return stack;
    }
}
