// Stand-in for Minecraft's Coordinates: a position typed in a command, resolved against the source.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public interface Coordinates {
    BlockPos m_119568_(CommandSourceStack source);
}
