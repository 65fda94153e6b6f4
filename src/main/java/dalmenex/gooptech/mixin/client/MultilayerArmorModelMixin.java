/*
 * Draws extra armor overlays for chosen GoopTech modifiers after Tinkers' MultilayerArmorModel has
 * rendered its own layers. A static table maps each (modifier, texture type) pair to a prebuilt
 * RenderType. At render time, the entries that match the model's texture type are drawn again over
 * the base model if the armor has that modifier and the modifier is not in the worktable's
 * invisible set. The model's private fields are read through AbstractArmorModelAccessor.
 */
package dalmenex.gooptech.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dalmenex.customrecords.util.Tuple;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.Util;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import slimeknights.tconstruct.TConstruct;
import slimeknights.tconstruct.library.client.armor.AbstractArmorModel;
import slimeknights.tconstruct.library.client.armor.MultilayerArmorModel;
import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.recipe.worktable.ModifierSetWorktableRecipe;
import slimeknights.tconstruct.library.tools.helper.ModifierUtil;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

@Mixin(MultilayerArmorModel.class)
public class MultilayerArmorModelMixin {

    /**
     * The armor stack being rendered. Both the modifier levels and the hidden-modifier set are
     * read from it.
     */
    @Shadow(remap = false)
    protected ItemStack armorStack;

    /**
     * Persistent-data key under which the worktable stores the modifiers the player chose to hide.
     */
    @Unique private static final ResourceLocation goopTech$INVISIBLE_MODIFIERS = TConstruct.getResource("invisible_modifiers");
    /**
     * Filled once at class load. Because the map is fresh, each computeIfAbsent simply inserts its
     * entry. Draw order between overlays follows HashMap iteration, not insertion order.
     */
    @Unique private static final Map<Tuple<ModifierId, ArmorTextureSupplier.TextureType>, RenderType> goopTech$TEXTURES = Util.m_137469_(new HashMap<>(), map -> {
        map.computeIfAbsent(new Tuple<>(GTModifierIds.GANGSTA, ArmorTextureSupplier.TextureType.LEGGINGS), tuple -> gooptech$getRenderType(tuple.a(), tuple.b()));

        map.computeIfAbsent(new Tuple<>(GTModifierIds.VICTORIOUS, ArmorTextureSupplier.TextureType.ARMOR), tuple -> gooptech$getRenderType(tuple.a(), tuple.b()));
        map.computeIfAbsent(new Tuple<>(GTModifierIds.VICTORIOUS, ArmorTextureSupplier.TextureType.WINGS), tuple -> gooptech$getRenderType(tuple.a(), tuple.b()));
    });

    /**
     * Allows multiple layer overlays to be added.
     */
    @Inject(method = "renderToBuffer", at = @At("RETURN"))
    private void renderLayers(PoseStack matrices, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha, CallbackInfo ci) {
        // The cast through Object gives access to the instance, and casting that to the accessor
        // interface reads the private fields.
        MultilayerArmorModel self = (MultilayerArmorModel) (Object) this;
        ArmorTextureSupplier.TextureType textureType = ((AbstractArmorModelAccessor) self).gooptech$getTextureType();
        HumanoidModel<?> base = ((AbstractArmorModelAccessor) self).gooptech$getBase();
        boolean hasGlint = ((AbstractArmorModelAccessor) self).gooptech$getHasGlint();

        // prepare overlay
        if (base == null || AbstractArmorModel.buffer == null) {
            // Both the base model and the shared Tinkers buffer source are needed to draw, so
            // nothing is drawn if either is missing.
            return;
        }
        Set<ModifierId> hidden = ModifierSetWorktableRecipe.getModifierSet(ToolStack.from(armorStack).getPersistentData(), goopTech$INVISIBLE_MODIFIERS);
        for (var entry : goopTech$TEXTURES.entrySet()) {
            ModifierId modifierId = entry.getKey().a();
            // Skips entries meant for another armor layer. For example, the GANGSTA entry is only
            // drawn when the model renders LEGGINGS. Modifiers the player has hidden are also
            // skipped.
            if (textureType != entry.getKey().b() || hidden.contains(modifierId)) {
                continue;
            }
            if (ModifierUtil.getModifierLevel(armorStack, modifierId) > 0) {
                // The buffer uses the entry's render type and carries the model's glint flag, so
                // enchanted armor also glints on the overlay.
                VertexConsumer buffer = ItemRenderer.m_115184_(AbstractArmorModel.buffer, entry.getValue(), false, hasGlint);
                // The base model is rendered again into the overlay buffer with the same light,
                // overlay and colour arguments, so the overlay lines up with the armor.
                base.m_7695_(matrices, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            }
        }
    }
    

    /**
     * Builds the overlay RenderType from the modifier id plus a layer name. For VICTORIOUS with
     * WINGS, the id gets the prefix "textures/models/armor/modifiers/wings_" and the suffix
     * ".png". The switch expression must cover each TextureType constant to compile.
     */
    @Unique
    private static RenderType gooptech$getRenderType(ModifierId modifierId, ArmorTextureSupplier.TextureType textureType) { 
        String layer = switch (textureType) {
            case ARMOR -> "armor";
            case LEGGINGS -> "leggings";
            case WINGS -> "wings";
        };
    
        return RenderType.m_110464_(
            modifierId.m_246208_("textures/models/armor/modifiers/" + layer + "_").m_266382_(".png")
        );
    }
}
