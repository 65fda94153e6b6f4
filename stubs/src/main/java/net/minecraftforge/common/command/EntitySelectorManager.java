// Stand-in for Forge's EntitySelectorManager: custom @tokens kept in a map.
package net.minecraftforge.common.command;

import java.util.HashMap;

import javax.annotation.Nullable;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.commands.arguments.selector.EntitySelectorParser;

public class EntitySelectorManager {
    private static final HashMap<String, IEntitySelectorType> REGISTRY = new HashMap<>();

    public static void register(String token, IEntitySelectorType type) {
        REGISTRY.put(token, type);
    }

    @Nullable
    public static EntitySelector parseSelector(EntitySelectorParser parser) throws CommandSyntaxException {
        StringReader reader = parser.m_121346_();
        int start = reader.getCursor();
        String token = reader.readUnquotedString();
        IEntitySelectorType type = REGISTRY.get(token);
        if (type != null) {
            return type.build(parser);
        }
        reader.setCursor(start);
        return null;
    }

    public static void fillSelectorSuggestions(SuggestionsBuilder builder) {
        REGISTRY.forEach((token, type) -> builder.suggest("@" + token, type.getSuggestionTooltip()));
    }
}
