// Stand-in for Minecraft's StairBlock (Forge's supplier constructor): only what this mod calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    /**
     * The state supplier is ignored here, while Forge's StairBlock keeps it.
     */
    public StairBlock(Supplier<BlockState> state, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
