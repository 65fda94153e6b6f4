// Stand-in for Forge's FluidInteractionRegistry: interactions kept in a map by source fluid type.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class FluidInteractionRegistry {
    private static final Map<FluidType, List<InteractionInformation>> INTERACTIONS = new HashMap<>();

    public static synchronized void addInteraction(FluidType source, InteractionInformation information) {
        INTERACTIONS.computeIfAbsent(source, s -> new ArrayList<>()).add(information);
    }

    public static synchronized List<InteractionInformation> getInteractions(FluidType source) {
        return List.copyOf(INTERACTIONS.getOrDefault(source, List.of()));
    }

    // The host asks this when a fluid is placed or its neighbours change: the first interaction that holds with a
    // neighbour replaces the fluid with its block state.
    public static boolean canInteract(Level level, BlockPos pos) {
        FluidState state = level.m_6425_(pos);
        for (Direction direction : Direction.values()) {
            for (InteractionInformation interaction : getInteractions(state.getFluidType())) {
                if (interaction.predicate().test(level, pos, pos.m_121945_(direction), state)) {
                    // Only the block is set here; Forge's block-state interaction also fires its
                    // fluid-place-block event and the fizz level event.
                    level.m_7731_(pos, interaction.state(), 3);
                    return true;
                }
            }
        }
        return false;
    }

    public record InteractionInformation(HasFluidInteraction predicate, BlockState state) {
    }

    @FunctionalInterface
    public interface HasFluidInteraction {
        boolean test(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState);
    }
}
