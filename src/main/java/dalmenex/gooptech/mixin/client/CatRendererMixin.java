/*
 * Swaps in a custom cat texture when a named cat's name, after passing through
 * ChatFormatting.m_126649_, matches one of the listed names. Any other name, or a null result,
 * leaves the vanilla texture lookup to run.
 */
package dalmenex.gooptech.mixin.client;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CatRenderer.class)
public class CatRendererMixin {

    /**
     * One texture per recognized name, all resolved through GTUtil.location.
     */
    @Unique private static final ResourceLocation CALYPSO_TEXTURE = GTUtil.location("textures/entity/cat/calypso.png");
    @Unique private static final ResourceLocation FLAPJACK_TEXTURE = GTUtil.location("textures/entity/cat/flapjack.png");
    @Unique private static final ResourceLocation NEWTON_TEXTURE = GTUtil.location("textures/entity/cat/newton.png");
    @Unique private static final ResourceLocation PANINI_TEXTURE = GTUtil.location("textures/entity/cat/panini.png");
    @Unique private static final ResourceLocation PENNY_TEXTURE = GTUtil.location("textures/entity/cat/penny.png");
    @Unique private static final ResourceLocation RINGO_TEXTURE = GTUtil.location("textures/entity/cat/ringo.png");
    @Unique private static final ResourceLocation SQUIDMEAT_TEXTURE = GTUtil.location("textures/entity/cat/squidmeat.png");


    @Inject(method = "getTextureLocation(Lnet/minecraft/world/entity/animal/Cat;)Lnet/minecraft/resources/ResourceLocation;", at = @At("HEAD"), cancellable = true)
    public void getCatTexture(Cat cat, CallbackInfoReturnable<ResourceLocation> callback) {
        // Only cats for which m_8077_ is true are considered. Any other cat keeps the vanilla
        // texture.
        if (cat.m_8077_()) {
            String name = ChatFormatting.m_126649_(cat.m_7755_().getString());
            // A null result means no match is possible, so the vanilla texture is used.
            if (name == null) {
                return;
            }

            // Matching is exact and case-sensitive. For example, a cat named "Caly" gets
            // calypso.png, while "caly" matches no case. With no match, setReturnValue is never
            // called and the vanilla method runs. Calling setReturnValue on this cancellable
            // callback both cancels and supplies the result.
            switch (name) {
                case "Calypso", "Caly" -> callback.setReturnValue(CALYPSO_TEXTURE);
                case "Flapjack", "Flappy" -> callback.setReturnValue(FLAPJACK_TEXTURE);
                case "Newton", "Fig Newton" -> callback.setReturnValue(NEWTON_TEXTURE);
                case "Panini", "Nini" -> callback.setReturnValue(PANINI_TEXTURE);
                case "Penny" -> callback.setReturnValue(PENNY_TEXTURE);
                case "Ringo" -> callback.setReturnValue(RINGO_TEXTURE);
                case "Squidmeat" -> callback.setReturnValue(SQUIDMEAT_TEXTURE);
            }
        }
    }
}
