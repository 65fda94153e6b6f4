// Stand-in for Forge's Tags: only what this mod calls.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class Tags {
    public static class Blocks {
        public static final TagKey<net.minecraft.world.level.block.Block> NEEDS_NETHERITE_TOOL = net.minecraft.tags.BlockTags.create(new ResourceLocation("forge", "needs_netherite_tool"));
    }

    public static class Biomes {
        public static final TagKey<Biome> IS_MUSHROOM = create("is_mushroom");
        public static final TagKey<Biome> IS_PLAINS = create("is_plains");
        public static final TagKey<Biome> IS_DESERT = create("is_desert");
        public static final TagKey<Biome> IS_SWAMP = create("is_swamp");

        private static TagKey<Biome> create(String name) {
            return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", name));
        }
    }
}
