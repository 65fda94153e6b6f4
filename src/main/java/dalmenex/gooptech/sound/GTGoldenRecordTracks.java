/*
 * Declares one ResourceKey per golden-record track and gathers those keys into an unmodifiable
 * list. It also fills a BootstapContext with a GoldenRecordTrack for each key. Every key is built
 * by of() from a lowercase id that matches its field name, in the registry named by
 * CRRegistryKeys.GOLDEN_RECORD_TRACK. The fields, TRACKS and bootstrap use the same alphabetical
 * order and cover the same 94 keys. Nothing in the code ties them together, because bootstrap
 * spells out each key again rather than walking TRACKS. The fields are built when the class loads,
 * while bootstrap reads each sound event through get() only when it runs.
 */
package dalmenex.gooptech.sound;

import dalmenex.customrecords.registry.CRRegistryKeys;
import dalmenex.customrecords.sound.GoldenRecordTrack;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

/**
 * ResourceKeys for all possible golden records and a bootstrap to add track info.
 */
public class GTGoldenRecordTracks {
    /**
     * Static fields initialize in textual order, so every key exists before TRACKS reads it. Each
     * key comes from of() with an id that is its field name in lower case, so ALL_STAR uses
     * "all_star".
     */
    public static final ResourceKey<GoldenRecordTrack> ACCIDENTALLY_IN_LOVE = of("accidentally_in_love");
    public static final ResourceKey<GoldenRecordTrack> ALL_STAR = of("all_star");
    public static final ResourceKey<GoldenRecordTrack> ANGRY_BIRDS_THEME = of("angry_birds_theme");
    public static final ResourceKey<GoldenRecordTrack> ASSGORE = of("assgore");
    public static final ResourceKey<GoldenRecordTrack> AXEL_F = of("axel_f");
    public static final ResourceKey<GoldenRecordTrack> BAD_PIGGIES_THEME = of("bad_piggies_theme");
    public static final ResourceKey<GoldenRecordTrack> BAKA_MITAI = of("baka_mitai");
    public static final ResourceKey<GoldenRecordTrack> BANGARANG = of("bangarang");
    public static final ResourceKey<GoldenRecordTrack> BATMAN_THEME_REPRISE = of("batman_theme_reprise");
    public static final ResourceKey<GoldenRecordTrack> BIG_BANG_THEORY_THEME = of("big_bang_theory_theme");
    public static final ResourceKey<GoldenRecordTrack> BIG_CHUNGUS = of("big_chungus");
    public static final ResourceKey<GoldenRecordTrack> BINKS_SAKE = of("binks_sake");
    public static final ResourceKey<GoldenRecordTrack> BLUE_DA_BA_DEE = of("blue_da_ba_dee");
    public static final ResourceKey<GoldenRecordTrack> BUDDY_HOLLY = of("buddy_holly");
    public static final ResourceKey<GoldenRecordTrack> CATS = of("cats");
    public static final ResourceKey<GoldenRecordTrack> CHA_CHA_SLIDE = of("cha_cha_slide");
    public static final ResourceKey<GoldenRecordTrack> CHUG_JUG_WITH_YOU = of("chug_jug_with_you");
    public static final ResourceKey<GoldenRecordTrack> CRAB_RAVE = of("crab_rave");
    public static final ResourceKey<GoldenRecordTrack> CREEP = of("creep");
    public static final ResourceKey<GoldenRecordTrack> CURSED_WOODY_SINGS_A_SONG = of("cursed_woody_sings_a_song");
    public static final ResourceKey<GoldenRecordTrack> DESPICABLE_ME = of("despicable_me");
    public static final ResourceKey<GoldenRecordTrack> DIE_IN_A_FIRE = of("die_in_a_fire");
    public static final ResourceKey<GoldenRecordTrack> DOH_ANTHEM = of("doh_anthem");
    public static final ResourceKey<GoldenRecordTrack> DOWN_UNDER = of("down_under");
    /**
     * The three DRACULA_FLOW ids differ only in the trailing digit. Each is a separate key with
     * its own sound event and its own call in bootstrap.
     */
    public static final ResourceKey<GoldenRecordTrack> DRACULA_FLOW_1 = of("dracula_flow_1");
    public static final ResourceKey<GoldenRecordTrack> DRACULA_FLOW_2 = of("dracula_flow_2");
    public static final ResourceKey<GoldenRecordTrack> DRACULA_FLOW_3 = of("dracula_flow_3");
    public static final ResourceKey<GoldenRecordTrack> EPIC_RAP_BATTLE_NERD_VS_GEEK = of("epic_rap_battle_nerd_vs_geek");
    public static final ResourceKey<GoldenRecordTrack> ESCAPE_FROM_THE_CITY = of("escape_from_the_city");
    public static final ResourceKey<GoldenRecordTrack> EVERYTHING_IS_AWESOME = of("everything_is_awesome");
    /**
     * FAMILY_GUY_MAIN_THEME_INSTRUMENTAL and THEME_FROM_FAMILY_GUY below are distinct ids and
     * distinct keys, and bootstrap gives each its own sound event and values.
     */
    public static final ResourceKey<GoldenRecordTrack> FAMILY_GUY_MAIN_THEME_INSTRUMENTAL = of("family_guy_main_theme_instrumental");
    public static final ResourceKey<GoldenRecordTrack> FIVE_NIGHTS_AT_FREDDYS = of("five_nights_at_freddys");
    public static final ResourceKey<GoldenRecordTrack> GAME_OVER = of("game_over");
    public static final ResourceKey<GoldenRecordTrack> GANGNAM_STYLE = of("gangnam_style");
    public static final ResourceKey<GoldenRecordTrack> GARYS_SONG = of("garys_song");
    public static final ResourceKey<GoldenRecordTrack> GOOD_MORNING_USA = of("good_morning_usa");
    public static final ResourceKey<GoldenRecordTrack> GOOFY_GOOBER_ROCK = of("goofy_goober_rock");
    public static final ResourceKey<GoldenRecordTrack> GUT_GENUG = of("gut_genug");
    public static final ResourceKey<GoldenRecordTrack> I_AM_VERY_GLAD_AS_I_AM_FINALLY_RETURNING_BACK_HOME = of("i_am_very_glad_as_i_am_finally_returning_back_home");
    public static final ResourceKey<GoldenRecordTrack> I_AM_YOUR_GUMMY_BEAR = of("i_am_your_gummy_bear");
    public static final ResourceKey<GoldenRecordTrack> I_PLAY_POKEMON_GO_EVERYDAY = of("i_play_pokemon_go_everyday");
    public static final ResourceKey<GoldenRecordTrack> IN_MY_ZONE = of("in_my_zone");
    public static final ResourceKey<GoldenRecordTrack> ITS_BEEN_SO_LONG = of("its_been_so_long");
    public static final ResourceKey<GoldenRecordTrack> JACKIES_BOX = of("jackies_box");
    public static final ResourceKey<GoldenRecordTrack> JETPACK_JOYRIDE_MAIN_THEME = of("jetpack_joyride_main_theme");
    public static final ResourceKey<GoldenRecordTrack> JOIN_US_FOR_A_BITE = of("join_us_for_a_bite");
    public static final ResourceKey<GoldenRecordTrack> JUMP_UP_SUPER_STAR = of("jump_up_super_star");
    public static final ResourceKey<GoldenRecordTrack> KUNG_FU_FIGHTING = of("kung_fu_fighting");
    public static final ResourceKey<GoldenRecordTrack> LOONBOON = of("loonboon");
    public static final ResourceKey<GoldenRecordTrack> MASK = of("mask");
    public static final ResourceKey<GoldenRecordTrack> MEGALOVANIA = of("megalovania");
    public static final ResourceKey<GoldenRecordTrack> MEMORIES = of("memories");
    public static final ResourceKey<GoldenRecordTrack> MIKU = of("miku");
    public static final ResourceKey<GoldenRecordTrack> MONSTERS_INC = of("monsters_inc");
    public static final ResourceKey<GoldenRecordTrack> NEVER_GONNA_GIVE_YOU_UP = of("never_gonna_give_you_up");
    public static final ResourceKey<GoldenRecordTrack> NEW_SOUL = of("new_soul");
    public static final ResourceKey<GoldenRecordTrack> NO_MERCY = of("no_mercy");
    public static final ResourceKey<GoldenRecordTrack> OCEAN_MAN = of("ocean_man");
    public static final ResourceKey<GoldenRecordTrack> OH_NO_NO_NO_FUNK = of("oh_no_no_no_funk");
    public static final ResourceKey<GoldenRecordTrack> PANAKA_AND_THE_QUEENS_PROTECTORS = of("panaka_and_the_queens_protectors");
    public static final ResourceKey<GoldenRecordTrack> PARTY_ROCK_ANTHEM = of("party_rock_anthem");
    public static final ResourceKey<GoldenRecordTrack> PLANT_ISLAND = of("plant_island");
    public static final ResourceKey<GoldenRecordTrack> PUT_YOUR_RECORDS_ON = of("put_your_records_on");
    public static final ResourceKey<GoldenRecordTrack> REVENGE = of("revenge");
    public static final ResourceKey<GoldenRecordTrack> SCATMAN = of("scatman");
    public static final ResourceKey<GoldenRecordTrack> SCATMANS_WORLD = of("scatmans_world");
    public static final ResourceKey<GoldenRecordTrack> SILHOUETTE = of("silhouette");
    public static final ResourceKey<GoldenRecordTrack> SKIBIDI_FORTNITE = of("skibidi_fortnite");
    public static final ResourceKey<GoldenRecordTrack> SLITHER_CONSPIRACY = of("slither_conspiracy");
    public static final ResourceKey<GoldenRecordTrack> SLITHERMAN_VS_NEPHEW = of("slitherman_vs_nephew");
    public static final ResourceKey<GoldenRecordTrack> SPONGEBOB_SQUAREPANTS_THEME_SONG = of("spongebob_squarepants_theme_song");
    public static final ResourceKey<GoldenRecordTrack> STEREO_MADNESS = of("stereo_madness");
    public static final ResourceKey<GoldenRecordTrack> TECHNICAL_FOUL = of("technical_foul");
    public static final ResourceKey<GoldenRecordTrack> TEST_DRIVE = of("test_drive");
    public static final ResourceKey<GoldenRecordTrack> THE_CHRISTMAS_SONG = of("the_christmas_song");
    public static final ResourceKey<GoldenRecordTrack> THE_CUP = of("the_cup");
    public static final ResourceKey<GoldenRecordTrack> THE_DRINK = of("the_drink");
    public static final ResourceKey<GoldenRecordTrack> THE_HAMSTERDANCE_SONG = of("the_hamsterdance_song");
    public static final ResourceKey<GoldenRecordTrack> THE_RAIDERS_MARCH = of("the_raiders_march");
    public static final ResourceKey<GoldenRecordTrack> THE_SIMPSONS_MAIN_TITLE_THEME = of("the_simpsons_main_title_theme");
    public static final ResourceKey<GoldenRecordTrack> THE_ULTIMATE_SHOWDOWN_OF_ULTIMATE_DESTINY = of("the_ultimate_showdown_of_ultimate_destiny");
    public static final ResourceKey<GoldenRecordTrack> THE_WEEKEND_WHIP = of("the_weekend_whip");
    public static final ResourceKey<GoldenRecordTrack> THEME_FROM_FAMILY_GUY = of("theme_from_family_guy");
    public static final ResourceKey<GoldenRecordTrack> THICK_OF_IT = of("thick_of_it");
    public static final ResourceKey<GoldenRecordTrack> TODAY_IS_GONNA_BE_A_GREAT_DAY = of("today_is_gonna_be_a_great_day");
    public static final ResourceKey<GoldenRecordTrack> UNDERGROUND = of("underground");
    public static final ResourceKey<GoldenRecordTrack> UNDERTALE_THE_MUSICAL = of("undertale_the_musical");
    public static final ResourceKey<GoldenRecordTrack> VENOM = of("venom");
    public static final ResourceKey<GoldenRecordTrack> WATERY_GRAVES = of("watery_graves");
    public static final ResourceKey<GoldenRecordTrack> WE_LIKE_TO_PARTY = of("we_like_to_party");
    public static final ResourceKey<GoldenRecordTrack> WHAT_IVE_DONE = of("what_ive_done");
    public static final ResourceKey<GoldenRecordTrack> WHATS_NEW_SCOOBY_DOO = of("whats_new_scooby_doo");
    public static final ResourceKey<GoldenRecordTrack> YODA = of("yoda");
    public static final ResourceKey<GoldenRecordTrack> ZOMBIES_ON_YOUR_LAWN = of("zombies_on_your_lawn");

