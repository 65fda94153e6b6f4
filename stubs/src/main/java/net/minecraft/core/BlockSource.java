// Stand-in for Minecraft's BlockSource: only what this mod calls.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;

public interface BlockSource {
    ServerLevel m_7727_();

    BlockPos m_7961_();
}
