// Stand-in for Minecraft's ServerLevelAccessor: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelReader {
    ServerLevel m_6018_();
}
