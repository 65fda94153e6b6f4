// Stand-in for Minecraft's BlockTags (with Forge's create): only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13038_ = create(new ResourceLocation("beds"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144285_ = create(new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> f_13030_ = create(new ResourceLocation("stairs"));
    public static final TagKey<Block> f_13031_ = create(new ResourceLocation("slabs"));
    public static final TagKey<Block> f_13032_ = create(new ResourceLocation("walls"));
    public static final TagKey<Block> f_13079_ = create(new ResourceLocation("beacon_base_blocks"));

    public static TagKey<Block> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256747_, location);
    }
}
