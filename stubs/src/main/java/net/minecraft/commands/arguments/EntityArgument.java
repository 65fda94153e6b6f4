// Stand-in for Minecraft's EntityArgument: an entity/player target (name or selector).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.commands.arguments.selector.EntitySelectorParser;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private final boolean single;
    private final boolean playersOnly;

    private EntityArgument(boolean single, boolean playersOnly) {
        this.single = single;
        this.playersOnly = playersOnly;
    }

    public static EntityArgument m_91460_() { return new EntityArgument(false, false); }
    public static EntityArgument m_91466_() { return new EntityArgument(true, true); }
    public static EntityArgument m_91470_() { return new EntityArgument(false, true); }

    public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<Entity> entities = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
        if (entities.isEmpty()) throw new CommandSyntaxException(() -> "No entity was found");
        return entities;
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        // Returns the first of several matches; Minecraft's findSinglePlayer fails unless exactly
        // one player matches.
        return m_91477_(context, name).iterator().next();
    }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
        if (players.isEmpty()) throw new CommandSyntaxException(() -> "No player was found");
        return players;
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        EntitySelector selector = new EntitySelectorParser(reader).m_121377_();
        if (single && selector.getMaxResults() > 1) {
            reader.setCursor(start);
            throw new CommandSyntaxException(() -> "Only one target is allowed, but the selector allows more than one", reader.getString(), start);
        }
        if (playersOnly && selector.includesEntities() && !selector.isSelfSelector()) {
            reader.setCursor(start);
            throw new CommandSyntaxException(() -> "Only players may be affected by this command, but the selector includes entities", reader.getString(), start);
        }
        return selector;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        StringReader reader = new StringReader(builder.getInput());
        reader.setCursor(builder.getStart());
        // No permission flag is passed; Minecraft passes whether the source has level 2, which
        // gates selectors.
        EntitySelectorParser parser = new EntitySelectorParser(reader);
        try {
            parser.m_121377_();
        } catch (CommandSyntaxException ignored) {
            // Suggestions are still given for the point where parsing stopped.
        }
        return parser.fillSuggestions(builder, names -> {
            // Only a CommandSourceStack gets names, only online players; Minecraft accepts any
            // SharedSuggestionProvider and, unless players only, adds targeted entities' UUIDs.
            if (context.getSource() instanceof CommandSourceStack source) {
                SharedSuggestionProvider.m_82981_(source.m_81377_().m_6846_().m_11314_().stream().map(Entity::m_6302_), names);
            }
        });
    }
}
