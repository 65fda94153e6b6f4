package dalmenex.gooptech.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dalmenex.gooptech.client.render.PaintingLayers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.PaintingRenderer;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.decoration.PaintingVariant;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws paintings that have extra view or glow textures through {@link PaintingLayers}; plain
 * paintings keep the vanilla rendering.
 */
@Mixin(PaintingRenderer.class)
public class PaintingRendererMixin {

    /**
     * This is injected at the head and can cancel, so a layered painting replaces the vanilla
     * drawing entirely. Returning without cancelling lets vanilla draw a plain painting as usual.
     */
    @Inject(method = "render(Lnet/minecraft/world/entity/decoration/Painting;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"), cancellable = true)
    private void renderLayers(Painting painting, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, CallbackInfo callback) {
        PaintingVariant variant = painting.m_28554_().get();
        PaintingLayers layers = PaintingLayers.get(Minecraft.m_91087_().m_91305_().m_235033_(variant));
        if (layers.isPlain()) {
            return;
        }
        // Same placement as the vanilla painting: turned to face out of the wall, one unit a pixel.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));
        poseStack.m_85841_(0.0625F, 0.0625F, 0.0625F);
        layers.render(painting, variant, poseStack, buffer);
        // The pop comes before cancelling, so the caller gets its pose stack back exactly as it
        // handed it in.
        poseStack.m_85849_();
        callback.cancel();
    }
}
