// Stand-in for Minecraft's Direction: only what this mod calls.
package net.minecraft.core;

public enum Direction {
    DOWN(Axis.Y, 0, -1, 0),
    UP(Axis.Y, 0, 1, 0),
    NORTH(Axis.Z, 0, 0, -1),
    SOUTH(Axis.Z, 0, 0, 1),
    WEST(Axis.X, -1, 0, 0),
    EAST(Axis.X, 1, 0, 0);

    private final Axis axis;
    private final Vec3i normal;

    Direction(Axis axis, int x, int y, int z) {
        this.axis = axis;
        this.normal = new Vec3i(x, y, z);
    }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction m_122428_() {
        return switch (this) {
            case NORTH -> WEST;
            case WEST -> SOUTH;
            case SOUTH -> EAST;
            case EAST -> NORTH;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    public int m_122429_() {
        return normal.m_123341_();
    }

    public int m_122431_() {
        return normal.m_123343_();
    }

    public Axis m_122434_() {
        return axis;
    }

    public Vec3i m_122436_() {
        return normal;
    }

    public enum Axis {
        X, Y, Z;

        public boolean m_122478_() {
            return this == Y;
        }
    }
}
