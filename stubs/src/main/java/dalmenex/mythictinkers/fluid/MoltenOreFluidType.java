// Stand-in for the author's Mythic Tinkers mod's MoltenOreFluidType: only what this mod calls.
package dalmenex.mythictinkers.fluid;

import java.awt.Color;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.fluids.FluidType;

/** Fluid type of a molten ore: textures, tint, fog distances, and the damage and burning it deals. */
public class MoltenOreFluidType extends FluidType {
    public final ResourceLocation stillTexture;
    public final ResourceLocation flowingTexture;
    public final Color color;
    public final float fogStart;
    public final float fogEnd;
    public final ResourceKey<DamageType> damageType;
    public final float damage;
    public final int fireSeconds;

    public MoltenOreFluidType(ResourceLocation stillTexture, ResourceLocation flowingTexture, Color color, float fogStart, float fogEnd,
                              ResourceKey<DamageType> damageType, float damage, int fireSeconds, FluidType.Properties properties) {
        super(properties);
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.color = color;
        this.fogStart = fogStart;
        this.fogEnd = fogEnd;
        this.damageType = damageType;
        this.damage = damage;
        this.fireSeconds = fireSeconds;
    }
}
