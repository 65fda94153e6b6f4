// Stand-in for Minecraft's VertexConsumer: only what this mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    // vertex
    VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z);

    // color
    VertexConsumer m_85950_(float red, float green, float blue, float alpha);

    // uv
    VertexConsumer m_7421_(float u, float v);

    // overlayCoords
    VertexConsumer m_86008_(int overlay);

    // uv2 (light)
    VertexConsumer m_85969_(int light);

    // normal
    VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z);

    // endVertex
    void m_5752_();
}
