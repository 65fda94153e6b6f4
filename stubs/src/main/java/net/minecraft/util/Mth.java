// Stand-in for Minecraft's Mth: only what this mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    // clamp(float)
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    // floor(double)
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    // atan2
    public static double m_14136_(double y, double x) {
        // Exact Math.atan2; the game's Mth.atan2 approximates with a lookup table, so results can
        // differ slightly.
        return Math.atan2(y, x);
    }

    // wrapDegrees(double): into [-180, 180)
    public static double m_14175_(double degrees) {
        double d = degrees % 360.0;
        if (d >= 180.0) {
            d -= 360.0;
        }
        if (d < -180.0) {
            d += 360.0;
        }
        return d;
    }

    // wrapDegrees(float)
    public static float m_14177_(float degrees) {
        return (float) m_14175_(degrees);
    }

    // positiveCeilDiv
    public static int m_184652_(int a, int b) {
        return -Math.floorDiv(-a, b);
    }
}
