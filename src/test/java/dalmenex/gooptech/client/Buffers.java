package dalmenex.gooptech.client;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

/** The host's buffer source while drawing: counts the vertices handed in for each render type asked for. */
public class Buffers implements MultiBufferSource {
    /** Vertices by render type ({@code name[texture]}), in the order the types were first asked for. */
    public final Map<String, Integer> vertices = new LinkedHashMap<>();

    @Override
    public VertexConsumer m_6299_(RenderType renderType) {
        // The key is the render type's toString, which the tests compare as name[texture]; two
        // types with the same string share one count.
        String type = renderType.toString();
        // A type that was asked for but never given a vertex still appears, with 0, so the key set
        // lists every type requested.
        vertices.putIfAbsent(type, 0);
        return new VertexConsumer() {
            // Only this call counts, one vertex per call. The other calls are accepted and
            // ignored.
            public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) { vertices.merge(type, 1, Integer::sum); return this; }
            public VertexConsumer m_85950_(float r, float g, float b, float a) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            public VertexConsumer m_86008_(int overlay) { return this; }
            public VertexConsumer m_85969_(int light) { return this; }
            public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { return this; }
            public void m_5752_() { }
        };
    }
}
