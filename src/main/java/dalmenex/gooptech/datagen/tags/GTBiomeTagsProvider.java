/*
 * Builds biome tag files during data generation. addTags first fills five grouping tags and one
 * exclusion tag, then extends two vanilla biome tags with more ids from CompatUtil. Next it
 * declares a long run of structure placement tags, with ids from CompatUtil.dungeonsArise, that
 * point at Forge biome tags and at the grouping tags above rather than at single biomes. A biome
 * reaches a structure tag through that chain, which is resolved when tags load. One edit to a
 * grouping tag therefore changes every structure tag that includes it.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.gooptech.util.CompatUtil;
import dalmenex.gooptech.worldgen.GTBiomeTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Each tag(...) call in addTags returns the builder held for that key, so repeated calls on one
 * key add to the same entry list rather than starting over. All builders are written out when the
 * generator runs this provider. The exclusion tag mixes both kinds of entry: a Forge mushroom tag
 * reference plus one vanilla biome key.
 */
public class GTBiomeTagsProvider extends BiomeTagsProvider {

    /**
     * Receives the pack output and the registry lookup future from the data generator; the
     * existing-file helper may be null and is passed on as it is.
     */
    public GTBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The fixed namespace string goes to the parent with the other arguments. Each tag file's
        // path comes from its own tag key's namespace, not from this string, so the structure tags
        // are written under their own namespace while the grouping tags use this mod's.
        super(output, lookupProvider, "gooptech", existingFileHelper);
    }

    /**
     * The data generator keys its providers by this name and rejects a second provider with the
     * same name, so it has to stay distinct from the mod's other providers.
     */
    @Override
    public String m_6055_() {
        // The format call has only constant inputs and always yields "GoopTech Biome Tags";
        // changing either literal renames the provider in the generator's output.
        return String.format("%s Biome Tags", "GoopTech");
    }

    /**
     * addOptional entries are written as not required, so a tag still loads when that biome id is
     * absent. Plain biome keys and tag references are required and must resolve. Tag references
     * resolve at load time, so the order of the blocks below does not matter. For example,
     * CompatUtil.biomesOPlenty("field") sits in FIELD_LIKE, and bathhouse_biomes includes
     * FIELD_LIKE, so that biome counts for the bathhouse tag; END_LIKE's eighteen ids reach
     * heavenly_challenger the same way. Keys that get tag(...) with nothing appended, such as
     * fishing_hut_biomes, still get a file, with no entries from here.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

        // field_like
        m_206424_(GTBiomeTags.FIELD_LIKE)
            .m_176839_(CompatUtil.biomesOPlenty("field"))
            .m_176839_(CompatUtil.biomesOPlenty("shrubland"))
            .m_176839_(CompatUtil.biomesOPlenty("pumpkin_patch"))
        ;

        // savannah_like
        m_206424_(GTBiomeTags.SAVANNAH_LIKE)
            .m_176839_(CompatUtil.biomesOPlenty("lush_savannah"))
        ;

        // snowy_like
        m_206424_(GTBiomeTags.SNOWY_LIKE)
            .m_255204_(Biomes.f_48182_)
            .m_176839_(CompatUtil.biomesOPlenty("muskeg"))
            .m_176839_(CompatUtil.biomesOPlenty("tundra"))
            .m_176839_(CompatUtil.biomesOPlenty("cold_desert"))
        ;

        // bandit_like
        m_206424_(GTBiomeTags.BANDIT_LIKE)
            .m_176839_(CompatUtil.biomesOPlenty("ominous_woods"))
            .m_176839_(CompatUtil.biomesOPlenty("dryland"))
            .m_176839_(CompatUtil.biomesOPlenty("wasteland"))
            .m_176839_(CompatUtil.biomesOPlenty("wasteland_steppe"))
        ;

        // end_like
        m_206424_(GTBiomeTags.END_LIKE)
            .m_176839_(CompatUtil.betterEnd("amber_land"))
            .m_176839_(CompatUtil.betterEnd("blossoming_spires"))
            .m_176839_(CompatUtil.betterEnd("chorus_forest"))
            .m_176839_(CompatUtil.betterEnd("crystal_mountains"))
            .m_176839_(CompatUtil.betterEnd("dragon_graveyards"))
            .m_176839_(CompatUtil.betterEnd("dry_shrubland"))
            .m_176839_(CompatUtil.betterEnd("dust_wastelands"))
            .m_176839_(CompatUtil.betterEnd("foggy_mushroomland"))
            .m_176839_(CompatUtil.betterEnd("glowing_grasslands"))
            .m_176839_(CompatUtil.betterEnd("lantern_woods"))
            .m_176839_(CompatUtil.betterEnd("megalake"))
            .m_176839_(CompatUtil.betterEnd("megalake_grove"))
            .m_176839_(CompatUtil.betterEnd("neon_oasis"))
            .m_176839_(CompatUtil.betterEnd("painted_mountains"))
            .m_176839_(CompatUtil.betterEnd("shadow_forest"))
            .m_176839_(CompatUtil.betterEnd("sulphur_springs"))
            .m_176839_(CompatUtil.betterEnd("umbra_valley"))
            .m_176839_(CompatUtil.betterEnd("umbrella_jungle"))
        ;

        // the_pants_excluded
        m_206424_(GTBiomeTags.THE_PANTS_EXCLUDED).m_206428_(Tags.Biomes.IS_MUSHROOM).m_255204_(Biomes.f_220594_);

        // is_taiga
        m_206424_(BiomeTags.f_207609_)
            .m_176839_(CompatUtil.biomesOPlenty("snowy_coniferous_forest"))
            .m_176839_(CompatUtil.biomesOPlenty("snowy_fir_clearing"))
        ;

        // is_forest
        m_206424_(BiomeTags.f_207611_)
            .m_176839_(CompatUtil.biomesOPlenty("forested_field"))
            .m_176839_(CompatUtil.biomesOPlenty("aspen_glade"))
            .m_176839_(CompatUtil.biomesOPlenty("maple_woods"))
            .m_176839_(CompatUtil.biomesOPlenty("ominous_woods"))
            .m_176839_(CompatUtil.biomesOPlenty("fir_clearing"))
            .m_176839_(CompatUtil.biomesOPlenty("snowy_maple_woods"))
            .m_176839_(CompatUtil.biomesOPlenty("snow_blossom_grove"))
        ;

        // dungeons arise structures
        // abandoned temple
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/abandoned_temple_biomes")));

        // aviary
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/aviary_biomes")))
            .m_206428_(GTBiomeTags.END_LIKE)
        ;

        // bath house
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/bathhouse_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(GTBiomeTags.SNOWY_LIKE)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
        ;

        // bandit towers
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/bandit_towers_biomes")))
            .m_206428_(GTBiomeTags.BANDIT_LIKE)
        ;

        // bandit village
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/bandit_village_biomes")))
            .m_206428_(GTBiomeTags.BANDIT_LIKE)
        ;

        // coliseum
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/coliseum_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // ceryneian hind
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/ceryneian_hind_biomes")))
            .m_206428_(Tags.Biomes.IS_DESERT)
        ;

        // foundry
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/foundry_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(Tags.Biomes.IS_DESERT)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
        ;

        // fishing hut
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/fishing_hut_biomes")));

        // giant mushroom
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/giant_mushroom_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // greenwood pub
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/greenwood_pub_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // heavenly challenger
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/heavenly_challenger_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(Tags.Biomes.IS_DESERT)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
            .m_206428_(GTBiomeTags.END_LIKE)
        ;

        // heavenly conqueror
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/heavenly_conqueror_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(Tags.Biomes.IS_DESERT)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
            .m_206428_(GTBiomeTags.END_LIKE)
        ;

        // heavenly rider
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/heavenly_rider_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(Tags.Biomes.IS_DESERT)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
            .m_206428_(GTBiomeTags.END_LIKE)
        ;

        // illager campsite
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/illager_campsite_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // illager fort
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/illager_fort_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // illager galley
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/illager_galley_biomes")));

        // illager windmill
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/illager_windmill_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // infested temple
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/infested_temple_biomes")));
        
        // jungle tree house
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/jungle_tree_house_biomes")));

        // keep kayra
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/keep_kayra_biomes")))
            .m_206428_(Tags.Biomes.IS_SWAMP)
        ;

        // lighthouse
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/lighthouse_biomes")));

        // mechanical nest
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/mechanical_nest_biomes")))
            .m_206428_(Tags.Biomes.IS_SWAMP)
        ;

        // merchant campsite
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/merchant_campsite_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;

        // mining system
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/mining_system_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(Tags.Biomes.IS_DESERT)
            .m_206428_(GTBiomeTags.SNOWY_LIKE)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
        ;

        // monastery
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/monastery_biomes")));

        // mushroom house
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/mushroom_house_biomes")));
        
        // mushroom mines
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/mushroom_mines_biomes")));

        // mushroom village
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/mushroom_village_biomes")));

        // plague asylum
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/plague_asylum_biomes")));

        // scorched mines
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/scorched_mines_biomes")))
            .m_206428_(Tags.Biomes.IS_DESERT)
        ;

        // shiraz palace
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/shiraz_palace_biomes")))
            .m_206428_(Tags.Biomes.IS_DESERT)
        ;

        // small blimp
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/small_blimp_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
            .m_206428_(Tags.Biomes.IS_DESERT)
            .m_206428_(GTBiomeTags.SNOWY_LIKE)
            .m_206428_(GTBiomeTags.SAVANNAH_LIKE)
        ;

        // small prairie house
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/small_prairie_house_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
            .m_206428_(GTBiomeTags.FIELD_LIKE)
        ;
        // thorn born towers
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/thornborn_towers_biomes")));

        // wishing well
        m_206424_(TagKey.m_203882_(Registries.f_256952_, CompatUtil.dungeonsArise("has_structure/wishing_well_biomes")))
            .m_206428_(Tags.Biomes.IS_PLAINS)
        ;
        
    }
}
