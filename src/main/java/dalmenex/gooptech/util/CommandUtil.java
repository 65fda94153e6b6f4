package dalmenex.gooptech.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

/**
 * Stored command lists: several commands typed as one text, kept in NBT as a list of strings and
 * run later as an entity or as the server.
 */
public class CommandUtil {

    /** Separates the commands of one typed text. */
    public static final String SEPARATOR = ";";

    /** Stored commands run with the permission level of functions and command blocks. */
    public static final int PERMISSION_LEVEL = 2;

    /**
     * Splits the text into its commands, trimmed, without a leading slash and without blank
     * entries. Null or blank text gives an empty list.
     */
    public static List<String> parseCommands(@Nullable String text) {
        List<String> commands = new ArrayList<>();
        if (text == null) {
            return commands;
        }
        // Example: " /say hi ; ;tp @s ~ ~1 ~" gives ["say hi", "tp @s ~ ~1 ~"]. Only one leading
        // slash is taken off each command.
        Arrays.stream(text.split(SEPARATOR))
            .map(String::trim)
            .map(command -> command.startsWith("/") ? command.substring(1).trim() : command)
            .filter(command -> !command.isEmpty())
            .forEach(commands::add);
        return commands;
    }

    /** Joins the commands into one text that {@link #parseCommands} reads back to the same list. */
    public static String joinCommands(List<String> commands) {
        // Example: ["say a", "say b"] gives "say a; say b". The space after each separator is
        // trimmed again when the text is parsed.
        return String.join(SEPARATOR + " ", commands);
    }

    /**
     * Suggests the next word of the last command in the typed text, as the command line would for
     * that command alone.
     */
    public static CompletableFuture<Suggestions> suggestCommands(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
        String remaining = builder.getRemaining();
        // With no separator lastIndexOf gives -1, so start is 0 and the whole text counts as one
        // command.
        int start = remaining.lastIndexOf(SEPARATOR) + 1;
        // Skips the spaces and slashes in front of the last command, so the dispatcher sees only
        // the bare command.
        while (start < remaining.length() && (remaining.charAt(start) == ' ' || remaining.charAt(start) == '/')) {
            start++;
        }
        // Example: builder start 10 and text "say a; ti" give start 7, so offset 17.
        int offset = builder.getStart() + start;
        CommandDispatcher<CommandSourceStack> dispatcher = context.getSource().m_81377_().m_129892_().m_82094_();
        // The source given here is the same one that runs suggestions, so suggestions respect its
        // permissions.
        ParseResults<CommandSourceStack> parse = dispatcher.parse(remaining.substring(start), context.getSource());
        return dispatcher.getCompletionSuggestions(parse).thenApply(suggestions -> {
            // The dispatcher's ranges are relative to the substring. Adding the offset puts each
            // suggestion back at its place in the whole input.
            SuggestionsBuilder shifted = builder.createOffset(offset + suggestions.getRange().getStart());
            suggestions.getList().forEach(suggestion -> shifted.suggest(suggestion.getText(), suggestion.getTooltip()));
            return shifted.build();
        });
    }

    /** Gives the commands as a list of string tags. */
    public static Tag writeCommands(List<String> commands) {
        ListTag list = new ListTag();
        commands.forEach(command -> list.add(StringTag.m_129297_(command)));
        return list;
    }

    /** Reads the commands stored under the key; an absent tag or key gives an empty list. */
    public static List<String> readCommands(@Nullable CompoundTag tag, String key) {
        List<String> commands = new ArrayList<>();
        if (tag == null) {
            return commands;
        }
        // 8 is the NBT string type. A missing key, or a list of another type, reads as an empty
        // list.
        ListTag list = tag.m_128437_(key, 8);
        for (int i = 0; i < list.size(); i++) {
            commands.add(list.m_128778_(i));
        }
        return commands;
    }

    /** Runs the commands in order as the entity, at its position. Nothing runs off the server. */
    public static void runCommandsAs(Entity entity, List<String> commands) {
        MinecraftServer server = entity.m_20194_();
        if (server == null) {
            return;
        }
        // The commands run at PERMISSION_LEVEL whatever permission the entity itself has.
        run(server, entity.m_20203_().m_81325_(PERMISSION_LEVEL), commands);
    }

    /** Runs the commands in order as the server console. */
    public static void runCommandsAsServer(MinecraftServer server, List<String> commands) {
        run(server, server.m_129893_(), commands);
    }

    private static void run(MinecraftServer server, CommandSourceStack source, List<String> commands) {
        // Every command runs in list order with the same source.
        commands.forEach(command -> server.m_129892_().m_230957_(source, command));
    }
}
