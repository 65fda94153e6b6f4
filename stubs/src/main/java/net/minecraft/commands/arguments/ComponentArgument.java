// Stand-in for Minecraft's ComponentArgument: a JSON text component (a string, or an object with "text" or "translate").
package net.minecraft.commands.arguments;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class ComponentArgument implements ArgumentType<Component> {
    public static ComponentArgument m_87114_() {
        return new ComponentArgument();
    }

    public static Component m_87117_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Component.class);
    }

    @Override
    public Component parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String json = readJsonValue(reader);
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonPrimitive()) return Component.m_237113_(element.getAsString());
            // A JSON array fails here, though Minecraft reads it as a list of sibling components.
            JsonObject object = element.getAsJsonObject();
            // Only a string, "text" or "translate" is read; Minecraft also reads styles, "extra",
            // "with" and other content kinds.
            if (object.has("text")) return Component.m_237113_(object.get("text").getAsString());
            return Component.m_237115_(object.get("translate").getAsString());
        } catch (RuntimeException e) {
            reader.setCursor(start);
            throw new CommandSyntaxException(() -> "Invalid chat component", reader.getString(), start);
        }
    }

    /** Reads one JSON value: up to its matching closing bracket or quote, or up to a space for a bare word. */
    private static String readJsonValue(StringReader reader) {
        int start = reader.getCursor();
        int depth = 0;
        boolean quoted = false;
        while (reader.canRead()) {
            char c = reader.peek();
            if (!quoted && depth == 0 && c == ' ') break;
            reader.skip();
            if (quoted) {
                if (c == '\\' && reader.canRead()) reader.skip();
                else if (c == '"') quoted = false;
            } else if (c == '"') {
                quoted = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            }
            if (!quoted && depth == 0 && (c == '"' || c == '}' || c == ']')) break;
        }
        return reader.getString().substring(start, reader.getCursor());
    }
}
