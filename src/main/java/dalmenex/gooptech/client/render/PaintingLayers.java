/*
 * Builds and draws lenticular paintings. A painting's base sprite is expanded into an ordered
 * stack of view sprites and optional glow sprites, cached per texture until the next resource
 * reload. When rendered, each view gets a coverage value per pixel column from the camera's angle
 * to that column. The width is then cut into segments wherever coverage changes or a block tile
 * ends. Each segment becomes one quad per tile row, drawn in a solid, translucent or glow pass
 * according to its coverage. init must register the reload listener so sprites from an earlier
 * atlas are dropped.
 */
package dalmenex.gooptech.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Layered textures for lenticular paintings.
 * <p>
 * A multi-layer painting is stored as a series of textures sharing a common
 * base name. For the variant "coalition", additional view textures are looked up
 * at paintings/coalition_1.png, paintings/coalition_2.png, etc., and the
 * unsuffixed paintings/coalition.png is the base view, always drawn beneath the
 * others. Each view texture may also have a glow variant, e.g.
 * paintings/coalition_glow.png or paintings/coalition_1_glow.png.
 */
public class PaintingLayers {

    /**
     * Half-width, in radians, of the viewing angle spread over the views: an angle of
     * -LENTICULAR_RANGE selects only the base and +LENTICULAR_RANGE fully shows the last view.
     */
    private static final float LENTICULAR_RANGE = 0.87266463f;
    /**
     * Width, in units of t (one unit per adjacent pair of views), of each cross-fade band; the
     * fade for view i rises from 0 at t = i-0.75 to 1 at t = i-0.25.
     */
    private static final float LENTICULAR_TRANSITION = 0.5f;

    /**
     * Keyed by the base sprite's contents name; filled lazily by get and emptied on every client
     * resource reload.
     */
    private static final Map<ResourceLocation, PaintingLayers> CACHE = new HashMap<>();

    /**
     * Index 0 is always the base sprite, followed by the _1, _2, ... views in order; later views
     * draw over earlier ones.
     */
    private final TextureAtlasSprite[] views;
    /**
     * Same length as views; entry i is the glow for views[i], or null when that view has none.
     */
    @Nullable private final TextureAtlasSprite[] glows;
    /**
     * True when at least one glows entry is non-null, so render can skip the whole glow pass
     * otherwise.
     */
    private final boolean hasGlow;

    private PaintingLayers(TextureAtlasSprite[] views, @Nullable TextureAtlasSprite[] glows) {
        this.views = views;
        this.glows = glows;
        boolean hasGlow = false;
        for (TextureAtlasSprite glow : glows) hasGlow |= glow != null;
        this.hasGlow = hasGlow;
    }

    public static void init(RegisterClientReloadListenersEvent event) {
        // Clearing rather than rebuilding means each painting's sprites are looked up again in the
        // reloaded atlas the next time it renders.
        event.registerReloadListener((ResourceManagerReloadListener) resourceManager -> CACHE.clear());
    }

    /**
     * Returns the layers for the given painting texture, by resource location.
     */
    public static PaintingLayers get(TextureAtlasSprite baseSprite) {
        // Loads a texture only once: later calls with any sprite of the same contents name return
        // the cached instance.
        return CACHE.computeIfAbsent(baseSprite.m_245424_().m_246162_(), name -> load(baseSprite, name));
    }

