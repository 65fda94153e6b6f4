/*
 * Holds the structure tag key UNDERGROUND_DUNGEONS, made by create, which pairs a GTUtil.location
 * id with Registries.f_256944_ so the key is typed to structures.
 */
package dalmenex.gooptech.worldgen;

import dalmenex.gooptech.util.GTUtil;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class GTStructureTags {
    public static final TagKey<Structure> UNDERGROUND_DUNGEONS = create(GTUtil.location("underground_dungeons"));

    public static TagKey<Structure> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256944_, location);
    }
}
