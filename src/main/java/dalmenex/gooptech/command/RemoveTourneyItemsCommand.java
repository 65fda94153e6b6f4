/*
 * Registers a command, gated by a level-2 permission check, that strips tournament-only items from
 * players. The no-argument form passes a player collection taken from the server, while the
 * argument form uses the selected targets. Each player's removal is delegated to
 * TourneyItemEventHandler and the returned counts are summed. A zero total reports failure and
 * returns 0. Otherwise the sum is returned, with a message chosen by whether one or several
 * players were targeted.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;

import dalmenex.gooptech.event.TourneyItemEventHandler;
import dalmenex.gooptech.util.GTUtil;

import java.util.Collection;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Removes tournament-only items from selected players.
 */
public class RemoveTourneyItemsCommand {
    public static final String ROOT_COMMAND = "removetourneyitems";
    public static final String TARGETS_ARGUMENT_NAME = "targets";
    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);

    /**
     * Registers the remove tourney items command.
     *
     * @param dispatcher The command dispatcher.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
            .requires(source -> source.m_6761_(2))
            .executes(context -> removeTourneyItems(context.getSource(), context.getSource().m_81377_().m_6846_().m_11314_()))
            .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91470_())
                .executes(context -> removeTourneyItems(context.getSource(), EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME)))));
    }

    /**
     * Removes tournament-only items from the targeted players.
     *
     * @param source The command source.
     * @param targets The players whose items should be checked.
     * @return The total removed count.
     */
    public static int removeTourneyItems(CommandSourceStack source, Collection<ServerPlayer> targets) {
        int removed = 0;

        for (ServerPlayer player : targets) {
            removed += TourneyItemEventHandler.removeTourneyItems(player);
        }

        // A zero total covers both an empty target collection and targets that held no tournament
        // items.
        if (removed == 0) {
            source.m_81352_(Component.m_237115_(ROOT_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        // Copied into a separate local because the lambda below can only capture effectively final
        // variables, and removed is reassigned in the loop.
        int removedCount = removed;
        // The message is built lazily. targets.size() counts every target, including those that
        // lost nothing: removing 3 items across 2 targets gives the multiple form with 3 and 2,
        // even if one target had none.
        source.m_288197_(() -> targets.size() == 1
                ? Component.m_237110_(ROOT_TRANSLATION_KEY, formatNumber(removedCount), targets.iterator().next().m_5446_())
                : Component.m_237110_(ROOT_TRANSLATION_KEY + ".multiple", formatNumber(removedCount), formatNumber(targets.size())), true);
        return removedCount;
    }

    /**
     * Renders a number as yellow literal text for use as a message argument.
     */
    private static Component formatNumber(int number) {
        return Component.m_237113_(String.valueOf(number)).m_130940_(ChatFormatting.YELLOW);
    }
}
