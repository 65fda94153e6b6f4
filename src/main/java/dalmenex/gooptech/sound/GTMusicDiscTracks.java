/*
 * Defines registry keys for the mod's music disc tracks and the track data that bootstrap
 * registers for them. Each key is built by of, which places an id under the
 * CRRegistryKeys.MUSIC_DISK_TRACK registry. ORE_RECORDS and FOOLS_GOLD_RECORDS collect the
 * locations of two groups of those keys, so a location can be checked for membership. bootstrap
 * pairs every key with a MusicDiscTrack, building most of them by hand and the fools gold group
 * through foolsGoldRecord, which fixes every argument except the sound, the length and the
 * creative-inventory flag. Static fields initialize top to bottom, so the keys exist before the
 * sets read them.
 */
package dalmenex.gooptech.sound;

import dalmenex.customrecords.damage.CRDamageTypeTags;
import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.customrecords.sound.MusicDiscTrack;
import dalmenex.forbiddentinkers.item.FTRarity;
import dalmenex.gooptech.item.GTRarity;
import dalmenex.gooptech.util.GTUtil;

import java.util.Optional;
import java.util.Set;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Rarity;

/**
 * Holds only static members, so no instance state is kept here.
 */
public class GTMusicDiscTracks {
    /**
     * The nineteen keys BRETANIUM_RECORD through RYRON_RECORD all belong to ORE_RECORDS, and
     * bootstrap builds them with one argument pattern that varies only in sound, the integer, the
     * length and a few booleans.
     */
    public static final ResourceKey<MusicDiscTrack> BRETANIUM_RECORD = of("bretanium_record");
    public static final ResourceKey<MusicDiscTrack> CRUBIDIUM_RECORD = of("crubidium_record");
    public static final ResourceKey<MusicDiscTrack> DAVITHIUM_RECORD = of("davithium_record");
    public static final ResourceKey<MusicDiscTrack> DEANODYMIUM_RECORD = of("deanodymium_record");
    public static final ResourceKey<MusicDiscTrack> DERSEL_RECORD = of("dersel_record");
    public static final ResourceKey<MusicDiscTrack> EILUMINUM_RECORD = of("eiluminum_record");
    public static final ResourceKey<MusicDiscTrack> ELLURIUM_RECORD = of("ellurium_record");
    public static final ResourceKey<MusicDiscTrack> ERIDIUM_RECORD = of("eridium_record");
    public static final ResourceKey<MusicDiscTrack> ETHALLIUM_RECORD = of("ethallium_record");
    public static final ResourceKey<MusicDiscTrack> HANTHANUM_RECORD = of("hanthanum_record");
    public static final ResourceKey<MusicDiscTrack> HARRISTEEL_RECORD = of("harristeel_record");
    public static final ResourceKey<MusicDiscTrack> HAYDEN_RECORD = of("hayden_record");
    public static final ResourceKey<MusicDiscTrack> JAVSMIUM_RECORD = of("javsmium_record");
    public static final ResourceKey<MusicDiscTrack> JOEDIUM_RECORD = of("joedium_record");
    public static final ResourceKey<MusicDiscTrack> JUNGSTEN_RECORD = of("jungsten_record");
    public static final ResourceKey<MusicDiscTrack> LOGALLIUM_RECORD = of("logallium_record");
    public static final ResourceKey<MusicDiscTrack> LUINDIUM_RECORD = of("luindium_record");
    public static final ResourceKey<MusicDiscTrack> MAGGSNESIUM_RECORD = of("maggsnesium_record");
    public static final ResourceKey<MusicDiscTrack> RYRON_RECORD = of("ryron_record");

    /**
     * VALOR_RECORD is in neither set below; bootstrap gives it no rarity and false for both its
     * fourth and sixth arguments.
     */
    public static final ResourceKey<MusicDiscTrack> VALOR_RECORD = of("valor_record");

    /**
     * CHAMPIUM_RECORD is also in neither set; its rarity comes from FTRarity.CHAMPIUM.
     */
    public static final ResourceKey<MusicDiscTrack> CHAMPIUM_RECORD = of("champium_record");

    /**
     * Declared apart from the other ore keys but still listed in ORE_RECORDS, so it counts as an
     * ore record wherever that set is checked.
     */
    public static final ResourceKey<MusicDiscTrack> COLEBALT_RECORD = of("colebalt_record");

