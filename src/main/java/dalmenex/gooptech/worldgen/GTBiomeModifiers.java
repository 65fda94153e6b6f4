/*
 * Defines two biome-modifier keys from GTUtil.location ids and, in bootstrap, binds each to a
 * Forge modifier through the context. One adds THE_PANTS as a spawn to the biomes of a vanilla
 * biome tag. The other removes THE_PANTS spawns from the biomes in GTBiomeTags.THE_PANTS_EXCLUDED.
 * The entity type is looked up inside bootstrap, not when the class loads, so the keys can be used
 * before GTEntityTypes.THE_PANTS is ready.
 */
package dalmenex.gooptech.worldgen;

import dalmenex.gooptech.entity.GTEntityTypes;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class GTBiomeModifiers {
    public static final ResourceKey<BiomeModifier> SPAWN_THE_PANTS = of("spawn_the_pants");
    public static final ResourceKey<BiomeModifier> REMOVE_THE_PANTS = of("remove_the_pants");

    /**
     * Wraps a full id as a key in Forge's biome-modifier registry; of(String) sends a bare name
     * through GTUtil.location first.
     */
    public static ResourceKey<BiomeModifier> of(ResourceLocation id) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, id);
    }

    public static ResourceKey<BiomeModifier> of(String id) {
        return of(GTUtil.location(id));
    }

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Adds THE_PANTS to every biome in the BiomeTags.f_215817_ tag at spawn weight 1, in
        // groups of exactly one (min 1, max 1).
        context.m_255272_(SPAWN_THE_PANTS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
            context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_),
            List.of(new MobSpawnSettings.SpawnerData(GTEntityTypes.THE_PANTS.get(), 1, 1, 1))
        ));
        // The entity type goes into a one-element holder set through its registry delegate, and
        // getDelegateOrThrow fails if the type is not registered.
        context.m_255272_(REMOVE_THE_PANTS, new ForgeBiomeModifiers.RemoveSpawnsBiomeModifier(
            context.m_255420_(Registries.f_256952_).m_254956_(GTBiomeTags.THE_PANTS_EXCLUDED),
            HolderSet.m_205809_(ForgeRegistries.ENTITY_TYPES.getDelegateOrThrow(GTEntityTypes.THE_PANTS.get()))
        ));
    }
}
