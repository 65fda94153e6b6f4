// Stand-in for Minecraft's GameProfileArgument: online players given by name or selector, as profiles.
package net.minecraft.commands.arguments;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.commands.arguments.selector.EntitySelectorParser;
import net.minecraft.server.level.ServerPlayer;

public class GameProfileArgument implements ArgumentType<GameProfileArgument.Result> {
    public interface Result {
        Collection<GameProfile> m_7671_(CommandSourceStack source) throws CommandSyntaxException;
    }

    public static GameProfileArgument m_94584_() {
        return new GameProfileArgument();
    }

    public static Collection<GameProfile> m_94590_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, Result.class).m_7671_(context.getSource());
    }

    @Override
    public Result parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // A plain name also goes through the selector here, so only online players are found;
        // Minecraft looks a plain name up in the server's profile cache, which can also hold
        // offline players.
        EntitySelector selector = new EntitySelectorParser(reader).m_121377_();
        if (selector.includesEntities() && !selector.isSelfSelector()) {
            reader.setCursor(start);
            throw new CommandSyntaxException(() -> "Only players may be affected by this command, but the selector includes entities", reader.getString(), start);
        }
        return source -> {
            List<GameProfile> profiles = selector.findPlayers(source).stream().map(ServerPlayer::m_36316_).toList();
            if (profiles.isEmpty()) throw new CommandSyntaxException(() -> "That player does not exist");
            return profiles;
        };
    }
}
