/*
 * Registers the cooldown and stats subcommands, which map a UniqueLootArgument id to a
 * UniqueLootModifier held by Forge's loot modifier manager. Usage counts and cooldowns come from
 * the server's UniqueLootData. getCooldown checks in order whether the modifier exists, whether
 * any entry still has items left, whether the player's cooldown is over, and whether it still
 * blocks; otherwise it reports a percent chance. runStats sums found and maximum counts across
 * entries. formatDuration turns remaining milliseconds into the short d h m s text used in
 * messages.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;

import dalmenex.customrecords.loot.UniqueLootData;
import dalmenex.customrecords.loot.UniqueLootModifier;
import dalmenex.gooptech.mixin.ForgeInternalHandlerAccessor;
import dalmenex.gooptech.mixin.LootModifierManagerAccessor;
import dalmenex.gooptech.util.GTUtil;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

/**
 * Adds the uniqueloot command for getting cooldowns and stats for unique loot
 * <ul>
 *     <li><code>/uniqueloot cooldown &lt;unique_loot&gt;</code></li>
 *     <li><code>/uniqueloot cooldown &lt;unique_loot&gt; &lt;player&gt;</code></li>
 *     <li><code>/uniqueloot stats &lt;unique_loot&gt;</code></li>
 * </ul>
 */
public class UniqueLootCooldownCommand {
    public static final String ROOT_COMMAND = "uniqueloot";
    public static final String COOLDOWN_COMMAND = "cooldown";
    public static final String STATS_COMMAND = "stats";

