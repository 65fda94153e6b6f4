// Stand-in for Minecraft's EntitySelectorParser: reads a player name or an @-selector with options.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.commands.arguments.selector.options.EntitySelectorOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.command.EntitySelectorManager;

public class EntitySelectorParser {
    private static final BiFunction<SuggestionsBuilder, Consumer<SuggestionsBuilder>, CompletableFuture<Suggestions>> NO_SUGGESTIONS = (builder, names) -> builder.buildFuture();

    private final StringReader reader;
    private int maxResults = Integer.MAX_VALUE;
    private boolean includesEntities;
    private Predicate<Entity> predicate = entity -> true;
    private String playerName;
    private boolean currentEntity;
    private BiConsumer<Vec3, List<Entity>> order = (position, entities) -> {};
    private BiFunction<SuggestionsBuilder, Consumer<SuggestionsBuilder>, CompletableFuture<Suggestions>> suggestions = NO_SUGGESTIONS;

    public EntitySelectorParser(StringReader reader) {
        this.reader = reader;
    }

    public StringReader m_121346_() { return reader; }
    public void m_121237_(int maxResults) { this.maxResults = maxResults; }
    public void m_121279_(boolean includesEntities) { this.includesEntities = includesEntities; }
    public void m_121272_(Predicate<Entity> predicate) { this.predicate = this.predicate.and(predicate); }
    public void m_121270_(BiFunction<SuggestionsBuilder, Consumer<SuggestionsBuilder>, CompletableFuture<Suggestions>> suggestions) { this.suggestions = suggestions; }

    /** Reads an optional '!' before an option value. */
    public boolean m_121330_() {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == '!') {
            reader.skip();
            reader.skipWhitespace();
            return true;
        }
        return false;
    }

    /** Predicates are combined as they are added, so nothing is left to do here. */
    public void m_121229_() {
    }

    public EntitySelector m_121230_() {
        return new EntitySelector(maxResults, includesEntities, predicate, playerName, currentEntity, order);
    }

    public EntitySelector m_121377_() throws CommandSyntaxException {
        suggestions = (builder, names) -> {
            names.accept(builder);
            if (builder.getRemaining().isEmpty() || builder.getRemaining().startsWith("@")) {
                for (String selector : List.of("@p", "@a", "@r", "@s", "@e")) if (selector.startsWith(builder.getRemaining())) builder.suggest(selector);
                EntitySelectorManager.fillSelectorSuggestions(builder);
            }
            return builder.buildFuture();
        };
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            EntitySelector custom = EntitySelectorManager.parseSelector(this);
            if (custom != null) return custom;
            char type = reader.canRead() ? reader.read() : ' ';
            switch (type) {
                case 'p' -> { maxResults = 1; order = (position, entities) -> entities.sort(Comparator.comparingDouble(e -> distanceSqr(e, position))); }
                case 'a' -> { }
                case 'r' -> { maxResults = 1; order = (position, entities) -> Collections.shuffle(entities); }
                case 's' -> { maxResults = 1; includesEntities = true; currentEntity = true; }
                // Unlike Minecraft, @e adds no alive check here, so dead entities still held by a
                // level can match.
                case 'e' -> includesEntities = true;
                default -> {
                    reader.setCursor(start);
                    throw new CommandSyntaxException(() -> "Unknown selector type", reader.getString(), start);
                }
            }
            suggestions = (builder, names) -> builder.suggest("[").buildFuture();
            if (reader.canRead() && reader.peek() == '[') {
                reader.skip();
                m_121317_();
            }
        } else {
            // Only a name is read here, unquoted and with no length limit; Minecraft also accepts
            // an entity UUID in this place and rejects names longer than sixteen characters.
            playerName = reader.readUnquotedString();
            if (playerName.isEmpty()) throw new CommandSyntaxException(() -> "Invalid name or UUID", reader.getString(), start);
            maxResults = 1;
        }
        m_121229_();
        return m_121230_();
    }

    /** Parses "key=value, ...]" after the opening bracket. */
    public void m_121317_() throws CommandSyntaxException {
        suggestions = (builder, names) -> {
            if (builder.getRemaining().isEmpty()) builder.suggest("]");
            EntitySelectorOptions.m_121440_(this, builder);
            return builder.buildFuture();
        };
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != ']') {
            reader.skipWhitespace();
            int start = reader.getCursor();
            // Each key is read unquoted here; Minecraft reads it as a string that may also be
            // quoted.
            EntitySelectorOptions.Modifier modifier = EntitySelectorOptions.get(this, reader.readUnquotedString(), start);
            reader.skipWhitespace();
            reader.expect('=');
            suggestions = NO_SUGGESTIONS;
            modifier.handle(this);
            reader.skipWhitespace();
            suggestions = (builder, names) -> builder.suggest(",").suggest("]").buildFuture();
            if (reader.canRead() && reader.peek() == ',') {
                reader.skip();
                suggestions = (builder, names) -> {
                    EntitySelectorOptions.m_121440_(this, builder);
                    return builder.buildFuture();
                };
            } else if (!reader.canRead() || reader.peek() != ']') {
                break;
            }
        }
        reader.expect(']');
        suggestions = NO_SUGGESTIONS;
    }

    /** Suggestions for the point where parsing stopped; names fills in player names. */
    public CompletableFuture<Suggestions> fillSuggestions(SuggestionsBuilder builder, Consumer<SuggestionsBuilder> names) {
        return suggestions.apply(builder.createOffset(reader.getCursor()), names);
    }

    private static double distanceSqr(Entity entity, Vec3 position) {
        double x = entity.m_20185_() - position.f_82479_, y = entity.m_20186_() - position.f_82480_, z = entity.m_20189_() - position.f_82481_;
        return x * x + y * y + z * z;
    }
}