    /**
     * Both keys below are registered with the same sound event and the same length; they differ in
     * rarity, damage type tag and several flags, so two distinct discs play one track.
     */
    public static final ResourceKey<MusicDiscTrack> TINKERS_DIAMOND_RECORD = of("tinkers_diamond_record");
    public static final ResourceKey<MusicDiscTrack> SILVER_RECORD_ISLAND_SONG = of("silver_record_island_song");

    /**
     * The twelve FOOLS_GOLD_RECORD keys make up FOOLS_GOLD_RECORDS and are all registered through
     * foolsGoldRecord.
     */
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_BIG_GUY = of("fools_gold_record_big_guy");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_CBAT = of("fools_gold_record_cbat");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_FLOSSIN = of("fools_gold_record_flossin");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_GGEZ = of("fools_gold_record_ggez");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA = of("fools_gold_record_i_want_to_be_neenja");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_JOKER = of("fools_gold_record_joker");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_LIGHTER = of("fools_gold_record_lighter");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_MIA_KHALIFA = of("fools_gold_record_mia_khalifa");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_THE_LEGEND_OF_ZELDA_RAP = of("fools_gold_record_the_legend_of_zelda_rap");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_TIRED_OF_SEX = of("fools_gold_record_tired_of_sex");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO = of("fools_gold_record_transphobic_techno");
    public static final ResourceKey<MusicDiscTrack> FOOLS_GOLD_RECORD_TURN_RED = of("fools_gold_record_turn_red");

    /**
     * Set.of returns an immutable set and throws on duplicate elements, so listing a location
     * twice makes class initialization fail. Holds the 19 keys above plus COLEBALT_RECORD, 20
     * entries, each turned into its ResourceLocation by m_135782_; VALOR, CHAMPIUM,
     * TINKERS_DIAMOND and SILVER are left out. This field must stay below the key fields, since a
     * key read before its own initializer runs is still null.
     */
    public static final Set<ResourceLocation> ORE_RECORDS = Set.of(
        BRETANIUM_RECORD.m_135782_(),
        CRUBIDIUM_RECORD.m_135782_(),
        DAVITHIUM_RECORD.m_135782_(),
        DEANODYMIUM_RECORD.m_135782_(),
        DERSEL_RECORD.m_135782_(),
        EILUMINUM_RECORD.m_135782_(),
        ELLURIUM_RECORD.m_135782_(),
        ERIDIUM_RECORD.m_135782_(),
        ETHALLIUM_RECORD.m_135782_(),
        HANTHANUM_RECORD.m_135782_(),
        HARRISTEEL_RECORD.m_135782_(),
        HAYDEN_RECORD.m_135782_(),
        JAVSMIUM_RECORD.m_135782_(),
        JOEDIUM_RECORD.m_135782_(),
        JUNGSTEN_RECORD.m_135782_(),
        LOGALLIUM_RECORD.m_135782_(),
        LUINDIUM_RECORD.m_135782_(),
        MAGGSNESIUM_RECORD.m_135782_(),
        RYRON_RECORD.m_135782_(),
        COLEBALT_RECORD.m_135782_()
    );

    /**
     * Same construction as ORE_RECORDS for the twelve fools gold keys, with the same duplicate and
     * ordering rules.
     */
    public static final Set<ResourceLocation> FOOLS_GOLD_RECORDS = Set.of(
        FOOLS_GOLD_RECORD_BIG_GUY.m_135782_(),
        FOOLS_GOLD_RECORD_CBAT.m_135782_(),
        FOOLS_GOLD_RECORD_FLOSSIN.m_135782_(),
        FOOLS_GOLD_RECORD_GGEZ.m_135782_(),
        FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA.m_135782_(),
        FOOLS_GOLD_RECORD_JOKER.m_135782_(),
        FOOLS_GOLD_RECORD_LIGHTER.m_135782_(),
        FOOLS_GOLD_RECORD_MIA_KHALIFA.m_135782_(),
        FOOLS_GOLD_RECORD_THE_LEGEND_OF_ZELDA_RAP.m_135782_(),
        FOOLS_GOLD_RECORD_TIRED_OF_SEX.m_135782_(),
        FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO.m_135782_(),
        FOOLS_GOLD_RECORD_TURN_RED.m_135782_()
    );