    private static PaintingLayers load(TextureAtlasSprite baseSprite, ResourceLocation name) {
        List<TextureAtlasSprite> views = new ArrayList<>();
        List<TextureAtlasSprite> glows = new ArrayList<>();
        // The base takes slot 0 with a null glow placeholder, so views and glows stay the same
        // length.
        views.add(baseSprite);
        glows.add(null);

        // Extra views and glows are searched only when the texture under the base sprite's atlas
        // location is a TextureAtlas; otherwise the result is a single view with no glow.
        if (Minecraft.m_91087_().m_91097_().m_118506_(baseSprite.m_247685_()) instanceof TextureAtlas atlas) {
            // Probes name_1, name_2, ... and stops at the first missing one, so if _1 and _3 exist
            // but _2 does not, _3 is never used.
            for (int i = 1; ; i++) {
                TextureAtlasSprite layer = find(atlas, name.m_266382_("_" + i));
                if (layer == null) break;
                views.add(layer);
                glows.add(null);
            }
            // Glow names come from each view's own name, so the base looks for name_glow and view
            // 1 for name_1_glow.
            for (int i = 0; i < views.size(); i++) {
                glows.set(i, find(atlas, views.get(i).m_245424_().m_246162_().m_266382_("_glow")));
            }
        }
        return new PaintingLayers(views.toArray(TextureAtlasSprite[]::new), glows.toArray(TextureAtlasSprite[]::new));
    }

    @Nullable
    private static TextureAtlasSprite find(TextureAtlas atlas, ResourceLocation name) {
        // The atlas returns its missing-texture sprite for unknown names, so a match on that
        // sprite's name is turned into null.
        TextureAtlasSprite sprite = atlas.m_118316_(name);
        return sprite.m_245424_().m_246162_().equals(MissingTextureAtlasSprite.m_118071_()) ? null : sprite;
    }

    /**
     * @return whether the painting has only a single view with no glow.
     */
    public boolean isPlain() {
        return views.length == 1 && !hasGlow;
    }

    /**
     * @return whether the painting has multiple views.
     */
    public boolean isLenticular() {
        return views.length > 1;
    }

