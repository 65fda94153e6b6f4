// Stand-in for Minecraft's Blocks: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_222994_().m_278788_());
    public static final Block f_50652_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F));
    public static final Block f_50724_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F));
}
