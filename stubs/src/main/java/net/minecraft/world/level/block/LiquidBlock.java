// Stand-in for Minecraft's LiquidBlock (Forge's supplier constructor): only what this mod calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final Supplier<? extends FlowingFluid> supplier;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.supplier = fluid;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Always the source state; Minecraft picks by the block's level property.
        return supplier.get().m_76145_();
    }
}
