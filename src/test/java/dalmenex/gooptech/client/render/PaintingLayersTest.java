/*
 * Checks the painting renderer hook that draws extra layers for gooptech paintings: lenticular
 * views chosen by viewing angle, and glow textures. loadPaintings registers a fresh painting atlas
 * holding the named gooptech sprites, then runs each client reload listener, which is when the
 * hook looks its textures up again. draw places a painting, moves the local player and the camera,
 * renders once into a Buffers collector and returns vertex counts keyed by render type and
 * texture. An empty result means the hook drew nothing and left the painting to the vanilla path.
 */
package dalmenex.gooptech.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import dalmenex.gooptech.client.Buffers;
import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.entity.GTPaintingVariants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PaintingRenderer;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.PaintingTextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Paintings with extra view textures (lenticular) or glow textures, drawn by the painting renderer's hook. */
class PaintingLayersTest extends ClientTest {
    /**
     * Render-type keys in the results carry this atlas location in brackets.
     */
    private static final String ATLAS = PaintingTextureManager.ATLAS.toString();
    /**
     * One renderer is reused for every draw; the texture lookups it depends on are refreshed only
     * when reload() runs.
     */
    private static final PaintingRenderer RENDERER = new PaintingRenderer(new EntityRendererProvider.Context(new EntityModelSet(), new ModelManager()));

    /** The client's resources were (re)loaded with these painting textures: the atlas is made, then the reload listeners run. */
    static void loadPaintings(String... sprites) {
        // A new atlas replaces whatever an earlier test registered, so sprites from one test do
        // not carry over to the next.
        TextureAtlas atlas = new TextureAtlas(PaintingTextureManager.ATLAS);
        for (String sprite : sprites) {
            atlas.addSprite(new TextureAtlasSprite(PaintingTextureManager.ATLAS, new SpriteContents(new ResourceLocation("gooptech", sprite)), 0, 1, 0, 1));
        }
        // Registered before reload(), so the listeners run against the new atlas.
        Minecraft.m_91087_().m_91097_().m_118495_(PaintingTextureManager.ATLAS, atlas);
        reload();
    }

    static void reload() {
        // Runs each listener registered through RegisterClientReloadListenersEvent with a null
        // resource manager. The cast requires every such listener to be a
        // ResourceManagerReloadListener.
        Launcher.posted(RegisterClientReloadListenersEvent.class).getListeners()
                .forEach(listener -> ((ResourceManagerReloadListener) listener).m_6213_(null));
    }

    /** Draws the painting (5x5 blocks, facing south at z = 5000) seen by the local player standing at x, 10 blocks in front. */
    static Map<String, Integer> draw(RegistryObject<PaintingVariant> variant, double x) {
        // The painting hangs at block (0, 70, 5000) facing south, and the player stands at height
        // 69, 10 blocks further along +z. The camera is refreshed from the player before rendering
        // so the hook reads the new viewing angle.
        Painting painting = new Painting(level, new BlockPos(0, 70, 5000), Direction.SOUTH, ForgeRegistries.PAINTING_VARIANTS.getDelegateOrThrow(variant.get()));
        localPlayer().m_6034_(x, 69, painting.m_20189_() + 10);
        Minecraft.m_91087_().f_91063_.m_109153_().m_90575_(level, localPlayer(), false, false, 0);
        Buffers buffers = new Buffers();
        // Renders with partial tick 0 and light 0; only the vertex count per render-type key is
        // returned.
        RENDERER.m_7392_(painting, 0, 0, new PoseStack(), buffers, 0);
        return buffers.vertices;
    }

    @Test
    void aLenticularPaintingShowsTheViewOfTheAngleItIsSeenFrom() {
        // agartha has a base view plus views 1 and 2, with a glow only for view 1;
        // bob_omb_battlefield has no extra texture at all.
        loadPaintings("agartha", "agartha_1", "agartha_2", "agartha_1_glow", "bob_omb_battlefield");

        // At x = 0.5 the player is square in front, so the middle view and its glow draw. The keys
        // come in solid, translucent, eyes order.
        Map<String, Integer> front = draw(GTPaintingVariants.AGARTHA, 0.5);
        assertEquals(List.of("entity_solid[" + ATLAS + "]", "entity_translucent[" + ATLAS + "]", "eyes[" + ATLAS + "]"), List.copyOf(front.keySet()));
        assertTrue(front.get("eyes[" + ATLAS + "]") > 0, "from the front the middle view shows, and its glow");

        // At x = -200 and only 10 blocks out, the angle is steep enough that only the base view
        // draws. The eyes key is still present but with 0 vertices, and the solid layer gets fewer
        // vertices than from the front.
        Map<String, Integer> side = draw(GTPaintingVariants.AGARTHA, -200);
        assertEquals(0, side.get("eyes[" + ATLAS + "]"), "from far left only the base view shows: no glow of the middle view");
        assertTrue(side.get("entity_solid[" + ATLAS + "]") < front.get("entity_solid[" + ATLAS + "]"));

        assertTrue(draw(GTPaintingVariants.BOB_OMB_BATTLEFIELD, 0.5).isEmpty(), "a plain painting is left to the vanilla renderer");
    }

    @Test
    void newTexturesShowAfterTheResourcesReload() {
        // Only the base texture exists here, so the hook draws nothing.
        loadPaintings("bob_omb_battlefield");
        assertTrue(draw(GTPaintingVariants.BOB_OMB_BATTLEFIELD, 0.5).isEmpty());

        TextureAtlas atlas = (TextureAtlas) Minecraft.m_91087_().m_91097_().m_118506_(PaintingTextureManager.ATLAS);
        // A glow sprite added straight to the live atlas is not picked up yet, because the earlier
        // draw's lookup result is still kept.
        atlas.addSprite(new TextureAtlasSprite(PaintingTextureManager.ATLAS, new SpriteContents(new ResourceLocation("gooptech", "bob_omb_battlefield_glow")), 0, 1, 0, 1));
        assertTrue(draw(GTPaintingVariants.BOB_OMB_BATTLEFIELD, 0.5).isEmpty(), "looked up once per texture until a reload");

        // After the reload the glow is found and drawn on its own on the eyes layer.
        reload();
        assertEquals(List.of("eyes[" + ATLAS + "]"), List.copyOf(draw(GTPaintingVariants.BOB_OMB_BATTLEFIELD, 0.5).keySet()), "a glowing single view");
    }
}
