// Stand-in for Brigadier's ParseResults: how far a command text parsed, and what to complete there.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import javax.annotation.Nullable;

public class ParseResults<S> {
    private final CommandContext<S> context;
    private final StringReader reader;
    @Nullable private final CommandSyntaxException error;
    /** The node whose children complete the text from suggestStart. */
    final CommandNode<S> suggestParent;
    final int suggestStart;

    ParseResults(CommandContext<S> context, StringReader reader, @Nullable CommandSyntaxException error, CommandNode<S> suggestParent, int suggestStart) {
        this.context = context;
        this.reader = reader;
        this.error = error;
        this.suggestParent = suggestParent;
        this.suggestStart = suggestStart;
    }

    public CommandContext<S> getContext() { return context; }
    public StringReader getReader() { return reader; }
    @Nullable public CommandSyntaxException getError() { return error; }
}
