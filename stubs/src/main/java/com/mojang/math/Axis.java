// Stand-in for Minecraft's Axis: rotations about the coordinate axes as JOML quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);

    // rotation (radians)
    Quaternionf m_252961_(float radians);

    // rotationDegrees
    default Quaternionf m_252977_(float degrees) {
        return m_252961_(degrees * ((float) Math.PI / 180F));
    }
}
