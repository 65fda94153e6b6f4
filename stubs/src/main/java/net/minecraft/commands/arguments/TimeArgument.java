// Stand-in for Minecraft's TimeArgument: a duration in ticks, written as a number with unit t, s or d.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TimeArgument implements ArgumentType<Integer> {
    private final int minimum;

    private TimeArgument(int minimum) {
        this.minimum = minimum;
    }

    public static TimeArgument m_264474_(int minimum) {
        return new TimeArgument(minimum);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        float amount = reader.readFloat();
        int ticksPerUnit = switch (reader.readUnquotedString()) {
            case "", "t" -> 1;
            case "s" -> 20;
            case "d" -> 24000;
            default -> throw new CommandSyntaxException(() -> "Invalid unit", reader.getString(), start);
        };
        int ticks = Math.round(amount * ticksPerUnit);
        if (ticks < minimum) {
            reader.setCursor(start);
            throw new CommandSyntaxException(() -> "Tick count must not be less than " + minimum + ", found " + ticks, reader.getString(), start);
        }
        return ticks;
    }
}
