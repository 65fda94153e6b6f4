package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.MagicWandItem;
import dalmenex.gooptech.util.CommandUtil;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.commands.LootCommand;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Gives configured {@link MagicWandItem}s to players.
 */
public class MagicWandCommand {
    public static final String ROOT_COMMAND = "magicwand";
    public static final String LOOT_COMMAND = "loot";
    public static final String COMMAND_COMMAND = "command";
    public static final String LOOT_TABLE_ARGUMENT_NAME = "loot_table";
    public static final String COMMAND_ARGUMENT_NAME = "command";
    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);
    public static final String LOOT_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LOOT_COMMAND;
    public static final String COMMAND_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + COMMAND_COMMAND;

    /**
     * Registers the magic wand command.
     *
     * @param dispatcher The command dispatcher.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 is required for every subcommand.
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_(LOOT_COMMAND)
                .then(Commands.m_82129_(LOOT_TABLE_ARGUMENT_NAME, ResourceLocationArgument.m_106984_())
                    .suggests(LootCommand.f_137877_)
                    .executes(context -> giveLootWand(context.getSource(), ResourceLocationArgument.m_107011_(context, LOOT_TABLE_ARGUMENT_NAME)))))
            .then(Commands.m_82127_(COMMAND_COMMAND)
                .then(Commands.m_82129_(COMMAND_ARGUMENT_NAME, StringArgumentType.greedyString())
                    .suggests(CommandUtil::suggestCommands)
                    .executes(context -> giveCommandWand(context.getSource(), StringArgumentType.getString(context, COMMAND_ARGUMENT_NAME))))));
    }

    /**
     * Gives the source player a wand that rolls a loot table.
     *
     * @param source The command source.
     * @param lootTable The loot table to roll.
     * @return The number of wands given.
     * @throws CommandSyntaxException If the command source is not a player.
     */
    public static int giveLootWand(CommandSourceStack source, ResourceLocation lootTable) throws CommandSyntaxException {
        // Throws before any wand is created when the source is not a player.
        ServerPlayer player = source.m_81375_();
        ItemStack wandItem = new ItemStack(GTItems.MAGIC_WAND.get());
        // The wand is written before it is handed over, so the player never holds an unconfigured
        // one.
        MagicWandItem.setLootTable(wandItem, lootTable);
        // Goes through the item handler helper so a full inventory does not lose the wand.
        ItemHandlerHelper.giveItemToPlayer(player, wandItem);

        // The final true also broadcasts the feedback to other operators.
        source.m_288197_(() -> Component.m_237110_(LOOT_TRANSLATION_KEY, Component.m_237113_(lootTable.toString()).m_130940_(ChatFormatting.YELLOW), player.m_5446_()), true);
        return 1;
    }

    /**
     * Gives the source player a wand that runs commands.
     *
     * @param source The command source.
     * @param command The command text to parse into the wand's commands.
     * @return The number of wands given.
     * @throws CommandSyntaxException If the command source is not a player.
     */
    public static int giveCommandWand(CommandSourceStack source, String command) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        // Text that yields no commands is reported as a failure with result 0 and no wand is
        // given.
        List<String> commands = CommandUtil.parseCommands(command);
        if (commands.isEmpty()) {
            source.m_81352_(Component.m_237115_(COMMAND_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        ItemStack wandItem = new ItemStack(GTItems.MAGIC_WAND.get());
        MagicWandItem.setCommands(wandItem, commands);
        ItemHandlerHelper.giveItemToPlayer(player, wandItem);

        // The feedback joins the parsed list back together, so it shows the commands as stored,
        // not the raw text typed.
        source.m_288197_(() -> Component.m_237110_(COMMAND_TRANSLATION_KEY, Component.m_237113_(CommandUtil.joinCommands(commands)).m_130940_(ChatFormatting.YELLOW), player.m_5446_()), true);
        return 1;
    }
}
