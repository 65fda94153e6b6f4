// Stand-in for Minecraft's Biomes: only what this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48182_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("ice_spikes"));
    public static final ResourceKey<Biome> f_220594_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("deep_dark"));
}