    /**
     * Builds a key in the CRRegistryKeys.MUSIC_DISK_TRACK registry whose location comes from
     * GTUtil.location(id); for example of("valor_record") gives the key that VALOR_RECORD holds.
     * Being public, it lets other classes build keys in the same registry the same way.
     */
    public static ResourceKey<MusicDiscTrack> of(String id) {
        return ResourceKey.m_135785_(CRRegistryKeys.MUSIC_DISK_TRACK, GTUtil.location(id));
    }

    /**
     * Registers one MusicDiscTrack per key through context.m_255272_, 36 in all, covering each key
     * declared above exactly once. Durations are written in seconds and converted with
     * GTUtil.secondsToTicks, and each sound comes from a GTSoundEvents entry's get().
     */
    public static void bootstrap(BootstapContext<MusicDiscTrack> context) {
        // Argument order, as foolsGoldRecord names part of it: sound event, an integer, length in
        // ticks, creative-inventory flag, then an optional rarity, a boolean, a second optional
        // rarity, an optional damage type tag and two more booleans.
        context.m_255272_(BRETANIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_BALATRO_MAIN_THEME.get(), 100, GTUtil.secondsToTicks(241.302), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(CRUBIDIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_LAST_DINOSAUR.get(),       13, GTUtil.secondsToTicks(226.976), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(DAVITHIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_ENDLESS_POSSIBILITY.get(),  8, GTUtil.secondsToTicks(251.089), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        // The fourth argument is false here, as for JOEDIUM and LUINDIUM, so these three are the
        // ore tracks not flagged for the creative inventory.
        context.m_255272_(DEANODYMIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_GYMNOPEDIE_NO_1.get(),    1, GTUtil.secondsToTicks(216.922), false, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(DERSEL_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_LIFE_IS_A_HIGHWAY.get(),       5, GTUtil.secondsToTicks(275.645), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(EILUMINUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_SOUTHERN_NIGHTS.get(),       7, GTUtil.secondsToTicks(180.048), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(ELLURIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_UNDERCOVER_MARTYN.get(), 2, GTUtil.secondsToTicks(167.788), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(ERIDIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_BIG_IRON.get(), 9, GTUtil.secondsToTicks(235.753), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(ETHALLIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_AROUND_THE_WORLD.get(), 14, GTUtil.secondsToTicks(241.488), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(HANTHANUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_HOPES_AND_DREAMS.get(), 7, GTUtil.secondsToTicks(181.302), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(HARRISTEEL_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_IMMIGRANT_SONG.get(), 3, GTUtil.secondsToTicks(146.263), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(HAYDEN_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_HEY_YA.get(), 2, GTUtil.secondsToTicks(235.219), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(JAVSMIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_MONKEY_TYPE_BEAT.get(), 1, GTUtil.secondsToTicks(132.006), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(JOEDIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_SUNSHINE_LOLLIPOPS_AND_RAINBOWS.get(), 6, GTUtil.secondsToTicks(97.385), false, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(JUNGSTEN_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_THE_MIDDLE.get(), 1, GTUtil.secondsToTicks(165.861), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(LOGALLIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_HATE_BEIN_SOBER.get(), 4, GTUtil.secondsToTicks(280.196), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(LUINDIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_UNCONTROLLABLE.get(), 0, GTUtil.secondsToTicks(225.675), false, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        context.m_255272_(MAGGSNESIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_SEMI_WONDROUS_BOAT_RIDE.get(), 14, GTUtil.secondsToTicks(155.876), true, Optional.empty(), true, Optional.empty(), Optional.empty(), false, true));
        // The only ore record among these nineteen built with true in the ninth argument.
        context.m_255272_(RYRON_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_RED_SUN_IN_THE_SKY.get(), 12, GTUtil.secondsToTicks(89.444), true, Optional.empty(), true, Optional.empty(), Optional.empty(), true, true));

        context.m_255272_(VALOR_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_MY_WAY.get(), 14, GTUtil.secondsToTicks(276.272), false, Optional.empty(), false, Optional.empty(), Optional.empty(), false, true));

        // The first optional rarity comes from FTRarity rather than GTRarity.
        context.m_255272_(CHAMPIUM_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_WE_BUILT_THIS_CITY.get(), 15, GTUtil.secondsToTicks(296.102), false, Optional.of(FTRarity.CHAMPIUM), false, Optional.empty(), Optional.empty(), false, true));

        // Sets both optional rarities to GTRarity.COLEBALT and the ninth argument to true, unlike
        // the other ore records except RYRON for that flag.
        context.m_255272_(COLEBALT_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_DONT_STOP_ME_NOW.get(), 9, GTUtil.secondsToTicks(210.350), true, Optional.of(GTRarity.COLEBALT), true, Optional.of(GTRarity.COLEBALT), Optional.empty(), true, true));

        // The only track with a damage type tag, CRDamageTypeTags.DAMAGES_ITEMS, and the only one
        // whose last argument is false; both rarities are FTRarity.TINKERS_DIAMOND.
        context.m_255272_(TINKERS_DIAMOND_RECORD, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_ISLAND_SONG.get(), 15, GTUtil.secondsToTicks(108.740), false, Optional.of(FTRarity.TINKERS_DIAMOND), true, Optional.of(FTRarity.TINKERS_DIAMOND), Optional.of(CRDamageTypeTags.DAMAGES_ITEMS), true, false));
        // Reuses the island song sound and length above, in the same shape foolsGoldRecord builds
        // with Rarity.UNCOMMON, except that its integer argument is 15 instead of 0.
        context.m_255272_(SILVER_RECORD_ISLAND_SONG, new MusicDiscTrack(GTSoundEvents.SPECIAL_RECORD_ISLAND_SONG.get(), 15, GTUtil.secondsToTicks(108.740), false, Optional.of(Rarity.UNCOMMON), false, Optional.empty(), Optional.empty(), false, true));

        // Each fools gold call varies only the sound, the length and the creative-inventory flag;
        // GGEZ and two others below pass false for that flag.
        context.m_255272_(FOOLS_GOLD_RECORD_BIG_GUY, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_BIG_GUY.get(),                GTUtil.secondsToTicks(150.745), true));
        context.m_255272_(FOOLS_GOLD_RECORD_CBAT, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_CBAT.get(),                      GTUtil.secondsToTicks(171.735), true));
        context.m_255272_(FOOLS_GOLD_RECORD_FLOSSIN, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_FLOSSIN.get(),                GTUtil.secondsToTicks(138.67f), true));
        context.m_255272_(FOOLS_GOLD_RECORD_GGEZ, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_GGEZ.get(),                     GTUtil.secondsToTicks(152.556), false));
        context.m_255272_(FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA.get(), GTUtil.secondsToTicks(291.992), true));
        context.m_255272_(FOOLS_GOLD_RECORD_JOKER, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_JOKER.get(),                     GTUtil.secondsToTicks(247.200), true));
        context.m_255272_(FOOLS_GOLD_RECORD_LIGHTER, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_LIGHTER.get(),                 GTUtil.secondsToTicks(179.166f), true));
        context.m_255272_(FOOLS_GOLD_RECORD_MIA_KHALIFA, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_MIA_KHALIFA.get(),         GTUtil.secondsToTicks(177.146), false));
        context.m_255272_(FOOLS_GOLD_RECORD_THE_LEGEND_OF_ZELDA_RAP, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_THE_LEGEND_OF_ZELDA_RAP.get(), GTUtil.secondsToTicks(181.627), false));
        context.m_255272_(FOOLS_GOLD_RECORD_TIRED_OF_SEX, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_TIRED_OF_SEX.get(),       GTUtil.secondsToTicks(181.000), true));
        context.m_255272_(FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO.get(), GTUtil.secondsToTicks(193.353f), true));
        context.m_255272_(FOOLS_GOLD_RECORD_TURN_RED, foolsGoldRecord(GTSoundEvents.FOOLS_GOLD_RECORD_TURN_RED.get(),             GTUtil.secondsToTicks(109.111f), true));
    }

    /**
     * Builds the fixed fools gold shape: integer 0, Rarity.UNCOMMON as first rarity, false for the
     * sixth and ninth arguments, no second rarity or damage tag, and true last. Changing a value
     * here changes all twelve fools gold tracks at once.
     */
    public static MusicDiscTrack foolsGoldRecord(SoundEvent soundEvent, int lengthInTicks, boolean inCreativeInventory) {
        return new MusicDiscTrack(soundEvent, 0, lengthInTicks, inCreativeInventory, Optional.of(Rarity.UNCOMMON), false, Optional.empty(), Optional.empty(), false, true);
    }
}
