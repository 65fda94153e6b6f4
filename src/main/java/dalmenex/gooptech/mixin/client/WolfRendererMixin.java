/*
 * Gives wolves with certain custom names their own textures. Each name has a plain, a tame and an
 * angry variant. Names that match no case leave the vanilla texture lookup in charge.
 */
package dalmenex.gooptech.mixin.client;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WolfRenderer.class)
public class WolfRendererMixin {

    /**
     * Three textures per name. Which one is used depends on the wolf's state, as chosen at the end
     * of getDogTexture.
     */
    @Unique private static final ResourceLocation DUG_TEXTURE = GTUtil.location("textures/entity/dog/dug.png");
    @Unique private static final ResourceLocation DUG_TAME_TEXTURE = GTUtil.location("textures/entity/dog/dug_tame.png");
    @Unique private static final ResourceLocation DUG_ANGRY_TEXTURE = GTUtil.location("textures/entity/dog/dug_angry.png");
    @Unique private static final ResourceLocation RUBY_TEXTURE = GTUtil.location("textures/entity/dog/ruby.png");
    @Unique private static final ResourceLocation RUBY_TAME_TEXTURE = GTUtil.location("textures/entity/dog/ruby_tame.png");
    @Unique private static final ResourceLocation RUBY_ANGRY_TEXTURE = GTUtil.location("textures/entity/dog/ruby_angry.png");
    @Unique private static final ResourceLocation TANK_TEXTURE = GTUtil.location("textures/entity/dog/tank.png");
    @Unique private static final ResourceLocation TANK_TAME_TEXTURE = GTUtil.location("textures/entity/dog/tank_tame.png");
    @Unique private static final ResourceLocation TANK_ANGRY_TEXTURE = GTUtil.location("textures/entity/dog/tank_angry.png");

    @Inject(method = "getTextureLocation(Lnet/minecraft/world/entity/animal/Wolf;)Lnet/minecraft/resources/ResourceLocation;", at = @At("HEAD"), cancellable = true)
    public void getDogTexture(Wolf wolf, CallbackInfoReturnable<ResourceLocation> ci) {
        // Only wolves for which m_8077_ is true are considered.
        if (wolf.m_8077_()) {
            String name = ChatFormatting.m_126649_(wolf.m_7755_().getString());
            // A null name cannot match any case, so the vanilla texture is kept.
            if (name == null) {
                return;
            }

            ResourceLocation texture, tameTexture, angryTexture;

            // Matching is exact and case-sensitive. The default branch returns before any value is
            // set, so the vanilla texture is used.
            switch (name) {
                case "Dug" -> {
                    texture = DUG_TEXTURE;
                    tameTexture = DUG_TAME_TEXTURE;
                    angryTexture = DUG_ANGRY_TEXTURE;
                }

                case "Ruby" -> {
                    texture = RUBY_TEXTURE;
                    tameTexture = RUBY_TAME_TEXTURE;
                    angryTexture = RUBY_ANGRY_TEXTURE;
                }

                case "Tank" -> {
                    texture = TANK_TEXTURE;
                    tameTexture = TANK_TAME_TEXTURE;
                    angryTexture = TANK_ANGRY_TEXTURE;
                }
                
                default -> {
                    return;
                }
            }

            // The m_21824_ check comes first, so the tame texture wins even when m_21660_ would
            // also be true. For example, a "Ruby" wolf with m_21824_ false and m_21660_ true gets
            // ruby_angry.png. With both false it gets ruby.png.
            if (wolf.m_21824_()) {
                ci.setReturnValue(tameTexture);
            } else {
                ci.setReturnValue(wolf.m_21660_() ? angryTexture : texture);
            }
            
        }
    }
    
}
