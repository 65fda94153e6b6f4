/*
 * Parses a single unquoted word into a loot-modifier id through the fixed UNIQUE_LOOT table,
 * throwing UNKNOWN_UNIQUE_LOOT for any other word. parse accepts every key. Suggestions and
 * getUniqueLoot apply the m_6761_(2) check to hide or reject the global sound board entry, so
 * commands must read the value through getUniqueLoot for that check to hold.
 */
package dalmenex.gooptech.command;

import com.google.common.collect.ImmutableMap;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import dalmenex.gooptech.loot.GTLootModifiers;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class UniqueLootArgument implements ArgumentType<ResourceLocation> {
    /**
     * The message key is the argument key of GTCommandArgumentTypes.UNIQUE_LOOT with .invalid
     * appended, and the offending name is its argument.
     */
    public static final DynamicCommandExceptionType UNKNOWN_UNIQUE_LOOT = new DynamicCommandExceptionType(name -> Component.m_237110_(
            Util.m_137492_("argument", GTCommandArgumentTypes.UNIQUE_LOOT.getId()) + ".invalid",
            name
    ));

    /**
     * ImmutableMap keeps insertion order, so suggestions and examples appear in the order listed
     * here.
     */
    public static final Map<String, ResourceLocation> UNIQUE_LOOT = ImmutableMap.<String, ResourceLocation>builder()
            .put("golden_record",          GTLootModifiers.GOLDEN_RECORDS)
            .put("global_button",          GTLootModifiers.GLOBAL_SOUND_EFFECT_BUTTONS)
            .put("tinkers_fragment",       GTLootModifiers.TINKERS_DIAMOND_RECORD_FRAGMENTS)
            // only offered to operators
            .put("global_sound_board",     GTLootModifiers.GLOBAL_SOUND_BOARDS)
            .build();

    /**
     * For a source failing the m_6761_(2) check, the global sound board id is rejected with the
     * same unknown error a typo would give, so the entry looks as if it does not exist.
     */
    public static ResourceLocation getUniqueLoot(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        ResourceLocation uniqueLoot = context.getArgument(name, ResourceLocation.class);
        if (!context.getSource().m_6761_(2) && uniqueLoot.equals(GTLootModifiers.GLOBAL_SOUND_BOARDS))
            throw UNKNOWN_UNIQUE_LOOT.create("global_sound_board");
        return uniqueLoot;
    }

    @Override
    public ResourceLocation parse(StringReader stringReader) throws CommandSyntaxException {
        // readUnquotedString stops at any character other than letters, digits and _ - . +, so
        // keys must use only those characters.
        String name = stringReader.readUnquotedString();
        ResourceLocation uniqueLoot = UNIQUE_LOOT.get(name);
        if (uniqueLoot == null) throw UNKNOWN_UNIQUE_LOOT.create(name);
        return uniqueLoot;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Sources that are not SharedSuggestionProvider instances leave hideAdminOnly false and
        // see every key.
        boolean hideAdminOnly = context.getSource() instanceof SharedSuggestionProvider source && !source.m_6761_(2);
        return SharedSuggestionProvider.m_82981_(UNIQUE_LOOT.entrySet().stream()
                .filter(entry -> !hideAdminOnly || !entry.getValue().equals(GTLootModifiers.GLOBAL_SOUND_BOARDS))
                .map(Map.Entry::getKey), builder);
    }

    @Override
    public Collection<String> getExamples() {
        // Examples list every key, including the global sound board, whatever the source.
        return UNIQUE_LOOT.keySet();
    }
}
