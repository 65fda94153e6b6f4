// Stand-in for Minecraft's BlockPos: only what this mod calls.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_121945_(Direction direction) {
        Vec3i n = direction.m_122436_();
        return new BlockPos(m_123341_() + n.m_123341_(), m_123342_() + n.m_123342_(), m_123343_() + n.m_123343_());
    }

    public MutableBlockPos m_122032_() {
        return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_());
    }

    public BlockPos m_7949_() {
        return this;
    }

    public Vec3 m_252807_() {
        return Vec3.m_82512_(this);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        public MutableBlockPos m_122190_(Vec3i pos) {
            setCoords(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            return this;
        }

        public MutableBlockPos m_122173_(Direction direction) {
            return m_122175_(direction, 1);
        }

        public MutableBlockPos m_122175_(Direction direction, int distance) {
            Vec3i n = direction.m_122436_();
            setCoords(m_123341_() + n.m_123341_() * distance, m_123342_() + n.m_123342_() * distance,
                    m_123343_() + n.m_123343_() * distance);
            return this;
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(m_123341_(), m_123342_(), m_123343_());
        }
    }
}