    /**
     * TRACKS must stay below the key fields. Declared first, it would see those fields still null,
     * and List.of would throw NullPointerException during class initialization. The list is
     * unmodifiable, so add or remove calls throw UnsupportedOperationException. List.of does not
     * reject duplicates, so each key must be listed by hand exactly once, as it is now for all 94.
     */
    public static final List<ResourceKey<GoldenRecordTrack>> TRACKS = List.of(
        ACCIDENTALLY_IN_LOVE,
        ALL_STAR,
        ANGRY_BIRDS_THEME,
        ASSGORE,
        AXEL_F,
        BAD_PIGGIES_THEME,
        BAKA_MITAI,
        BANGARANG,
        BATMAN_THEME_REPRISE,
        BIG_BANG_THEORY_THEME,
        BIG_CHUNGUS,
        BINKS_SAKE,
        BLUE_DA_BA_DEE,
        BUDDY_HOLLY,
        CATS,
        CHA_CHA_SLIDE,
        CHUG_JUG_WITH_YOU,
        CRAB_RAVE,
        CREEP,
        CURSED_WOODY_SINGS_A_SONG,
        DESPICABLE_ME,
        DIE_IN_A_FIRE,
        DOH_ANTHEM,
        DOWN_UNDER,
        DRACULA_FLOW_1,
        DRACULA_FLOW_2,
        DRACULA_FLOW_3,
        EPIC_RAP_BATTLE_NERD_VS_GEEK,
        ESCAPE_FROM_THE_CITY,
        EVERYTHING_IS_AWESOME,
        FAMILY_GUY_MAIN_THEME_INSTRUMENTAL,
        FIVE_NIGHTS_AT_FREDDYS,
        GAME_OVER,
        GANGNAM_STYLE,
        GARYS_SONG,
        GOOD_MORNING_USA,
        GOOFY_GOOBER_ROCK,
        GUT_GENUG,
        I_AM_VERY_GLAD_AS_I_AM_FINALLY_RETURNING_BACK_HOME,
        I_AM_YOUR_GUMMY_BEAR,
        I_PLAY_POKEMON_GO_EVERYDAY,
        IN_MY_ZONE,
        ITS_BEEN_SO_LONG,
        JACKIES_BOX,
        JETPACK_JOYRIDE_MAIN_THEME,
        JOIN_US_FOR_A_BITE,
        JUMP_UP_SUPER_STAR,
        KUNG_FU_FIGHTING,
        LOONBOON,
        MASK,
        MEGALOVANIA,
        MEMORIES,
        MIKU,
        MONSTERS_INC,
        NEVER_GONNA_GIVE_YOU_UP,
        NEW_SOUL,
        NO_MERCY,
        OCEAN_MAN,
        OH_NO_NO_NO_FUNK,
        PANAKA_AND_THE_QUEENS_PROTECTORS,
        PARTY_ROCK_ANTHEM,
        PLANT_ISLAND,
        PUT_YOUR_RECORDS_ON,
        REVENGE,
        SCATMAN,
        SCATMANS_WORLD,
        SILHOUETTE,
        SKIBIDI_FORTNITE,
        SLITHER_CONSPIRACY,
        SLITHERMAN_VS_NEPHEW,
        SPONGEBOB_SQUAREPANTS_THEME_SONG,
        STEREO_MADNESS,
        TECHNICAL_FOUL,
        TEST_DRIVE,
        THE_CHRISTMAS_SONG,
        THE_CUP,
        THE_DRINK,
        THE_HAMSTERDANCE_SONG,
        THE_RAIDERS_MARCH,
        THE_SIMPSONS_MAIN_TITLE_THEME,
        THE_ULTIMATE_SHOWDOWN_OF_ULTIMATE_DESTINY,
        THE_WEEKEND_WHIP,
        THEME_FROM_FAMILY_GUY,
        THICK_OF_IT,
        TODAY_IS_GONNA_BE_A_GREAT_DAY,
        UNDERGROUND,
        UNDERTALE_THE_MUSICAL,
        VENOM,
        WATERY_GRAVES,
        WE_LIKE_TO_PARTY,
        WHAT_IVE_DONE,
        WHATS_NEW_SCOOBY_DOO,
        YODA,
        ZOMBIES_ON_YOUR_LAWN
    );

