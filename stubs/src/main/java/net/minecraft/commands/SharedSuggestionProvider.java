// Stand-in for Minecraft's SharedSuggestionProvider: a command source that can be asked for suggestions.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface SharedSuggestionProvider {
    boolean m_6761_(int level);

    /** Suggests every candidate that starts with the text typed so far, ignoring case. */
    static CompletableFuture<Suggestions> m_82981_(Stream<String> candidates, SuggestionsBuilder builder) {
        String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
        // Matches at the start only; Minecraft also matches after each underscore.
        candidates.filter(candidate -> candidate.toLowerCase(Locale.ROOT).startsWith(remaining)).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
