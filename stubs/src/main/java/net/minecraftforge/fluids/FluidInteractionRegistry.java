// Stand-in for Forge's FluidInteractionRegistry: interactions kept in a map by source fluid type.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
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

    public record InteractionInformation(HasFluidInteraction predicate, BlockState state) {
    }

    @FunctionalInterface
    public interface HasFluidInteraction {
        boolean test(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState);
    }
}
