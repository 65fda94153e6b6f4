// Stand-in for Minecraft's MobEffect: only what this mod calls.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    @Nullable private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public void m_6742_(LivingEntity entity, int amplifier) { }

    public boolean m_6584_(int duration, int amplifier) { return false; }

    public String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
            // An unregistered effect gets "effect.unregistered" here; the game's
            // Util.makeDescriptionId gives "effect.unregistered_sadface".
            descriptionId = id == null ? "effect.unregistered" : Util.m_137492_("effect", id);
        }
        return descriptionId;
    }

}