    /**
     * Submits the painting geometry to the buffer source.
     */
    public void render(Painting painting, PaintingVariant variant, PoseStack poseStack, MultiBufferSource buffer) {
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        ResourceLocation atlas = views[0].m_247685_();
        int width = variant.m_218908_();
        int height = variant.m_218909_();
        // Sizes are in pixels, 16 per block; left and bottom centre the painting on the pose
        // origin, so a 32x16 painting spans x -16..16 and y -8..8.
        int tilesY = height / 16;
        float left = -width / 2.0f;
        float bottom = -height / 2.0f;

        Direction facing = painting.m_6350_();
        // right serves as the painting's width axis in world space, moving from the entity's
        // position to each column.
        Direction right = facing.m_122427_();
        Vec3 camera = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();

        // Compute each layer's coverage across the painting's width; coverage ramps smoothly between adjacent views around equal viewing angles
        float[][] coverage = new float[views.length][width + 1];
        // The base view covers every column; the views above it start at zero.
        Arrays.fill(coverage[0], 1.0f);
        if (views.length > 1) {
            for (int p = 0; p <= width; p++) {
                // Each of the width+1 column edges is measured from the camera in world blocks;
                // offsetX converts pixels to blocks along right.
                double offsetX = (left + p) / 16.0;
                double dx = camera.f_82479_ - (painting.m_20185_() + right.m_122429_() * offsetX);
                double dz = camera.f_82481_ - (painting.m_20189_() + right.m_122431_() * offsetX);
                double lateral = -(dx * right.m_122429_() + dz * right.m_122431_());
                double depth = dx * facing.m_122429_() + dz * facing.m_122431_();
                // lateral is the camera's sideways offset along -right and depth its distance
                // along facing; clamping depth to 1.0e-3 makes a camera level with or behind the
                // painting read as an extreme angle instead of flipping sign.
                float angle = (float) Mth.m_14136_(lateral, Math.max(depth, 1.0e-3));

                // Maps the angle from [-LENTICULAR_RANGE, LENTICULAR_RANGE] onto [0, views-1]; for
                // three views seen head on, angle 0 gives t = 0.5 * 2 = 1.
                float t = Mth.m_14036_((angle / LENTICULAR_RANGE + 1.0f) / 2.0f, 0.0f, 1.0f) * (views.length - 1);
                for (int i = 1; i < views.length; i++) {
                    // A clamped linear fade, smoothstepped on the next line; with three views and
                    // t = 1, view 1 gets (1-0-0.5)/0.5+0.5 = 1.5, clamped to 1, and view 2 gets
                    // -0.5, clamped to 0, so only view 1 shows over the base.
                    float fade = Mth.m_14036_((t - (i - 1) - LENTICULAR_TRANSITION) / LENTICULAR_TRANSITION + 0.5f, 0.0f, 1.0f);
                    coverage[i][p] = fade * fade * (3.0f - 2.0f * fade);
                }
            }
        }

        // Split the width at tile boundaries and wherever a layer's coverage changes
        List<Integer> cuts = new ArrayList<>();
        cuts.add(0);
        // Only interior cuts are tested, so coverage[i][p+1] stays in bounds; a flat run, such as
        // a fully clamped region, adds no cuts, while a fading ramp gets a cut at every pixel.
        for (int p = 1; p < width; p++) {
            // Cutting at every multiple of 16 keeps each segment inside one tile column, which
            // layer relies on for its light lookup.
            boolean changes = p % 16 == 0;
            for (int i = 1; i < views.length && !changes; i++) {
                changes = coverage[i][p - 1] != coverage[i][p] || coverage[i][p] != coverage[i][p + 1];
            }
            if (changes) cuts.add(p);
        }
        cuts.add(width);

        // Compute lighting sample for each 16x16 tile, to preserve per-block lighting without per-pixel sampling
        int[] light = new int[(width / 16) * tilesY];
        // Indexed as k*tilesY+l, with k the tile column and l the tile row; each sample is the
        // block at the tile's centre, 8 pixels in.
        for (int k = 0; k < width / 16; k++) {
            for (int l = 0; l < tilesY; l++) {
                double offsetX = (left + k * 16 + 8.0f) / 16.0;
                double offsetY = (bottom + l * 16 + 8.0f) / 16.0;
                light[k * tilesY + l] = LevelRenderer.m_109541_(painting.m_9236_(), BlockPos.m_274561_(
                        painting.m_20185_() + right.m_122429_() * offsetX,
                        painting.m_20186_() + offsetY,
                        painting.m_20189_() + right.m_122431_() * offsetX));
            }
        }

        // Fully covered segments are drawn solid, partially covered ones translucent
        if (views.length > 1) {
            VertexConsumer solid = buffer.m_6299_(RenderType.m_110446_(atlas));
            for (int i = 0; i < views.length; i++) {
                // Every layer draws its fully covered segments solid, including the base, which is
                // full everywhere.
                layer(pose, normal, solid, views[i], width, height, tilesY, left, bottom, cuts, light, coverage[i], Mode.FULL);
            }
            VertexConsumer translucent = buffer.m_6299_(RenderType.m_110473_(atlas));
            for (int i = 1; i < views.length; i++) {
                // Layers above the base then draw their partly covered segments with alpha equal
                // to coverage; the base is never partial.
                layer(pose, normal, translucent, views[i], width, height, tilesY, left, bottom, cuts, light, coverage[i], Mode.PARTIAL);
            }
        }

        // Glows are unlit additive sprites, visible only where their layer covers and no later layer covers it
        if (hasGlow) {
            VertexConsumer eyes = buffer.m_6299_(RenderType.m_110488_(atlas));
            for (int i = 0; i < views.length; i++) {
                if (glows[i] == null) continue;
                // Multiplies this layer's coverage by what each later layer leaves uncovered; with
                // coverage 0.6 here and 0.5 on the next layer, the glow gets 0.6 * 0.5 = 0.3.
                float[] visible = coverage[i].clone();
                for (int j = i + 1; j < views.length; j++) {
                    for (int p = 0; p <= width; p++) visible[p] *= 1.0f - coverage[j][p];
                }
                layer(pose, normal, eyes, glows[i], width, height, tilesY, left, bottom, cuts, null, visible, Mode.GLOW);
            }
        }
    }

    private enum Mode { FULL, PARTIAL, GLOW }

