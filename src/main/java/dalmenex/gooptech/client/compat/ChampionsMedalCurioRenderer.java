/*
 * Renders the champion's medal as a curio. A humanoid model is built once from the medal's model
 * layer. On each frame it is posed to match the wearer's body and then drawn with the medal
 * texture, through a buffer that adds the enchantment glint when the stack has one.
 */
package dalmenex.gooptech.client.compat;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dalmenex.gooptech.client.render.GTModelLayers;
import dalmenex.gooptech.util.GTUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the champion's medal worn in a curio slot, on the {@link GTModelLayers#CHAMPIONS_MEDAL}
 * layer, following the wearer's body.
 */
public class ChampionsMedalCurioRenderer implements ICurioRenderer {

    /**
     * Every render call binds this texture; GTUtil.location puts its path in the gooptech
     * namespace.
     */
    public static final ResourceLocation TEXTURE = GTUtil.location("textures/models/curios/champions_medal.png");

    private final HumanoidModel<LivingEntity> model;

    public ChampionsMedalCurioRenderer() {
        // The model is built once per renderer and reused for every wearer, so each render call
        // has to pose it again before drawing.
        this.model = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(GTModelLayers.CHAMPIONS_MEDAL));
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The wearer's body pose is copied onto the model first; drawing before this step would
        // show whatever pose the model was left in by the last render.
        ICurioRenderer.followBodyRotations(slotContext.entity(), this.model);
        // The stack's foil flag decides whether the glint layer is added over the texture's render
        // type.
        VertexConsumer consumer = ItemRenderer.m_115184_(buffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_());
        // Draws with full white tint, full opacity and no damage overlay.
        this.model.m_7695_(poseStack, consumer, light, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
    }
}
