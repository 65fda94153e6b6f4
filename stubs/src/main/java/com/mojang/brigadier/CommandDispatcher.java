// Stand-in for Brigadier's CommandDispatcher: parses command text against the registered tree and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true, null);

    public CommandNode<S> getRoot() {
        return root;
    }

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getError() != null) throw parse.getError();
        CommandContext<S> context = parse.getContext();
        if (context.getCommand() == null) {
            throw new CommandSyntaxException(() -> "Unknown or incomplete command", context.getInput(), context.getInput().length());
        }
        // Runs the one parsed command once for its one source; Brigadier's execute also applies
        // redirect modifiers and forks, which may run it for several sources.
        return context.getCommand().run(context);
    }

    public ParseResults<S> parse(String input, S source) {
        return parseNodes(root, new StringReader(input), source, new LinkedHashMap<>(), null);
    }

    /**
     * Tries the usable children of node at the reader's cursor. The first parse that reaches the
     * end of the input wins; otherwise the failure that got furthest is returned.
     */
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, Command<S> command) {
        int start = reader.getCursor();
        String input = reader.getString();
        ParseResults<S> best = null;
        if (reader.canRead()) {
            for (CommandNode<S> child : node.getRelevantChildren(reader)) {
                if (!child.canUse(source)) continue;
                StringReader childReader = new StringReader(reader);
                Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
                try {
                    child.parse(childReader, childArguments);
                    if (childReader.canRead() && childReader.peek() != ' ') {
                        throw new CommandSyntaxException(() -> "Expected whitespace to end one argument", input, childReader.getCursor());
                    }
                } catch (CommandSyntaxException e) {
                    // A word that is not this literal is reported by the generic message below.
                    if (child.isLiteral()) continue;
                    ParseResults<S> failed = new ParseResults<>(new CommandContext<>(source, input, arguments, command), new StringReader(reader), e, node, start);
                    if (best == null || best.getReader().getCursor() < start) best = failed;
                    continue;
                }
                CommandContext<S> context = new CommandContext<>(source, input, childArguments, child.getCommand());
                if (!childReader.canRead()) return new ParseResults<>(context, childReader, null, node, start);
                childReader.skip();
                // Recurses into the child itself and never follows a redirect, unlike Brigadier,
                // which continues parsing at the redirect target.
                ParseResults<S> result = parseNodes(child, childReader, source, childArguments, child.getCommand());
                if (result.getError() == null) return result;
                if (best == null || result.getReader().getCursor() > best.getReader().getCursor()) best = result;
            }
        }
        if (best != null) return best;
        String message = node == root ? "Unknown command" : "Incorrect argument for command";
        return new ParseResults<>(new CommandContext<>(source, input, arguments, command), new StringReader(reader),
                new CommandSyntaxException(() -> message, input, start), node, start);
    }

    /** Completes the word at the point where the parse stopped, from the children of the node there. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.getReader().getString();
        CommandContext<S> context = parse.getContext();
        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> child : parse.suggestParent.getChildren()) {
            if (!child.canUse(context.getSource())) continue;
            try {
                futures.add(child.listSuggestions(context, new SuggestionsBuilder(input, parse.suggestStart)));
            } catch (CommandSyntaxException ignored) {
                // A child that cannot suggest here offers nothing.
            }
        }
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new))
                .thenApply(done -> Suggestions.merge(input, futures.stream().map(CompletableFuture::join).toList()));
    }
}