    /**
     * Returns the {@link ResourceKey} with the given id.
     */
    public static ResourceKey<GoldenRecordTrack> of(String id) {
        // Each static field calls this once during class initialization. The id goes unchanged to
        // GTUtil.location, and the result is combined with CRRegistryKeys.GOLDEN_RECORD_TRACK
        // through ResourceKey.m_135785_, so the id string is the only input that differs between
        // keys. Because the method is public, other code can build a key from an id without a
        // matching constant here.
        return ResourceKey.m_135785_(CRRegistryKeys.GOLDEN_RECORD_TRACK, GTUtil.location(id));
    }

    /**
     * Bootstraps all golden records into the {@link CRRegistryKeys#GOLDEN_RECORD_TRACK} registry.
     */
    public static void bootstrap(BootstapContext<GoldenRecordTrack> context) {
        // Every call below has the same shape. It passes the key and a new GoldenRecordTrack built
        // from the sound event in the GTSoundEvents constant named GOLDEN_RECORD_ plus the key's
        // field name, an integer literal, a seconds value run through GTUtil.secondsToTicks, and a
        // boolean literal. Here ACCIDENTALLY_IN_LOVE gets 2, 188.918 seconds and false. The calls
        // follow the field order, one per key, 94 in all.
        context.m_255272_(
            ACCIDENTALLY_IN_LOVE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ACCIDENTALLY_IN_LOVE.get(),
                2,
                GTUtil.secondsToTicks(188.918),
                false
            )
        );
        // ALL_STAR pairs the integer 1 with true. The integer and the boolean are written per
        // track, and nothing in this method derives them from the key or the duration.
        context.m_255272_(
            ALL_STAR,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ALL_STAR.get(),
                1,
                GTUtil.secondsToTicks(200.389),
                true
            )
        );
        context.m_255272_(
            ANGRY_BIRDS_THEME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ANGRY_BIRDS_THEME.get(),
                8,
                GTUtil.secondsToTicks(72.024),
                false
            )
        );
        context.m_255272_(
            ASSGORE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ASSGORE.get(),
                6,
                GTUtil.secondsToTicks(175.92),
                true
            )
        );
        context.m_255272_(
            AXEL_F,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_AXEL_F.get(),
                5,
                GTUtil.secondsToTicks(171.759),
                false
            )
        );
        context.m_255272_(
            BAD_PIGGIES_THEME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BAD_PIGGIES_THEME.get(),
                9,
                GTUtil.secondsToTicks(160.683),
                false
            )
        );
        // The integer 15 is shared by eight tracks, including BIG_CHUNGUS, GOOFY_GOOBER_ROCK and
        // THE_CUP, so it does not pick out a single track.
        context.m_255272_(
            BAKA_MITAI,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BAKA_MITAI.get(),
                15,
                GTUtil.secondsToTicks(291.272),
                false
            )
        );
        context.m_255272_(
            BANGARANG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BANGARANG.get(),
                12,
                GTUtil.secondsToTicks(215.273),
                true
            )
        );
        context.m_255272_(
            BATMAN_THEME_REPRISE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BATMAN_THEME_REPRISE.get(),
                4,
                GTUtil.secondsToTicks(87.726),
                true
            )
        );
        context.m_255272_(
            BIG_BANG_THEORY_THEME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BIG_BANG_THEORY_THEME.get(),
                4,
                GTUtil.secondsToTicks(105.28),
                true
            )
        );
        context.m_255272_(
            BIG_CHUNGUS,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BIG_CHUNGUS.get(),
                15,
                GTUtil.secondsToTicks(111.387),
                false
            )
        );
        // 16 is the largest integer passed in this method, and BINKS_SAKE is the only track given
        // it. Across all calls the integer runs from 0 up to 16.
        context.m_255272_(
            BINKS_SAKE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BINKS_SAKE.get(),
                16,
                GTUtil.secondsToTicks(174.359),
                true
            )
        );
        context.m_255272_(
            BLUE_DA_BA_DEE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BLUE_DA_BA_DEE.get(),
                2,
                GTUtil.secondsToTicks(219.638),
                false
            )
        );
        context.m_255272_(
            BUDDY_HOLLY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_BUDDY_HOLLY.get(),
                4,
                GTUtil.secondsToTicks(159.591),
                false
            )
        );
        context.m_255272_(
            CATS,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_CATS.get(),
                13,
                GTUtil.secondsToTicks(73.794),
                true
            )
        );
        context.m_255272_(
            CHA_CHA_SLIDE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_CHA_CHA_SLIDE.get(),
                6,
                GTUtil.secondsToTicks(216.759),
                true
            )
        );
        context.m_255272_(
            CHUG_JUG_WITH_YOU,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_CHUG_JUG_WITH_YOU.get(),
                9,
                GTUtil.secondsToTicks(185.078),
                true
            )
        );
        context.m_255272_(
            CRAB_RAVE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_CRAB_RAVE.get(),
                14,
                GTUtil.secondsToTicks(161.286),
                false
            )
        );
        context.m_255272_(
            CREEP,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_CREEP.get(),
                11,
                GTUtil.secondsToTicks(259.286),
                true
            )
        );
        context.m_255272_(
            CURSED_WOODY_SINGS_A_SONG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_CURSED_WOODY_SINGS_A_SONG.get(),
                1,
                GTUtil.secondsToTicks(210.695),
                true
            )
        );
        context.m_255272_(
            DESPICABLE_ME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DESPICABLE_ME.get(),
                4,
                GTUtil.secondsToTicks(252.982),
                true
            )
        );
        context.m_255272_(
            DIE_IN_A_FIRE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DIE_IN_A_FIRE.get(),
                3,
                GTUtil.secondsToTicks(185.482),
                true
            )
        );
        context.m_255272_(
            DOH_ANTHEM,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DOH_ANTHEM.get(),
                3,
                GTUtil.secondsToTicks(105.774),
                false
            )
        );
        context.m_255272_(
            DOWN_UNDER,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DOWN_UNDER.get(),
                9,
                GTUtil.secondsToTicks(222.332),
                true
            )
        );
        // The DRACULA_FLOW integers rise 1, 2, 3 across the three entries, and only this first one
        // passes true.
        context.m_255272_(
            DRACULA_FLOW_1,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DRACULA_FLOW_1.get(),
                1,
                GTUtil.secondsToTicks(91.65),
                true
            )
        );
        context.m_255272_(
            DRACULA_FLOW_2,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DRACULA_FLOW_2.get(),
                2,
                GTUtil.secondsToTicks(119.978),
                false
            )
        );
        context.m_255272_(
            DRACULA_FLOW_3,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_DRACULA_FLOW_3.get(),
                3,
                GTUtil.secondsToTicks(231.875),
                false
            )
        );
        context.m_255272_(
            EPIC_RAP_BATTLE_NERD_VS_GEEK,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_EPIC_RAP_BATTLE_NERD_VS_GEEK.get(),
                2,
                GTUtil.secondsToTicks(169.460),
                true
            )
        );
        context.m_255272_(
            ESCAPE_FROM_THE_CITY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ESCAPE_FROM_THE_CITY.get(),
                2,
                GTUtil.secondsToTicks(140.760),
                false
            )
        );
        context.m_255272_(
            EVERYTHING_IS_AWESOME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_EVERYTHING_IS_AWESOME.get(),
                2,
                GTUtil.secondsToTicks(163.446),
                true
            )
        );
        // This call has the shortest duration in the method, 30.290 seconds. It is one of three
        // tracks given the integer 0, along with MASK and MIKU, and the only one of those three
        // that passes true.
        context.m_255272_(
            FAMILY_GUY_MAIN_THEME_INSTRUMENTAL,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_FAMILY_GUY_MAIN_THEME_INSTRUMENTAL.get(),
                0,
                GTUtil.secondsToTicks(30.290),
                true
            )
        );
        context.m_255272_(
            FIVE_NIGHTS_AT_FREDDYS,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_FIVE_NIGHTS_AT_FREDDYS.get(),
                1,
                GTUtil.secondsToTicks(169.838),
                true
            )
        );
        context.m_255272_(
            GAME_OVER,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_GAME_OVER.get(),
                10,
                GTUtil.secondsToTicks(188.547),
                true
            )
        );
        context.m_255272_(
            GANGNAM_STYLE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_GANGNAM_STYLE.get(),
                12,
                GTUtil.secondsToTicks(219.499),
                true
            )
        );
        context.m_255272_(
            GARYS_SONG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_GARYS_SONG.get(),
                4,
                GTUtil.secondsToTicks(145.706),
                true
            )
        );
        context.m_255272_(
            GOOD_MORNING_USA,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_GOOD_MORNING_USA.get(),
                6,
                GTUtil.secondsToTicks(93.949),
                false
            )
        );
        context.m_255272_(
            GOOFY_GOOBER_ROCK,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_GOOFY_GOOBER_ROCK.get(),
                15,
                GTUtil.secondsToTicks(174.011),
                true
            )
        );
        context.m_255272_(
            GUT_GENUG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_GUT_GENUG.get(),
                6,
                GTUtil.secondsToTicks(188.872),
                true
            )
        );
        context.m_255272_(
            I_AM_VERY_GLAD_AS_I_AM_FINALLY_RETURNING_BACK_HOME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_I_AM_VERY_GLAD_AS_I_AM_FINALLY_RETURNING_BACK_HOME.get(),
                12,
                GTUtil.secondsToTicks(162.794),
                false
            )
        );
        context.m_255272_(
            I_AM_YOUR_GUMMY_BEAR,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_I_AM_YOUR_GUMMY_BEAR.get(),
                13,
                GTUtil.secondsToTicks(192.239),
                true
            )
        );
        // At 68.450 seconds this is the third-shortest duration, after 30.290 and 44.885.
        context.m_255272_(
            I_PLAY_POKEMON_GO_EVERYDAY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_I_PLAY_POKEMON_GO_EVERYDAY.get(),
                15,
                GTUtil.secondsToTicks(68.450),
                true
            )
        );
        context.m_255272_(
            IN_MY_ZONE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_IN_MY_ZONE.get(),
                15,
                GTUtil.secondsToTicks(177.517),
                true
            )
        );
        context.m_255272_(
            ITS_BEEN_SO_LONG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ITS_BEEN_SO_LONG.get(),
                2,
                GTUtil.secondsToTicks(174.406),
                true
            )
        );
        context.m_255272_(
            JACKIES_BOX,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_JACKIES_BOX.get(),
                4,
                GTUtil.secondsToTicks(174.550),
                true
            )
        );
        context.m_255272_(
            JETPACK_JOYRIDE_MAIN_THEME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_JETPACK_JOYRIDE_MAIN_THEME.get(),
                6,
                GTUtil.secondsToTicks(133.121),
                false
            )
        );
        context.m_255272_(
            JOIN_US_FOR_A_BITE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_JOIN_US_FOR_A_BITE.get(),
                5,
                GTUtil.secondsToTicks(236.519),
                false
            )
        );
        context.m_255272_(
            JUMP_UP_SUPER_STAR,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_JUMP_UP_SUPER_STAR.get(),
                7,
                GTUtil.secondsToTicks(246.373),
                true
            )
        );
        context.m_255272_(
            KUNG_FU_FIGHTING,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_KUNG_FU_FIGHTING.get(),
                5,
                GTUtil.secondsToTicks(150.101),
                true
            )
        );
        context.m_255272_(
            LOONBOON,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_LOONBOON.get(),
                11,
                GTUtil.secondsToTicks(107.021),
                true
            )
        );
        // MASK pairs 0 with false, the same combination MIKU uses below.
        context.m_255272_(
            MASK,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_MASK.get(),
                0,
                GTUtil.secondsToTicks(174.940),
                false
            )
        );
        context.m_255272_(
            MEGALOVANIA,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_MEGALOVANIA.get(),
                1,
                GTUtil.secondsToTicks(156.016),
                false
            )
        );
        context.m_255272_(
            MEMORIES,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_MEMORIES.get(),
                10,
                GTUtil.secondsToTicks(169.900),
                true
            )
        );
        // MIKU is the last of the three entries whose integer is 0.
        context.m_255272_(
            MIKU,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_MIKU.get(),
                0,
                GTUtil.secondsToTicks(223.144),
                false
            )
        );
        context.m_255272_(
            MONSTERS_INC,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_MONSTERS_INC.get(),
                4,
                GTUtil.secondsToTicks(126.410),
                true
            )
        );
        context.m_255272_(
            NEVER_GONNA_GIVE_YOU_UP,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_NEVER_GONNA_GIVE_YOU_UP.get(),
                14,
                GTUtil.secondsToTicks(213.578),
                true
            )
        );
        context.m_255272_(
            NEW_SOUL,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_NEW_SOUL.get(),
                8,
                GTUtil.secondsToTicks(183.751),
                true
            )
        );
        context.m_255272_(
            NO_MERCY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_NO_MERCY.get(),
                9,
                GTUtil.secondsToTicks(154.483),
                false
            )
        );
        context.m_255272_(
            OCEAN_MAN,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_OCEAN_MAN.get(),
                1,
                GTUtil.secondsToTicks(126.944),
                true
            )
        );
        context.m_255272_(
            OH_NO_NO_NO_FUNK,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_OH_NO_NO_NO_FUNK.get(),
                5,
                GTUtil.secondsToTicks(75.024),
                true
            )
        );
        context.m_255272_(
            PANAKA_AND_THE_QUEENS_PROTECTORS,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_PANAKA_AND_THE_QUEENS_PROTECTORS.get(),
                9,
                GTUtil.secondsToTicks(202.363f),
                true
            )
        );
        context.m_255272_(
            PARTY_ROCK_ANTHEM,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_PARTY_ROCK_ANTHEM.get(),
                11,
                GTUtil.secondsToTicks(262.154),
                true
            )
        );
        context.m_255272_(
            PLANT_ISLAND,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_PLANT_ISLAND.get(),
                7,
                GTUtil.secondsToTicks(195.881),
                true
            )
        );
        context.m_255272_(
            PUT_YOUR_RECORDS_ON,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_PUT_YOUR_RECORDS_ON.get(),
                3,
                GTUtil.secondsToTicks(214.274),
                true
            )
        );
        context.m_255272_(
            REVENGE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_REVENGE.get(),
                2,
                GTUtil.secondsToTicks(220.219),
                false
            )
        );
        context.m_255272_(
            SCATMAN,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SCATMAN.get(),
                5,
                GTUtil.secondsToTicks(215.993),
                false
            )
        );
        context.m_255272_(
            SCATMANS_WORLD,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SCATMANS_WORLD.get(),
                9,
                GTUtil.secondsToTicks(225.141),
                false
            )
        );
        context.m_255272_(
            SILHOUETTE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SILHOUETTE.get(),
                15,
                GTUtil.secondsToTicks(238.446),
                false
            )
        );
        context.m_255272_(
            SKIBIDI_FORTNITE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SKIBIDI_FORTNITE.get(),
                14,
                GTUtil.secondsToTicks(88.392),
                true
            )
        );
        // 355.939 seconds is the longest duration in this method. It is 64.667 seconds more than
        // the next longest, BAKA_MITAI at 291.272.
        context.m_255272_(
            SLITHER_CONSPIRACY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SLITHER_CONSPIRACY.get(),
                10,
                GTUtil.secondsToTicks(355.939),
                true
            )
        );
        context.m_255272_(
            SLITHERMAN_VS_NEPHEW,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SLITHERMAN_VS_NEPHEW.get(),
                3,
                GTUtil.secondsToTicks(136.743),
                true
            )
        );
        // 44.885 seconds is the second-shortest duration, after the 30.290 of
        // FAMILY_GUY_MAIN_THEME_INSTRUMENTAL.
        context.m_255272_(
            SPONGEBOB_SQUAREPANTS_THEME_SONG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_SPONGEBOB_SQUAREPANTS_THEME_SONG.get(),
                12,
                GTUtil.secondsToTicks(44.885),
                false
            )
        );
        context.m_255272_(
            STEREO_MADNESS,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_STEREO_MADNESS.get(),
                1,
                GTUtil.secondsToTicks(158.012),
                true
            )
        );
        context.m_255272_(
            TECHNICAL_FOUL,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_TECHNICAL_FOUL.get(),
                8,
                GTUtil.secondsToTicks(219.151),
                false
            )
        );
        context.m_255272_(
            TEST_DRIVE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_TEST_DRIVE.get(),
                10,
                GTUtil.secondsToTicks(156.317),
                false
            )
        );
        context.m_255272_(
            THE_CHRISTMAS_SONG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_CHRISTMAS_SONG.get(),
                7,
                GTUtil.secondsToTicks(152.235),
                false
            )
        );
        context.m_255272_(
            THE_CUP,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_CUP.get(),
                15,
                GTUtil.secondsToTicks(147.006),
                false
            )
        );
        context.m_255272_(
            THE_DRINK,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_DRINK.get(),
                8,
                GTUtil.secondsToTicks(137.023),
                true
            )
        );
        context.m_255272_(
            THE_HAMSTERDANCE_SONG,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_HAMSTERDANCE_SONG.get(),
                2,
                GTUtil.secondsToTicks(212.904),
                false
            )
        );
        context.m_255272_(
            THE_RAIDERS_MARCH,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_RAIDERS_MARCH.get(),
                5,
                GTUtil.secondsToTicks(145.660),
                true
            )
        );
        context.m_255272_(
            THE_SIMPSONS_MAIN_TITLE_THEME,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_SIMPSONS_MAIN_TITLE_THEME.get(),
                5,
                GTUtil.secondsToTicks(97.014),
                true
            )
        );
        context.m_255272_(
            THE_ULTIMATE_SHOWDOWN_OF_ULTIMATE_DESTINY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_ULTIMATE_SHOWDOWN_OF_ULTIMATE_DESTINY.get(),
                15,
                GTUtil.secondsToTicks(213.090),
                true
            )
        );
        context.m_255272_(
            THE_WEEKEND_WHIP,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THE_WEEKEND_WHIP.get(),
                4,
                GTUtil.secondsToTicks(206.751),
                true
            )
        );
        // This key and sound event are separate from FAMILY_GUY_MAIN_THEME_INSTRUMENTAL. They
        // carry 6, 207.411 seconds and true, against 0, 30.290 seconds and true for the other.
        context.m_255272_(
            THEME_FROM_FAMILY_GUY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THEME_FROM_FAMILY_GUY.get(),
                6,
                GTUtil.secondsToTicks(207.411),
                true
            )
        );
        context.m_255272_(
            THICK_OF_IT,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_THICK_OF_IT.get(),
                8,
                GTUtil.secondsToTicks(160.845),
                true
            )
        );
        context.m_255272_(
            TODAY_IS_GONNA_BE_A_GREAT_DAY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_TODAY_IS_GONNA_BE_A_GREAT_DAY.get(),
                2,
                GTUtil.secondsToTicks(181.047),
                true
            )
        );
        context.m_255272_(
            UNDERGROUND,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_UNDERGROUND.get(),
                2,
                GTUtil.secondsToTicks(179.514),
                true
            )
        );
        context.m_255272_(
            UNDERTALE_THE_MUSICAL,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_UNDERTALE_THE_MUSICAL.get(),
                3,
                GTUtil.secondsToTicks(195.722),
                false
            )
        );
        // 269.584 seconds is the third-longest duration here, after SLITHER_CONSPIRACY and
        // BAKA_MITAI.
        context.m_255272_(
            VENOM,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_VENOM.get(),
                1,
                GTUtil.secondsToTicks(269.584),
                true
            )
        );
        context.m_255272_(
            WATERY_GRAVES,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_WATERY_GRAVES.get(),
                13,
                GTUtil.secondsToTicks(221.078),
                false
            )
        );
        context.m_255272_(
            WE_LIKE_TO_PARTY,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_WE_LIKE_TO_PARTY.get(),
                6,
                GTUtil.secondsToTicks(222.773),
                true
            )
        );
        context.m_255272_(
            WHAT_IVE_DONE,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_WHAT_IVE_DONE.get(),
                7,
                GTUtil.secondsToTicks(205.637),
                false
            )
        );
        context.m_255272_(
            WHATS_NEW_SCOOBY_DOO,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_WHATS_NEW_SCOOBY_DOO.get(),
                9,
                GTUtil.secondsToTicks(97.568),
                true
            )
        );
        context.m_255272_(
            YODA,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_YODA.get(),
                4,
                GTUtil.secondsToTicks(238.261),
                true
            )
        );
        // This is the last call, matching the last field and the last TRACKS entry. Following the
        // pattern, a new track needs four matching edits: a field built with of(), an entry in
        // TRACKS, a GTSoundEvents constant and a call here. Without the call here, the key stays
        // in TRACKS but no GoldenRecordTrack for it reaches the context.
        context.m_255272_(
            ZOMBIES_ON_YOUR_LAWN,
            new GoldenRecordTrack(
                GTSoundEvents.GOLDEN_RECORD_ZOMBIES_ON_YOUR_LAWN.get(),
                12,
                GTUtil.secondsToTicks(159.406),
                false
            )
        );
    }
}
