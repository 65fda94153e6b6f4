// Stand-in for Minecraft's LevelRenderer: only what this mod calls (no lighting here).
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class LevelRenderer {
    // getLightColor
    public static int m_109541_(BlockGetter level, BlockPos pos) {
        return 0;
    }
}
