// Stand-in for Minecraft's EntitySelectorOptions: the registry of "[key=value]" selector options.
package net.minecraft.commands.arguments.selector.options;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.commands.arguments.selector.EntitySelectorParser;
import net.minecraft.network.chat.Component;

public class EntitySelectorOptions {
    private record Option(Modifier modifier, Predicate<EntitySelectorParser> canUse, Component description) {}

    private static final Map<String, Option> OPTIONS = new LinkedHashMap<>();

    public interface Modifier {
        void handle(EntitySelectorParser parser) throws CommandSyntaxException;
    }

    public static void m_121453_(String id, Modifier modifier, Predicate<EntitySelectorParser> canUse, Component description) {
        OPTIONS.put(id, new Option(modifier, canUse, description));
    }

    public static Modifier get(EntitySelectorParser parser, String id, int cursor) throws CommandSyntaxException {
        Option option = OPTIONS.get(id);
        // An option whose use-check fails is reported as unknown here; Minecraft reports it with a
        // separate message saying the option is not applicable.
        if (option == null || !option.canUse().test(parser)) {
            parser.m_121346_().setCursor(cursor);
            throw new CommandSyntaxException(() -> "Unknown option '" + id + "'", parser.m_121346_().getString(), cursor);
        }
        return option.modifier();
    }

    public static void m_121440_(EntitySelectorParser parser, SuggestionsBuilder builder) {
        String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
        OPTIONS.forEach((id, option) -> {
            if (option.canUse().test(parser) && id.startsWith(remaining)) builder.suggest(id + "=", option.description());
        });
    }
}
