/*
 * Draws CancerArrowEntity on the client with the stock arrow renderer, reusing a texture owned by
 * TippableArrowRenderer, and links this renderer to the entity type when Forge asks for renderers.
 */
package dalmenex.gooptech.client.render.entity;

import dalmenex.gooptech.entity.CancerArrowEntity;
import dalmenex.gooptech.entity.GTEntityTypes;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.TippableArrowRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus for the client side only.
 */
@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CancerArrowRenderer extends ArrowRenderer<CancerArrowEntity> {

    public CancerArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    public ResourceLocation m_5478_(CancerArrowEntity arrow) {
        // The arrow argument is ignored, so every CancerArrowEntity gets this one shared location.
        return TippableArrowRenderer.f_116132_;
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(GTEntityTypes.CANCER_ARROW.get(), CancerArrowRenderer::new);
    }
}
