// Stand-in for Minecraft's Registries: only what this mod calls.
package net.minecraft.core.registries;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.material.Fluid;

public class Registries {
    public static final ResourceKey<Registry<Block>> f_256747_ = create("block");
    public static final ResourceKey<Registry<Fluid>> f_256808_ = create("fluid");
    public static final ResourceKey<Registry<Item>> f_256913_ = create("item");
    public static final ResourceKey<Registry<PaintingVariant>> f_256836_ = create("painting_variant");
    public static final ResourceKey<Registry<Level>> f_256858_ = create("dimension");
    public static final ResourceKey<Registry<Structure>> f_256944_ = create("worldgen/structure");
    public static final ResourceKey<Registry<Biome>> f_256952_ = create("worldgen/biome");
    public static final ResourceKey<Registry<ArgumentTypeInfo<?, ?>>> f_256982_ = create("command_argument_type");
    public static final ResourceKey<Registry<DamageType>> f_268580_ = create("damage_type");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = create("creative_mode_tab");

    private static <T> ResourceKey<Registry<T>> create(String name) {
        return ResourceKey.m_135788_(new ResourceLocation(name));
    }
}
