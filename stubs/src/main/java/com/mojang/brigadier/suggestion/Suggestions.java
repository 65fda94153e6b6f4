// Stand-in for Brigadier's Suggestions: the completions offered for one range of the input.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class Suggestions {
    private final StringRange range;
    private final List<Suggestion> list;

    public Suggestions(StringRange range, List<Suggestion> list) {
        this.range = range;
        this.list = list;
    }

    public StringRange getRange() { return range; }
    public List<Suggestion> getList() { return list; }
    public boolean isEmpty() { return list.isEmpty(); }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(new StringRange(0, 0), List.of()));
    }

    public static Suggestions merge(String input, Collection<Suggestions> all) {
        List<Suggestion> suggestions = new ArrayList<>();
        all.forEach(s -> suggestions.addAll(s.getList()));
        return create(input, suggestions);
    }

    /**
     * Widens every suggestion to the earliest start, prefixing the input text between, and drops
     * duplicate texts; the list is sorted by text.
     */
    public static Suggestions create(String input, Collection<Suggestion> suggestions) {
        if (suggestions.isEmpty()) return new Suggestions(new StringRange(0, 0), List.of());
        int start = suggestions.stream().mapToInt(s -> s.getRange().getStart()).min().getAsInt();
        int end = suggestions.stream().mapToInt(s -> s.getRange().getEnd()).max().getAsInt();
        Map<String, Suggestion> byText = new LinkedHashMap<>();
        for (Suggestion s : suggestions) {
            // Only leading text is added; Brigadier also appends input from a suggestion's end to
            // the widest end.
            String text = input.substring(start, s.getRange().getStart()) + s.getText();
            // Duplicates match by text alone here, while Brigadier treats suggestions as
            // duplicates only if their tooltips match too.
            byText.putIfAbsent(text, new Suggestion(new StringRange(start, end), text, s.getTooltip()));
        }
        List<Suggestion> list = new ArrayList<>(byText.values());
        list.sort(Comparator.comparing(Suggestion::getText, String.CASE_INSENSITIVE_ORDER));
        return new Suggestions(new StringRange(start, end), list);
    }
}
