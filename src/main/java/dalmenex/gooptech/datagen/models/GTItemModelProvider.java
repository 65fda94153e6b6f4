/*
 * Generates item model JSON for the mod's items during data generation. registerModels walks a
 * fixed list of items and record tracks. It hands each one to a helper: Forge's basicItem for flat
 * sprites, armorItemModel for trimmable armor, or oreRecord and goldenRecord. Those last two both
 * funnel into recordTrack, which emits one model per pairing of record item and track. Every model
 * is built through the getBuilder machinery inherited from ItemModelProvider, which writes the
 * collected models out after registerModels returns.
 */
package dalmenex.gooptech.datagen.models;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.RecordTrackHolder;
import dalmenex.customrecords.sound.GoldenRecordTrack;
import dalmenex.customrecords.sound.MusicDiscTrack;
import dalmenex.customrecords.sound.MusicTrack;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.sound.GTGoldenRecordTracks;
import dalmenex.gooptech.sound.GTMusicDiscTracks;

import java.util.LinkedHashMap;
import java.util.Objects;

import net.minecraft.Util;
import net.minecraft.data.PackOutput;
import net.minecraft.data.models.ItemModelGenerators;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class GTItemModelProvider extends ItemModelProvider {

    /**
     * Fixes the namespace to "gooptech", so builder names given without a namespace and modLoc
     * paths resolve there.
     */
    public GTItemModelProvider(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, "gooptech", existingFileHelper);
    }

    /**
     * Called by the provider when data generation runs; each helper call below adds one or more
     * model builders.
     */
    @Override
    protected void registerModels() {
        // basicItem gives each of these a model with parent item/generated and a single layer0
        // texture at item/<registry path>, so a PNG with that name has to exist.
        basicItem(GTItems.FRIED_PIKACHU.get());
        basicItem(GTItems.VALOR_NUGGET.get());
        basicItem(GTItems.VALOR_INGOT.get());
        basicItem(GTItems.MOLTEN_VALOR_BUCKET.get());
        basicItem(GTItems.GLEAMING_BEETROOT.get());
        basicItem(GTItems.AURA.get());
        basicItem(GTItems.CANCER_ARROW.get());

        // Each armor piece gets a base model plus one trim variant per material listed in
        // armorItemModel.
        armorItemModel(GTItems.THE_PANTS.get());
        armorItemModel(GTItems.THE_DRESS_PANTS.get());

        // ore and ore fragment records
        oreRecord(GTMusicDiscTracks.BRETANIUM_RECORD);
        oreRecord(GTMusicDiscTracks.CRUBIDIUM_RECORD);
        oreRecord(GTMusicDiscTracks.DAVITHIUM_RECORD);
        oreRecord(GTMusicDiscTracks.DEANODYMIUM_RECORD);
        oreRecord(GTMusicDiscTracks.DERSEL_RECORD);
        oreRecord(GTMusicDiscTracks.EILUMINUM_RECORD);
        oreRecord(GTMusicDiscTracks.ELLURIUM_RECORD);
        oreRecord(GTMusicDiscTracks.ERIDIUM_RECORD);
        oreRecord(GTMusicDiscTracks.ETHALLIUM_RECORD);
        oreRecord(GTMusicDiscTracks.HANTHANUM_RECORD);
        oreRecord(GTMusicDiscTracks.HARRISTEEL_RECORD);
        oreRecord(GTMusicDiscTracks.HAYDEN_RECORD);
        oreRecord(GTMusicDiscTracks.JAVSMIUM_RECORD);
        oreRecord(GTMusicDiscTracks.JOEDIUM_RECORD);
        oreRecord(GTMusicDiscTracks.JUNGSTEN_RECORD);
        oreRecord(GTMusicDiscTracks.LOGALLIUM_RECORD);
        oreRecord(GTMusicDiscTracks.LUINDIUM_RECORD);
        oreRecord(GTMusicDiscTracks.MAGGSNESIUM_RECORD);
        oreRecord(GTMusicDiscTracks.RYRON_RECORD);

        // unique records
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.VALOR_RECORD);
        // These tracks get only a disc model, while the oreRecord calls around them also get a
        // fragment model.
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.CHAMPIUM_RECORD);
        oreRecord(GTMusicDiscTracks.COLEBALT_RECORD);
        oreRecord(GTMusicDiscTracks.TINKERS_DIAMOND_RECORD);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.SILVER_RECORD_ISLAND_SONG);

        // fools gold records
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_BIG_GUY);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_CBAT);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_FLOSSIN);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_GGEZ);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_JOKER);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_LIGHTER);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_MIA_KHALIFA);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_THE_LEGEND_OF_ZELDA_RAP);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_TIRED_OF_SEX);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), GTMusicDiscTracks.FOOLS_GOLD_RECORD_TURN_RED);

        // gold and silver records
        GTGoldenRecordTracks.TRACKS.forEach(this::goldenRecord);

        // sponge records
        basicItem(GTItems.SPONGE_RECORD_FRAGMENT.get());
        basicItem(GTItems.SPONGE_RECORD_12TH_ST_RAG.get());
        basicItem(GTItems.SPONGE_RECORD_CLOSING_THEME.get());
        basicItem(GTItems.SPONGE_RECORD_GATOR.get());
        basicItem(GTItems.SPONGE_RECORD_GRASS_SKIRT_CHASE.get());
        basicItem(GTItems.SPONGE_RECORD_HAWAIIAN_COCKTAIL.get());
        basicItem(GTItems.SPONGE_RECORD_HORLEPIEP.get());
        basicItem(GTItems.SPONGE_RECORD_KAMAKANI_B.get());
        basicItem(GTItems.SPONGE_RECORD_MOLOKAI_NUI.get());
        basicItem(GTItems.SPONGE_RECORD_ON_THE_BEACH.get());
        basicItem(GTItems.SPONGE_RECORD_SEAWEED.get());
        basicItem(GTItems.SPONGE_RECORD_SKIPPING_TO_SCHOOL.get());
        basicItem(GTItems.SPONGE_RECORD_SUNNY_SAMOA.get());
        basicItem(GTItems.SPONGE_RECORD_THE_RAKE_HORNPIPE.get());
        basicItem(GTItems.SPONGE_RECORD_TRIPPING_UPSTAIRS.get());
        basicItem(GTItems.SPONGE_RECORD_WITTY_FELLOW.get());

        // misc
        basicItem(GTItems.MASTERPIECE.get());
        basicItem(GTItems.BLANK_CANVAS.get());
        basicItem(GTItems.FORGERY.get());
        basicItem(GTItems.TOURNEY_TOKEN.get());
        // basicItem returns its builder, so the parent can be swapped to item/handheld afterwards
        // while keeping the layer0 texture basicItem already set.
        basicItem(GTItems.MAGIC_WAND.get()).parent(new ModelFile.UncheckedModelFile("item/handheld"));
        basicItem(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());
    }

    /**
     * Emits two models for one track, one under the golden record's model folder and one under the
     * silver record's, both named from the same track key; registerModels applies it to every key
     * in GTGoldenRecordTracks.TRACKS.
     */
    private void goldenRecord(ResourceKey<GoldenRecordTrack> track) {
        recordTrack(CRItems.GOLDEN_RECORD.get(), track);
        recordTrack(CRItems.SILVER_RECORD.get(), track);
    }

    /**
     * Emits a disc model and a fragment model for the same track, differing only in the holder's
     * model folder.
     */
    private void oreRecord(ResourceKey<MusicDiscTrack> track) {
        recordTrack(CRItems.CUSTOM_MUSIC_DISC.get(), track);
        recordTrack(CRItems.CUSTOM_MUSIC_DISC_FRAGMENT.get(), track);
    }

    /**
     * The shared type parameter makes the compiler reject pairing a holder with a key of a
     * different track type.
     */
    private <T extends MusicTrack> void recordTrack(RecordTrackHolder<T> item, ResourceKey<T> track) {
        // The model name and its layer0 texture are the same location, built from the track key
        // and the string "item/<model folder>/", so every track needs a PNG there; texture()
        // checks it through the ExistingFileHelper and stops generation if it is missing.
        this.getBuilder(track.m_135782_().m_246208_("item/" + item.getModelFolder() + "/").toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", track.m_135782_().m_246208_("item/" + item.getModelFolder() + "/"));
    }



    /**
     * Builds the plain armor model, then adds one override per trim material, each pointing to a
     * two-layer model with the item sprite under the trim overlay.
     */
    private void armorItemModel(ArmorItem item) {
        // Throws a NullPointerException if the item has no registry key, before any model is
        // built.
        ResourceLocation id = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item));
        ItemModelBuilder itemModel = basicItem(item);
        // The linked map keeps insertion order, so overrides are appended from quartz at 0.1 up to
        // amethyst at 1.0; each value is that material's trim predicate threshold.
        LinkedHashMap<String, Float> trimModels = Util.m_137469_(new LinkedHashMap<>(), (map) -> {
            map.put("quartz", 0.1F);
            map.put("iron", 0.2F);
            map.put("netherite", 0.3F);
            map.put("redstone", 0.4F);
            map.put("copper", 0.5F);
            map.put("gold", 0.6F);
            map.put("emerald", 0.7F);
            map.put("diamond", 0.8F);
            map.put("lapis", 0.9F);
            map.put("amethyst", 1.0F);
        });
        // mcLoc puts the overlays in the minecraft namespace, under trims/items.
        ResourceLocation trimLoc = mcLoc("trims/items/");
        for (String material : trimModels.keySet()) {
            // The overlay name joins a string taken from the armor item with "_trim_" and the
            // material, giving one overlay per material.
            ResourceLocation trimLayer = trimLoc.m_266382_(item.m_266204_().m_266355_() + "_trim_" + material);
            // Registering the overlay as generated before the builder references it keeps
            // texture() from rejecting it as absent from the known resources.
            existingFileHelper.trackGenerated(trimLayer, PackType.CLIENT_RESOURCES, ".png", "textures");
            // The variant name appends "_<material>_trim" to the item id; for example, an id of
            // gooptech:the_pants with "iron" gives gooptech:the_pants_iron_trim, with the item's
            // own sprite as layer0 and the overlay as layer1.
            ItemModelBuilder trimModel = getBuilder(id + "_" + material + "_trim")
                    .parent(new ModelFile.UncheckedModelFile("item/generated"))
                    .texture("layer0", id.m_246208_("item/"))
                    .texture("layer1", trimLayer);
            // The override switches to the variant once the item's trim predicate reaches the
            // material's value, so 0.2 selects the iron variant; end() returns to the base builder
            // for the next material.
            itemModel.override().model(trimModel).predicate(ItemModelGenerators.f_265922_, trimModels.get(material)).end();
        }
    }
}
