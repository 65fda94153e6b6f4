// Stand-in for Brigadier's FloatArgumentType: a decimal number with bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float minimum;
    private final float maximum;

    private FloatArgumentType(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FloatArgumentType floatArg() {
        return floatArg(-Float.MAX_VALUE);
    }

    public static FloatArgumentType floatArg(float min) {
        return new FloatArgumentType(min, Float.MAX_VALUE);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        float value = reader.readFloat();
        if (value < minimum || value > maximum) {
            reader.setCursor(start);
            // Brigadier throws separate too-low and too-high errors, each naming only the bound
            // broken, not this combined message.
            String message = "Float must be between " + minimum + " and " + maximum + ", found " + value;
            throw new CommandSyntaxException(() -> message, reader.getString(), start);
        }
        return value;
    }
}