    /**
     * Walks the segments between consecutive cuts, classifies each by the coverage at its two
     * edges, and emits one quad per tile row for each segment the mode accepts; the edge values
     * describe the whole segment because coverage changes only inside one-pixel segments.
     */
    private static void layer(Matrix4f pose, Matrix3f normal, VertexConsumer consumer, TextureAtlasSprite sprite, int width, int height, int tilesY, float left, float bottom, List<Integer> cuts, @Nullable int[] light, float[] coverage, Mode mode) {
        for (int c = 0; c + 1 < cuts.size(); c++) {
            int start = cuts.get(c), end = cuts.get(c + 1);
            float c0 = coverage[start], c1 = coverage[end];
            boolean full = c0 >= 1.0f && c1 >= 1.0f, empty = c0 <= 0.0f && c1 <= 0.0f;
            boolean draw = switch (mode) {
                case FULL -> full;
                case PARTIAL -> !full && !empty;
                case GLOW -> !empty;
            };
            if (!draw) continue;

            // A segment never crosses a multiple of 16, so its start pixel gives its tile column.
            int k = start / 16;
            // Only PARTIAL uses coverage as alpha; FULL is opaque, and GLOW keeps alpha at 1.
            float alpha0 = mode == Mode.PARTIAL ? c0 : 1.0f, alpha1 = mode == Mode.PARTIAL ? c1 : 1.0f;
            // Glows need no light sample and are unlit and additive, so translucency controls their brightness instead
            float brightness0 = mode == Mode.GLOW ? c0 : 1.0f, brightness1 = mode == Mode.GLOW ? c1 : 1.0f;
            for (int l = 0; l < tilesY; l++) {
                // Full brightness when no light samples are given
                int tileLight = light == null ? 15728880 : light[k * tilesY + l];
                quad(pose, normal, consumer, sprite, width, height, left, bottom, start, end, l * 16, (l + 1) * 16, tileLight, brightness0, brightness1, alpha0, alpha1);
            }
        }
    }

    /**
     * Brightness and alpha are given per vertical edge, so across a one-pixel ramp segment they
     * blend linearly from one column's coverage to the next.
     */
    private static void quad(Matrix4f pose, Matrix3f normal, VertexConsumer consumer, TextureAtlasSprite sprite, int width, int height, float left, float bottom, float x0, float x1, float y0, float y1, int light, float brightness0, float brightness1, float alpha0, float alpha1) {
        // Sprite coordinates run 0..16 and are flipped against x and y: for width 32, x = 8 maps
        // to 16*24/32 = 12, and x = 0 samples the u = 16 end.
        float u0 = sprite.m_118367_(16.0 * (width - x0) / width);
        float u1 = sprite.m_118367_(16.0 * (width - x1) / width);
        float v0 = sprite.m_118393_(16.0 * (height - y0) / height);
        float v1 = sprite.m_118393_(16.0 * (height - y1) / height);
        // Each vertex takes the brightness and alpha of its own edge, x0 or x1; the order sets the
        // quad's winding.
        vertex(pose, normal, consumer, left + x1, bottom + y0, u1, v0, brightness1, alpha1, light);
        vertex(pose, normal, consumer, left + x0, bottom + y0, u0, v0, brightness0, alpha0, light);
        vertex(pose, normal, consumer, left + x0, bottom + y1, u0, v1, brightness0, alpha0, light);
        vertex(pose, normal, consumer, left + x1, bottom + y1, u1, v1, brightness1, alpha1, light);
    }

    /**
     * Places every vertex at z = -0.5 in the pose with normal (0,0,-1) through the normal matrix;
     * brightness fills all three colour channels, and the overlay is the no-overlay value.
     */
    private static void vertex(Matrix4f pose, Matrix3f normal, VertexConsumer consumer, float x, float y, float u, float v, float brightness, float alpha, int light) {
        consumer
                .m_252986_(pose, x, y, -0.5f)
                .m_85950_(brightness, brightness, brightness, alpha)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normal, 0.0f, 0.0f, -1.0f)
                .m_5752_();
    }
}
