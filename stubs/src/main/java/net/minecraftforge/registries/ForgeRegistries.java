// Stand-in for Forge's ForgeRegistries: only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create("minecraft", "block");
    public static final IForgeRegistry<Fluid> FLUIDS = create("minecraft", "fluid");
    public static final IForgeRegistry<Item> ITEMS = create("minecraft", "item");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create("minecraft", "mob_effect");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("minecraft", "sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("minecraft", "entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("minecraft", "block_entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = create("minecraft", "particle_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create("minecraft", "menu");
    public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = create("minecraft", "painting_variant");
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = create("minecraft", "recipe_serializer");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = create("minecraft", "attribute");

    public static final class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = key("forge", "fluid_type");
        public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = key("forge", "entity_data_serializers");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("forge", "biome_modifier");

        private static <T> ResourceKey<Registry<T>> key(String namespace, String path) {
            return ResourceKey.m_135788_(new ResourceLocation(namespace, path));
        }
    }

    /**
     * Each registry here starts empty and holds only what is registered into it, while Forge's
     * fields wrap the game's registries, which already hold the vanilla entries.
     */
    private static <T> IForgeRegistry<T> create(String namespace, String path) {
        return new ForgeRegistry<>(Keys.key(namespace, path));
    }
}
