/*
 * Declares biome tag keys, each built by create, which pairs a GTUtil.location id with the biome
 * registry key. Only the keys live here; which biomes a tag holds is set by tag data.
 */
package dalmenex.gooptech.worldgen;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class GTBiomeTags {
    public static final TagKey<Biome> FIELD_LIKE = create(GTUtil.location("field_like"));
    public static final TagKey<Biome> SAVANNAH_LIKE = create(GTUtil.location("savannah_like"));
    public static final TagKey<Biome> SNOWY_LIKE = create(GTUtil.location("snowy_like"));
    public static final TagKey<Biome> BANDIT_LIKE = create(GTUtil.location("bandit_like"));
    public static final TagKey<Biome> END_LIKE = create(GTUtil.location("end_like"));

    /**
     * GTBiomeModifiers reads this tag to pick the biomes that lose THE_PANTS spawns.
     */
    public static final TagKey<Biome> THE_PANTS_EXCLUDED = create(GTUtil.location("the_pants_excluded"));

    public static TagKey<Biome> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256952_, location);
    }
}
