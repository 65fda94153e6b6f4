/*
 * Checks from the client side what the mod's client start registered. It pulls each posted
 * registration event back through Launcher.posted and uses what the event holds. The renderer and
 * particle helpers look up the provider an event recorded for a type and build a renderer or
 * particle from it, in the client level that ClientTest.boot set up. The tests then assert on the
 * concrete class and on the values it carries. The medal test draws into a Buffers instance and
 * compares only the render types asked for, so vertex counts play no part.
 */
package dalmenex.gooptech.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import dalmenex.customrecords.client.render.CRItemModelOverrides;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.forbiddentinkers.item.FTItems;
import dalmenex.gooptech.client.compat.ChampionsMedalCurioRenderer;
import dalmenex.gooptech.client.render.GTModelLayers;
import dalmenex.gooptech.client.render.entity.CancerArrowRenderer;
import dalmenex.gooptech.client.render.entity.ThePantsRenderer;
import dalmenex.gooptech.client.util.GTKeyMappings;
import dalmenex.gooptech.entity.CancerArrowEntity;
import dalmenex.gooptech.entity.GTEntityTypes;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.particle.GTParticleTypes;
import dalmenex.mythictinkers.client.particle.MTDripParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.LavaParticle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.loading.Launcher;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** The client start: what GoopTechClient.init and the client subscribers registered, used as the client uses it. */
class GoopTechClientTest extends ClientTest {
    /**
     * One context, built from an empty EntityModelSet and a fresh ModelManager, is shared by every
     * renderer the renderer helper builds; the assertions below only compare the texture path each
     * renderer returns.
     */
    private static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(new EntityModelSet(), new ModelManager());

    @Test
    void theClientStartRegistersKeysLayersListenersAndItemModelProperties() {
        // containsAll rather than equality, so mappings other subscribers add to the same event
        // don't break the check, while each of the three mod keys must be present.
        assertTrue(Launcher.posted(RegisterKeyMappingsEvent.class).getKeyMappings().containsAll(List.of(
                GTKeyMappings.PLAY_SOUND_EFFECT_BUTTON, GTKeyMappings.OPEN_SOUND_BOARD_SLOT, GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT)));
        assertTrue(GTKeyMappings.getPlaySoundEffectButtonComponent().isPresent(), "the play key is bound ([) from the start");
        assertTrue(GTKeyMappings.OPEN_SOUND_BOARD_SLOT.m_90862_(), "the open keys start unbound");

        // Calling get() builds the layer definition itself; a missing CHAMPIONS_MEDAL key makes
        // get() throw a NullPointerException before assertNotNull is reached.
        assertNotNull(Launcher.posted(EntityRenderersEvent.RegisterLayerDefinitions.class).getLayerDefinitions().get(GTModelLayers.CHAMPIONS_MEDAL).get());
        // The count is exact, so any further reload listener the mod registers has to be reflected
        // here.
        assertEquals(1, Launcher.posted(RegisterClientReloadListenersEvent.class).getListeners().size(), "the painting layers' cache reset");

        // Item model property: the action buttons show pressed while pressed.
        var button = GTItems.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get();
        ItemStack stack = new ItemStack(button);
        // The property function for the button item under the PRESSED key is called with null
        // level and entity, so it must decide from the stack alone.
        var pressed = ItemProperties.m_117829_(button, CRItemModelOverrides.PRESSED);
        assertEquals(0F, pressed.m_142187_(stack, null, null, 0));
        // Slot index 0 matches the InventorySlot(0) handed to pressButton, so the press can find
        // this stack through that slot reference.
        me.m_150109_().m_6836_(0, stack);
        ((SoundEffectButtonItem) button).pressButton(me, new SlotReference.InventorySlot(0), false);
        assertEquals(1F, pressed.m_142187_(stack, null, null, 0));
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        // The registration map is keyed by EntityType and the raw provider is cast to the entity's
        // type parameter; a type with no registered renderer leaves provider null and the next
        // line throws.
        var provider = (EntityRendererProvider<T>) Launcher.posted(EntityRenderersEvent.RegisterRenderers.class).getRenderers().get(type);
        // Each call builds a new renderer from the shared CONTEXT.
        return provider.m_174009_(CONTEXT);
    }

