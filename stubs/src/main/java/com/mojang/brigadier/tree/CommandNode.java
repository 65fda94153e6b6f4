// Stand-in for Brigadier's command tree node: a literal word or a named argument, with its children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public class CommandNode<S> {
    private final String name;
    /** Null for a literal (and the root). */
    @Nullable private final ArgumentType<?> type;
    @Nullable private final SuggestionProvider<S> customSuggestions;
    private final Predicate<S> requirement;
    @Nullable private Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, @Nullable ArgumentType<?> type, @Nullable SuggestionProvider<S> customSuggestions, Predicate<S> requirement, @Nullable Command<S> command) {
        this.name = name;
        this.type = type;
        this.customSuggestions = customSuggestions;
        this.requirement = requirement;
        this.command = command;
    }

    public String getName() { return name; }
    @Nullable public Command<S> getCommand() { return command; }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    public boolean canUse(S source) { return requirement.test(source); }
    public boolean isLiteral() { return type == null; }

    /** A child with the same name as an existing one is merged into it. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.name);
        if (existing == null) {
            children.put(node.name, node);
            return;
        }
        if (node.command != null) existing.command = node.command;
        node.children.values().forEach(existing::addChild);
    }

    /** When the next word is one of the literal children, only that literal is tried. */
    public Collection<CommandNode<S>> getRelevantChildren(StringReader reader) {
        String remaining = reader.getRemaining();
        int space = remaining.indexOf(' ');
        CommandNode<S> literal = children.get(space < 0 ? remaining : remaining.substring(0, space));
        // When the next word is no literal child, Brigadier offers only the argument children,
        // while here every child, literals included, is returned.
        return literal != null && literal.type == null ? List.of(literal) : children.values();
    }

    /** Reads this node's word or value, putting an argument's value into arguments. */
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (type != null) {
            arguments.put(name, type.parse(reader));
            return;
        }
        if (reader.getRemaining().startsWith(name)) {
            reader.setCursor(start + name.length());
            if (!reader.canRead() || reader.peek() == ' ') return;
        }
        reader.setCursor(start);
        // Brigadier's literal mismatch reads Expected literal followed by the name, not this
        // message.
        throw new CommandSyntaxException(() -> "Incorrect argument for command", reader.getString(), start);
    }

    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (type == null) {
            // The name is not lowercased, so a literal such as Ab is missed after typing a, which
            // Brigadier suggests by lowercasing both sides.
            if (name.startsWith(builder.getRemaining().toLowerCase(Locale.ROOT))) builder.suggest(name);
            return builder.buildFuture();
        }
        return customSuggestions != null ? customSuggestions.getSuggestions(context, builder) : type.listSuggestions(context, builder);
    }
}
