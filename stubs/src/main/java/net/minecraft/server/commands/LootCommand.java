// Stand-in for Minecraft's LootCommand: only its loot table suggestion provider.
package net.minecraft.server.commands;

import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.commands.CommandSourceStack;

public class LootCommand {
    /** No loot tables are loaded here, so nothing is suggested. */
    public static final SuggestionProvider<CommandSourceStack> f_137877_ = (context, builder) -> builder.buildFuture();
}
