// Stand-in for Minecraft's BlockPosArgument: "x y z" block coordinates; "~" makes a value relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    public static BlockPosArgument m_118239_() {
        return new BlockPosArgument();
    }

    public static BlockPos m_264582_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Coordinates.class).m_119568_(context.getSource());
    }

    /**
     * Caret (local) coordinates are not read here; Minecraft also accepts a position written with
     * '^' in place of x y z.
     */
    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    throw new CommandSyntaxException(() -> "Incomplete (expected 3 coordinates)", reader.getString(), reader.getCursor());
                }
                reader.skip();
            }
            if (reader.canRead() && reader.peek() == '~') {
                relative[i] = true;
                reader.skip();
                if (!reader.canRead() || reader.peek() == ' ') continue;
            }
            values[i] = relative[i] ? reader.readDouble() : reader.readInt();
        }
        return source -> {
            Vec3 p = source.m_81371_();
            return new BlockPos(
                    (int) Math.floor(relative[0] ? p.f_82479_ + values[0] : values[0]),
                    (int) Math.floor(relative[1] ? p.f_82480_ + values[1] : values[1]),
                    (int) Math.floor(relative[2] ? p.f_82481_ + values[2] : values[2]));
        };
    }
}