    @Test
    void cancerArrowsLookLikeArrowsAndThePantsShowOnlyTheirArmour() {
        EntityRenderer<CancerArrowEntity> arrows = renderer(GTEntityTypes.CANCER_ARROW.get());
        assertInstanceOf(CancerArrowRenderer.class, arrows);
        // The arrow is created in the server level at y 64; only its texture location, as a
        // string, is compared.
        assertEquals("minecraft:textures/entity/projectiles/arrow.png", arrows.m_5478_(new CancerArrowEntity(level, 0, 64, 0)).toString());

        var pants = renderer(GTEntityTypes.THE_PANTS.get());
        assertInstanceOf(ThePantsRenderer.class, pants);
        // The pants renderer is given null for its entity, so its texture must not depend on the
        // entity.
        assertEquals("gooptech:textures/entity/blank.png", pants.m_5478_(null).toString());
    }

    @SuppressWarnings("unchecked")
    static <T extends SimpleParticleType> Object particle(ParticleType<T> type) {
        // A registration is either a SpriteParticleRegistration, which needs a SpriteSet to give a
        // provider, or a ParticleProvider.Sprite that makes particles directly; anything else
        // fails the cast below.
        Object registration = Launcher.posted(RegisterParticleProvidersEvent.class).getProviders().get(type);
        var clientLevel = Minecraft.m_91087_().f_91073_;
        if (registration instanceof ParticleEngine.SpriteParticleRegistration<?> sprites) {
            // The sprite set handed in overrides nothing; the tests inspect each particle's class
            // and fields, not its sprites.
            ParticleProvider<T> provider = ((ParticleEngine.SpriteParticleRegistration<T>) sprites).m_107405_(new net.minecraft.client.particle.SpriteSet() {});
            // Every particle is created at 1, 2, 3 with zero velocity in the client level and
            // returned for the caller to inspect.
            return provider.m_6966_((T) type, clientLevel, 1, 2, 3, 0, 0, 0);
        }
        return ((ParticleProvider.Sprite<T>) registration).m_272232_((T) type, clientLevel, 1, 2, 3, 0, 0, 0);
    }

    @Test
    void moltenValorDripsCoolFallAndLandInItsColours() {
        assertInstanceOf(LavaParticle.class, particle(GTParticleTypes.MOLTEN_VALOR.get()));
        var drip = assertInstanceOf(MTDripParticle.CoolingDripHandParticle.class, particle(GTParticleTypes.DRIPPING_MOLTEN_VALOR.get()));
        // The chain is checked link by link: the dripping particle names the falling type, and the
        // falling particle names the landing type.
        assertEquals(GTParticleTypes.FALLING_MOLTEN_VALOR.get(), drip.fallingParticle);
        // Start and end colours are compared together as one list of java.awt.Color values built
        // from the hex RGB literals.
        assertEquals(List.of(new Color(0x864E16), new Color(0xB57937)), List.of(drip.startColor, drip.endColor));
        var fall = assertInstanceOf(MTDripParticle.FallAndLandParticle.class, particle(GTParticleTypes.FALLING_MOLTEN_VALOR.get()));
        assertEquals(GTParticleTypes.LANDING_MOLTEN_VALOR.get(), fall.landParticle);
        var land = assertInstanceOf(MTDripParticle.DripLandParticle.class, particle(GTParticleTypes.LANDING_MOLTEN_VALOR.get()));
        assertEquals(new Color(0x864E16), land.color);
    }

    @Test
    void theChampionsMedalIsDrawnOnItsWearerWithItsTexture() {
        // The renderer is looked up by the medal item in the Curios renderer registry; orElseThrow
        // fails if none was registered.
        var renderer = assertInstanceOf(ChampionsMedalCurioRenderer.class, CuriosRendererRegistry.getRenderer(FTItems.CHAMPIONS_MEDAL.get()).orElseThrow());
        Buffers buffers = new Buffers();
        // The medal is worn by the server player in necklace slot 0; the fourth argument is null
        // and every trailing number is zero, so the renderer must draw without them.
        renderer.render(new ItemStack(FTItems.CHAMPIONS_MEDAL.get()), new SlotContext("necklace", me, 0, false, true), new PoseStack(), null, buffers, 0, 0, 0, 0, 0, 0, 0);
        // Only the render-type keys are compared, in first-asked order, so exactly one render type
        // may be asked for; keys take the name[texture] form Buffers gets from
        // RenderType.toString.
        assertEquals(List.of("armor_cutout_no_cull[gooptech:textures/models/curios/champions_medal.png]"), List.copyOf(buffers.vertices.keySet()));
    }
}