    public static final String PLAYER_ARGUMENT_NAME = "player";
    public static final String UNIQUE_LOOT_ARGUMENT_NAME = "unique_loot";

    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);

    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);
    public static final String COOLDOWN_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + COOLDOWN_COMMAND;
    public static final String STATS_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + STATS_COMMAND;

    /**
     * Millisecond units, so DAY is 86,400,000; formatDuration works from the whole-second count
     * instead.
     */
    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;

    /**
     * The first cooldown branch runs for the source's own player from m_81375_(). Only sources
     * passing m_6761_(2) may name another player, and the whole stats branch needs that check.
     * Every branch reads the loot through getUniqueLoot so the sound board check applies.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
                .then(Commands.m_82127_(COOLDOWN_COMMAND)
                        .then(Commands.m_82129_(UNIQUE_LOOT_ARGUMENT_NAME, new UniqueLootArgument())
                                .executes(context -> getCooldown(
                                        context.getSource(),
                                        UniqueLootArgument.getUniqueLoot(context, UNIQUE_LOOT_ARGUMENT_NAME),
                                        context.getSource().m_81375_()
                                ))
                                .then(Commands.m_82129_(PLAYER_ARGUMENT_NAME, EntityArgument.m_91466_())
                                        .requires(source -> source.m_6761_(2))
                                        .executes(context -> getCooldown(
                                                context.getSource(),
                                                UniqueLootArgument.getUniqueLoot(context, UNIQUE_LOOT_ARGUMENT_NAME),
                                                EntityArgument.m_91474_(context, PLAYER_ARGUMENT_NAME)
                                        ))
                                )
                        )
                )
                .then(Commands.m_82127_(STATS_COMMAND).requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_(UNIQUE_LOOT_ARGUMENT_NAME, new UniqueLootArgument())
                                .executes(context -> runStats(
                                        context.getSource(),
                                        UniqueLootArgument.getUniqueLoot(context, UNIQUE_LOOT_ARGUMENT_NAME)
                                ))
                        )
                )
        );
    }

    // 0 if nothing left or on cooldown, 1 if can get

    @SuppressWarnings("SameReturnValue")
    public static int getCooldown(CommandSourceStack source, ResourceLocation uniqueLootId, ServerPlayer player) {
        // The aqua display name is a translation key built by Util.m_137492_ from the unique_loot
        // prefix and the id.
        Component uniqueLootName = Component.m_237115_(Util.m_137492_("unique_loot", uniqueLootId)).m_130940_(ChatFormatting.AQUA);
        // A missing modifier, or one of another type, is reported as no loot left rather than as
        // an error.
        UniqueLootModifier modifier = getModifier(uniqueLootId).orElse(null);

        // if there's no loot left return
        if (modifier == null) {
            source.m_288197_(() -> Component.m_237110_(COOLDOWN_TRANSLATION_KEY + ".noLootLeft", uniqueLootName), false);
            return 0;
        }
        UniqueLootData data = UniqueLootData.get(source.m_81377_());

        // if there is no unique loot left return
        if (modifier.items.stream().noneMatch(entry -> data.getNumRecords(entry.name()) < entry.maxItems())) {
            source.m_288197_(() -> Component.m_237110_(COOLDOWN_TRANSLATION_KEY + ".noLootLeft", uniqueLootName), false);
            return 0;
        }

        Component playerName = player.m_5446_();

        // if there is no cooldown return
        long timeRemaining = modifier.getTimeRemaining(data, player.m_20148_(), System.currentTimeMillis());
        if (timeRemaining <= 0) {
            source.m_288197_(() -> Component.m_237110_(COOLDOWN_TRANSLATION_KEY, playerName, uniqueLootName), false);
            return 1;
        }

        Component duration = Component.m_237113_(formatDuration(timeRemaining)).m_130940_(ChatFormatting.YELLOW);

        // if blocked during cooldown or cooldown isn't reduced return
        if (modifier.blockDuringCooldown || timeRemaining >= modifier.cooldown) {
            source.m_288197_(() -> Component.m_237110_(COOLDOWN_TRANSLATION_KEY + ".blocked",
                    playerName, duration, uniqueLootName
            ), false);
            return 0;
        }

        // cooldown reduced and isn't blocked
        float percentChance = 100f * (modifier.cooldown - timeRemaining) / (modifier.cooldown);
        source.m_288197_(() -> Component.m_237110_(COOLDOWN_TRANSLATION_KEY + ".reduced",
                playerName, duration, uniqueLootName,
                Component.m_237113_(String.format(Locale.ROOT, "%.2f", percentChance)).m_130940_(ChatFormatting.YELLOW)
        ), false);
        return 0;
    }

    /**
     * Reports found over total items, capping each entry's count at its maxItems so extra records
     * cannot push found above total. It returns found minus total: 0 when everything is found and
     * negative otherwise. For example, maxima 3 and 2 with counts 5 and 1 give 4 of 5 and return
     * -1. A missing modifier reports 0 of 0.
     */
    @SuppressWarnings("SameReturnValue")
    public static int runStats(CommandSourceStack source, ResourceLocation uniqueLootId) {
        Component uniqueLootName = Component.m_237115_(Util.m_137492_("unique_loot", uniqueLootId)).m_130940_(ChatFormatting.AQUA);
        UniqueLootModifier modifier = getModifier(uniqueLootId).orElse(null);

        // if there's no loot return
        if (modifier == null) {
            source.m_288197_(() -> Component.m_237110_(STATS_TRANSLATION_KEY, 0, 0, uniqueLootName), false);
            return 0;
        }

        UniqueLootData data = UniqueLootData.get(source.m_81377_());
        int foundItems = modifier.items.stream()
                .mapToInt(entry -> Math.min(data.getNumRecords(entry.name()), entry.maxItems()))
                .sum();
        int totalItems = modifier.items.stream().mapToInt(UniqueLootModifier.Entry::maxItems).sum();
        source.m_288197_(() -> Component.m_237110_(STATS_TRANSLATION_KEY, foundItems, totalItems, uniqueLootName), false);
        return foundItems - totalItems;
    }

    /**
     * Reaches Forge's loot modifier manager through mixin accessors and looks the id up among its
     * registered modifiers; an absent id and a modifier of another type both give empty.
     */
    public static Optional<UniqueLootModifier> getModifier(ResourceLocation identifier) {
        LootModifierManager manager = ForgeInternalHandlerAccessor.gooptech$getLootModifierManager();
        Map<ResourceLocation, IGlobalLootModifier> modifiers = ((LootModifierManagerAccessor) manager).gooptech$getRegisteredLootModifiers();
        return modifiers.get(identifier) instanceof UniqueLootModifier modifier ? Optional.of(modifier) : Optional.empty();
    }

    /**
     * @param milliseconds The duration in milliseconds to format.
     * @return A formatted string representing the duration in the format <code>[d] [h] [m] [s]</code>.
     */
    public static String formatDuration(long milliseconds) {
        // Round up 0.xxx seconds to 1 second
        milliseconds = milliseconds + SECOND - 1;

        // Adding SECOND - 1 before the integer division rounds up. For example, 1 ms becomes 1s
        // and 61,001 ms becomes 62 seconds, shown as 1m 2s, while 0 ms stays 0s.
        long seconds = milliseconds / SECOND;
        // 86400 and 3600 are seconds per day and per hour.
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        StringBuilder sb = new StringBuilder();

        // Leading units are left out while zero, but once a larger unit appears every smaller one
        // follows. So 90,000 ms gives 1m 30s, and one day plus 5 seconds gives 1d 0h 0m 5s.
        // Seconds are always shown.
        if (days > 0) {
            sb.append(days).append("d ");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("h ");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("m ");
        }

        sb.append(seconds).append("s");

        return sb.toString();
    }
}
