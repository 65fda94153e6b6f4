/*
 * Renders ThePantsEntity on the client as a player-shaped mob with an armor layer on top. Every
 * entity uses the same texture, and a static handler on the mod bus ties this renderer to
 * GTEntityTypes.THE_PANTS.
 */
package dalmenex.gooptech.client.render.entity;

import dalmenex.gooptech.entity.GTEntityTypes;
import dalmenex.gooptech.entity.ThePantsEntity;
import dalmenex.gooptech.util.GTUtil;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThePantsRenderer extends MobRenderer<ThePantsEntity, PlayerModel<ThePantsEntity>> {

    public static final ResourceLocation TEXTURE = GTUtil.location("textures/entity/blank.png");

    public ThePantsRenderer(EntityRendererProvider.Context context) {
        // 0.5f is the shadow radius that MobRenderer takes, and the player model is baked from a
        // model layer through the context.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
        // The armor layer gets two HumanoidModels, baked from two distinct layers, plus the
        // context's m_266367_() value.
        this.m_115326_(new HumanoidArmorLayer<>(this, 
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), 
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), 
            context.m_266367_()
        ));
    }
    
    @Override
    public ResourceLocation m_5478_(ThePantsEntity entity) {
        return TEXTURE;
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Calling get() here needs THE_PANTS to be registered already by the time this event
        // fires.
        event.registerEntityRenderer(GTEntityTypes.THE_PANTS.get(), ThePantsRenderer::new);
    }
}
