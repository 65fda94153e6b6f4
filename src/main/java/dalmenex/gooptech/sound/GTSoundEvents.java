/*
 * Declares every sound event in the mod as a static RegistryObject. Each one comes from register,
 * which queues a dotted key on one shared DeferredRegister under the "gooptech" namespace. The
 * keys fall into prefix groups: block, entity and item sounds, four record families (golden,
 * special, sponge, fools_gold) and a sound_effect family. The sound_effect handles are also sorted
 * into four tier lists, which are joined in the order 3, 2, 1, 0 to form SOUND_EFFECTS. All of
 * this runs top to bottom during static initialization, so the DeferredRegister field must be set
 * before the first register call. The class must also be loaded before the sound event registry
 * event fires, or no entry is ever created.
 */
package dalmenex.gooptech.sound;

import dalmenex.gooptech.util.GTUtil;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registered sound events.
 */
public class GTSoundEvents {

    /**
     * The one queue that every register call in this class adds to. It has to be the first static
     * field. Java runs static initializers in textual order, so if this declaration moved below
     * any register call, that call would dereference null. Class initialization would then fail,
     * and later uses of the class would fail too. Entries are only created after this register is
     * attached to a mod event bus and the sound event registry event fires. Until then each
     * RegistryObject below is an empty handle, and calling get() on it throws.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "gooptech");

    /**
     * Two block sounds share the block.molten_valor prefix. The string passed to register, not the
     * constant's name, is the registry path. Renaming a constant only affects Java callers.
     * Changing the string changes the identifier that lookups and any resource definition keyed on
     * it must match, so the two have to change together.
     */
    public static final RegistryObject<SoundEvent> MOLTEN_VALOR_AMBIENT =
            register("block.molten_valor.ambient");
    public static final RegistryObject<SoundEvent> MOLTEN_VALOR_POP =
            register("block.molten_valor.pop");

    /**
     * Six entity sound keys: one on its own, then five under the entity.the_pants prefix
     * (big_fall, death, hurt, small_fall, step). Each key must be unique across the whole class,
     * not just within its group. A second register call with an existing name makes
     * DeferredRegister throw IllegalArgumentException during static initialization, and that takes
     * every other sound in this class down with it.
     */
    public static final RegistryObject<SoundEvent> ENTITY_JUSTIN_MILK =
            register("entity.justin.milk");
    public static final RegistryObject<SoundEvent> THE_PANTS_BIG_FALL =
            register("entity.the_pants.big_fall");
    public static final RegistryObject<SoundEvent> THE_PANTS_DEATH =
            register("entity.the_pants.death");
    public static final RegistryObject<SoundEvent> THE_PANTS_HURT =
            register("entity.the_pants.hurt");
    public static final RegistryObject<SoundEvent> THE_PANTS_SMALL_FALL =
            register("entity.the_pants.small_fall");
    public static final RegistryObject<SoundEvent> THE_PANTS_STEP =
            register("entity.the_pants.step");

    /**
     * Three item sounds: one aura key and two under item.armor. The equip keys are separate
     * events, so one armor piece can play a different sound from the other without sharing an
     * entry.
     */
    public static final RegistryObject<SoundEvent> ITEM_AURA_TRANSFORM =
            register("item.aura.transform");
    /**
     * Key for the plain variant; the next constant is its dress variant. They differ only in the
     * final path segment, so a typo that made them equal would trip the duplicate-name check in
     * register.
     */
    public static final RegistryObject<SoundEvent> ARMOR_EQUIP_THE_PANTS =
            register("item.armor.equip_the_pants");
    public static final RegistryObject<SoundEvent> ARMOR_EQUIP_THE_DRESS_PANTS =
            register("item.armor.equip_the_dress_pants");

    /**
     * Golden record keys run from here down to GOLDEN_RECORD_ZOMBIES_ON_YOUR_LAWN, 94 entries in
     * all under the golden_record prefix. None of them goes into a list in this class, unlike the
     * sound_effect entries, so other code reaches each one only through its constant. Entries are
     * handed to the registry in the order they are queued, which is declaration order. Moving a
     * line changes only that order, not any key.
     */
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ACCIDENTALLY_IN_LOVE =
            register("golden_record.accidentally_in_love");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ALL_STAR =
            register("golden_record.all_star");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ANGRY_BIRDS_THEME =
            register("golden_record.angry_birds_theme");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ASSGORE =
            register("golden_record.assgore");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_AXEL_F =
            register("golden_record.axel_f");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BAD_PIGGIES_THEME =
            register("golden_record.bad_piggies_theme");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BAKA_MITAI =
            register("golden_record.baka_mitai");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BANGARANG =
            register("golden_record.bangarang");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BATMAN_THEME_REPRISE =
            register("golden_record.batman_theme_reprise");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BIG_BANG_THEORY_THEME =
            register("golden_record.big_bang_theory_theme");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BIG_CHUNGUS =
            register("golden_record.big_chungus");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BINKS_SAKE =
            register("golden_record.binks_sake");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BLUE_DA_BA_DEE =
            register("golden_record.blue_da_ba_dee");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_BUDDY_HOLLY =
            register("golden_record.buddy_holly");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_CATS =
            register("golden_record.cats");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_CHA_CHA_SLIDE =
            register("golden_record.cha_cha_slide");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_CHUG_JUG_WITH_YOU =
            register("golden_record.chug_jug_with_you");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_CRAB_RAVE =
            register("golden_record.crab_rave");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_CREEP =
            register("golden_record.creep");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_CURSED_WOODY_SINGS_A_SONG =
            register("golden_record.cursed_woody_sings_a_song");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DESPICABLE_ME =
            register("golden_record.despicable_me");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DIE_IN_A_FIRE =
            register("golden_record.die_in_a_fire");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DOH_ANTHEM =
            register("golden_record.doh_anthem");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DOWN_UNDER =
            register("golden_record.down_under");
    /**
     * Three numbered keys (_1, _2, _3) are three separate events with no grouping between them.
     * Code that wants to pick among them has to name each constant or build its own collection.
     */
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DRACULA_FLOW_1 =
            register("golden_record.dracula_flow_1");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DRACULA_FLOW_2 =
            register("golden_record.dracula_flow_2");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_DRACULA_FLOW_3 =
            register("golden_record.dracula_flow_3");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_EPIC_RAP_BATTLE_NERD_VS_GEEK =
            register("golden_record.epic_rap_battle_nerd_vs_geek");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ESCAPE_FROM_THE_CITY =
            register("golden_record.escape_from_the_city");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_EVERYTHING_IS_AWESOME =
            register("golden_record.everything_is_awesome");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_FAMILY_GUY_MAIN_THEME_INSTRUMENTAL =
            register("golden_record.family_guy_main_theme_instrumental");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_FIVE_NIGHTS_AT_FREDDYS =
            register("golden_record.five_nights_at_freddys");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_GAME_OVER =
            register("golden_record.game_over");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_GANGNAM_STYLE =
            register("golden_record.gangnam_style");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_GARYS_SONG =
            register("golden_record.garys_song");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_GOOD_MORNING_USA =
            register("golden_record.good_morning_usa");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_GOOFY_GOOBER_ROCK =
            register("golden_record.goofy_goober_rock");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_GUT_GENUG =
            register("golden_record.gut_genug");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_I_AM_VERY_GLAD_AS_I_AM_FINALLY_RETURNING_BACK_HOME =
            register("golden_record.i_am_very_glad_as_i_am_finally_returning_back_home");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_I_AM_YOUR_GUMMY_BEAR =
            register("golden_record.i_am_your_gummy_bear");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_I_PLAY_POKEMON_GO_EVERYDAY =
            register("golden_record.i_play_pokemon_go_everyday");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_IN_MY_ZONE =
            register("golden_record.in_my_zone");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ITS_BEEN_SO_LONG =
            register("golden_record.its_been_so_long");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_JACKIES_BOX =
            register("golden_record.jackies_box");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_JETPACK_JOYRIDE_MAIN_THEME =
            register("golden_record.jetpack_joyride_main_theme");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_JOIN_US_FOR_A_BITE =
            register("golden_record.join_us_for_a_bite");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_JUMP_UP_SUPER_STAR =
            register("golden_record.jump_up_super_star");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_KUNG_FU_FIGHTING =
            register("golden_record.kung_fu_fighting");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_LOONBOON =
            register("golden_record.loonboon");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_MASK =
            register("golden_record.mask");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_MEGALOVANIA =
            register("golden_record.megalovania");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_MEMORIES =
            register("golden_record.memories");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_MIKU =
            register("golden_record.miku");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_MONSTERS_INC =
            register("golden_record.monsters_inc");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_NEVER_GONNA_GIVE_YOU_UP =
            register("golden_record.never_gonna_give_you_up");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_NEW_SOUL =
            register("golden_record.new_soul");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_NO_MERCY =
            register("golden_record.no_mercy");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_OCEAN_MAN =
            register("golden_record.ocean_man");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_OH_NO_NO_NO_FUNK =
            register("golden_record.oh_no_no_no_funk");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_PANAKA_AND_THE_QUEENS_PROTECTORS =
            register("golden_record.panaka_and_the_queens_protectors");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_PARTY_ROCK_ANTHEM =
            register("golden_record.party_rock_anthem");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_PLANT_ISLAND =
            register("golden_record.plant_island");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_PUT_YOUR_RECORDS_ON =
            register("golden_record.put_your_records_on");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_REVENGE =
            register("golden_record.revenge");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SCATMAN =
            register("golden_record.scatman");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SCATMANS_WORLD =
            register("golden_record.scatmans_world");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SILHOUETTE =
            register("golden_record.silhouette");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SKIBIDI_FORTNITE =
            register("golden_record.skibidi_fortnite");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SLITHER_CONSPIRACY =
            register("golden_record.slither_conspiracy");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SLITHERMAN_VS_NEPHEW =
            register("golden_record.slitherman_vs_nephew");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_SPONGEBOB_SQUAREPANTS_THEME_SONG =
            register("golden_record.spongebob_squarepants_theme_song");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_STEREO_MADNESS =
            register("golden_record.stereo_madness");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_TECHNICAL_FOUL =
            register("golden_record.technical_foul");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_TEST_DRIVE =
            register("golden_record.test_drive");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_CHRISTMAS_SONG =
            register("golden_record.the_christmas_song");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_CUP =
            register("golden_record.the_cup");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_DRINK =
            register("golden_record.the_drink");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_HAMSTERDANCE_SONG =
            register("golden_record.the_hamsterdance_song");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_RAIDERS_MARCH =
            register("golden_record.the_raiders_march");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_SIMPSONS_MAIN_TITLE_THEME =
            register("golden_record.the_simpsons_main_title_theme");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_ULTIMATE_SHOWDOWN_OF_ULTIMATE_DESTINY =
            register("golden_record.the_ultimate_showdown_of_ultimate_destiny");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THE_WEEKEND_WHIP =
            register("golden_record.the_weekend_whip");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THEME_FROM_FAMILY_GUY =
            register("golden_record.theme_from_family_guy");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_THICK_OF_IT =
            register("golden_record.thick_of_it");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_TODAY_IS_GONNA_BE_A_GREAT_DAY =
            register("golden_record.today_is_gonna_be_a_great_day");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_UNDERGROUND =
            register("golden_record.underground");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_UNDERTALE_THE_MUSICAL =
            register("golden_record.undertale_the_musical");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_VENOM =
            register("golden_record.venom");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_WATERY_GRAVES =
            register("golden_record.watery_graves");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_WE_LIKE_TO_PARTY =
            register("golden_record.we_like_to_party");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_WHAT_IVE_DONE =
            register("golden_record.what_ive_done");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_WHATS_NEW_SCOOBY_DOO =
            register("golden_record.whats_new_scooby_doo");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_YODA =
            register("golden_record.yoda");
    public static final RegistryObject<SoundEvent> GOLDEN_RECORD_ZOMBIES_ON_YOUR_LAWN =
            register("golden_record.zombies_on_your_lawn");

    /**
     * Sound effect keys start here. There are 119 of them, from this one down to
     * SOUND_EFFECT_YOU_WAS_THERE_TOO. This first one is not in any of the four tier lists below,
     * so it is registered like the rest but never appears in SOUND_EFFECTS. The other 118 are
     * spread over the tiers as 34, 40, 40 and 4. A new sound_effect constant stays out of
     * SOUND_EFFECTS until it is also added to a tier list.
     */
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_RANDOM =
            register("sound_effect.random");
    /**
     * A path segment made only of digits is a valid key. The constant needs the SOUND_EFFECT_
     * prefix anyway, because a Java identifier cannot start with a digit.
     */
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_21 =
            register("sound_effect.21");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_67 =
            register("sound_effect.67");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_ADRIAN =
            register("sound_effect.adrian");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_AKIRA =
            register("sound_effect.akira");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_AMBER_ALERT =
            register("sound_effect.amber_alert");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_AMONG_US =
            register("sound_effect.among_us");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_AND_YO_DADDY_BOY =
            register("sound_effect.and_yo_daddy_boy");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_ANDROID_RINGTONE =
            register("sound_effect.android_ringtone");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_ANIME_WOW =
            register("sound_effect.anime_wow");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_ATLAS_EARTH =
            register("sound_effect.atlas_earth");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_ATTENTION_MOVIE_LOVERS =
            register("sound_effect.attention_movie_lovers");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BAD_TO_THE_BONE =
            register("sound_effect.bad_to_the_bone");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BARK_FART =
            register("sound_effect.bark_fart");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BAZINGA =
            register("sound_effect.bazinga");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BEN =
            register("sound_effect.ben");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BENS_ANSWER =
            register("sound_effect.bens_answer");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BING_BING =
            register("sound_effect.bing_bing");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BIRD_THAT_I_HATE =
            register("sound_effect.bird_that_i_hate");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BRO_HAS_THE_KEY_TO_EVERYONES_ROOM =
            register("sound_effect.bro_has_the_key_to_everyones_room");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BRUH =
            register("sound_effect.bruh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BURGER_KING_FOOT_LETTUCE =
            register("sound_effect.burger_king_foot_lettuce");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_BYE_BYE =
            register("sound_effect.bye_bye");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_CAN_SOMEONE_GRAB_BOMB =
            register("sound_effect.can_someone_grab_bomb");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_CAT_LAUGHING =
            register("sound_effect.cat_laughing");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_CHOMP =
            register("sound_effect.chomp");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_CITY_BOY =
            register("sound_effect.city_boy");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DARK_MANGO_PSYCHOLOGY =
            register("sound_effect.dark_mango_psychology");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DAYUM =
            register("sound_effect.dayum");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DEEZ_NUTS =
            register("sound_effect.deez_nuts");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DINNER =
            register("sound_effect.dinner");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DISCORD_LEAVE =
            register("sound_effect.discord_leave");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DISCORD_JOIN =
            register("sound_effect.discord_join");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DISCORD_MESSAGE =
            register("sound_effect.discord_message");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_DOH =
            register("sound_effect.doh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_EATIN_A_BURGER_WITH_NO_HONEY_MUSTARD =
            register("sound_effect.eatin_a_burger_with_no_honey_mustard");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_ELECTRIC_CHAIR =
            register("sound_effect.electric_chair");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FAH =
            register("sound_effect.fah");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FART =
            register("sound_effect.fart");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FINAL_LAP =
            register("sound_effect.final_lap");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FIRE_WOLF =
            register("sound_effect.fire_wolf");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FOG_HORN =
            register("sound_effect.fog_horn");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FORTNITE_DEATH =
            register("sound_effect.fortnite_death");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_FRIGGIN_PACKET_YO =
            register("sound_effect.friggin_packet_yo");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GAH_DAYUM =
            register("sound_effect.gah_dayum");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GASSY_BOWSER =
            register("sound_effect.gassy_bowser");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GEDAGEDIGEDAGEDAGO =
            register("sound_effect.gedagedigedagedago");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GET_OUT =
            register("sound_effect.get_out");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GET_OUT_OF_MY_CAR_NOW =
            register("sound_effect.get_out_of_my_car_now");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GO_AWAY =
            register("sound_effect.go_away");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GONG =
            register("sound_effect.gong");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_GUNGA_GINGA =
            register("sound_effect.gunga_ginga");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HALLWAY =
            register("sound_effect.hallway");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HAWK_TUAH =
            register("sound_effect.hawk_tuah");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HE_DISCONNECTED =
            register("sound_effect.he_disconnected");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HE_NEEDS_SOME_MILK =
            register("sound_effect.he_needs_some_milk");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HELL_NO =
            register("sound_effect.hell_no");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HELP_ME =
            register("sound_effect.help_me");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HI =
            register("sound_effect.hi");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HOLY_MOLY =
            register("sound_effect.holy_moly");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HOMER_LET_THE_BARTS_OUT =
            register("sound_effect.homer_let_the_barts_out");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HOOD_CLASSIC =
            register("sound_effect.hood_classic");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HOT_DAMN =
            register("sound_effect.hot_damn");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_HUH =
            register("sound_effect.huh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_I_LOVE_CHOCOLATE =
            register("sound_effect.i_love_chocolate");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_IM_GONNA_PUT_SOME_DIRT_IN_YOUR_EYE =
            register("sound_effect.im_gonna_put_some_dirt_in_your_eye");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_IT_COME_WITH_EGGWUH =
            register("sound_effect.it_come_with_eggwuh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_JUMPSCARE =
            register("sound_effect.jumpscare");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_KAPPA =
            register("sound_effect.kappa");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_LAUGH =
            register("sound_effect.laugh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_LEGO_YODA_DEATH =
            register("sound_effect.lego_yoda_death");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_LIFE_IS_ROBLOX =
            register("sound_effect.life_is_roblox");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MARK_ZUCKERBERG =
            register("sound_effect.mark_zuckerberg");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_METAL_PIPE =
            register("sound_effect.metal_pipe");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MHMM =
            register("sound_effect.mhmm");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MICHAEL =
            register("sound_effect.michael");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MIGUEL_OHARA =
            register("sound_effect.miguel_ohara");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MUSTARD =
            register("sound_effect.mustard");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MY_MOM_IS_KINDA_HOMELESS =
            register("sound_effect.my_mom_is_kinda_homeless");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_MY_NAME_IS_JEFF =
            register("sound_effect.my_name_is_jeff");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_NO_IM_NOT =
            register("sound_effect.no_im_not");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_OH_MY_NOTCH =
            register("sound_effect.oh_my_notch");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_OOF =
            register("sound_effect.oof");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_PETER_CUMS =
            register("sound_effect.peter_cums");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_PETER_GRIFFIN_LAUGH =
            register("sound_effect.peter_griffin_laugh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_PINGAS =
            register("sound_effect.pingas");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_PLANKTON_AUGH =
            register("sound_effect.plankton_augh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_PLANTS_VS_ZOMBIES =
            register("sound_effect.plants_vs_zombies");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_PUFFERFISH =
            register("sound_effect.pufferfish");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_RUNNING =
            register("sound_effect.running");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SAD_TROMBONE =
            register("sound_effect.sad_trombone");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SHELDON_LEE_COOPER_YOU_DOG =
            register("sound_effect.sheldon_lee_cooper_you_dog");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SHUT_UP =
            register("sound_effect.shut_up");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SIREN =
            register("sound_effect.siren");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SNORE =
            register("sound_effect.snore");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SPONGEBOB_CHRISTMAS =
            register("sound_effect.spongebob_christmas");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_SUSSY_BAKA =
            register("sound_effect.sussy_baka");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_TETSUO =
            register("sound_effect.tetsuo");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_THATLL_HOLD_EM_ALRIGHT =
            register("sound_effect.thatll_hold_em_alright");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_THE_FLYING_DUTCHMAN =
            register("sound_effect.the_flying_dutchman");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_THE_PROWLER =
            register("sound_effect.the_prowler");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_TRUE_BREXIT_GEEZER =
            register("sound_effect.true_brexit_geezer");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_TWO_TURNTABLES_AND_A_MICROPHONE =
            register("sound_effect.two_turntables_and_a_microphone");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_VINE_BOOM =
            register("sound_effect.vine_boom");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WALMART_SELF_CHECKOUT =
            register("sound_effect.walmart_self_checkout");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WALTUH =
            register("sound_effect.waltuh");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WATER_ICE_SALT_AYE =
            register("sound_effect.water_ice_salt_aye");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WEATHER_ALERT =
            register("sound_effect.weather_alert");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WHAT_THE_DOG_DOIN =
            register("sound_effect.what_the_dog_doin");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WHAT_THE_HELL =
            register("sound_effect.what_the_hell");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WHAT_THE_SIGMA =
            register("sound_effect.what_the_sigma");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WHATS_9_PLUS_10 =
            register("sound_effect.whats_9_plus_10");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WHO_WE_TALKIN_ABOUT =
            register("sound_effect.who_we_talkin_about");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WHY_SO_SERIOUS =
            register("sound_effect.why_so_serious");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_WILHELM_SCREAM =
            register("sound_effect.wilhelm_scream");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_XIAOHONGSHU =
            register("sound_effect.xiaohongshu");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_YIPPEE =
            register("sound_effect.yippee");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_YOU_STUPID =
            register("sound_effect.you_stupid");
    public static final RegistryObject<SoundEvent> SOUND_EFFECT_YOU_WAS_THERE_TOO =
            register("sound_effect.you_was_there_too");

    /**
     * Tier 3 holds 34 handles and is the first block of SOUND_EFFECTS, at indices 0 to 33. For
     * example, SOUND_EFFECT_AND_YO_DADDY_BOY is at index 0 and SOUND_EFFECT_YIPPEE at 33. List.of
     * builds an unmodifiable list and throws on a null element. The list has to stay below the
     * constants it names, because Java rejects a simple-name forward reference in a static
     * initializer. It holds RegistryObject handles rather than SoundEvents, so it can be built
     * during class initialization, long before any SoundEvent exists. Callers must resolve the
     * handles with get() only after registration.
     */
    public static final List<RegistryObject<SoundEvent>> TIER_3_SOUND_EFFECTS = List.of(
            SOUND_EFFECT_AND_YO_DADDY_BOY,
            SOUND_EFFECT_BAZINGA,
            SOUND_EFFECT_BING_BING,
            SOUND_EFFECT_BRUH,
            SOUND_EFFECT_CAN_SOMEONE_GRAB_BOMB,
            SOUND_EFFECT_CHOMP,
            SOUND_EFFECT_DAYUM,
            SOUND_EFFECT_DEEZ_NUTS,
            SOUND_EFFECT_DINNER,
            SOUND_EFFECT_DOH,
            SOUND_EFFECT_FART,
            SOUND_EFFECT_FOG_HORN,
            SOUND_EFFECT_FORTNITE_DEATH,
            SOUND_EFFECT_GASSY_BOWSER,
            SOUND_EFFECT_HELL_NO,
            SOUND_EFFECT_HELP_ME,
            SOUND_EFFECT_GAH_DAYUM,
            SOUND_EFFECT_HI,
            SOUND_EFFECT_HOLY_MOLY,
            SOUND_EFFECT_HOOD_CLASSIC,
            SOUND_EFFECT_HOT_DAMN,
            SOUND_EFFECT_HUH,
            SOUND_EFFECT_LAUGH,
            SOUND_EFFECT_MHMM,
            SOUND_EFFECT_OOF,
            SOUND_EFFECT_OH_MY_NOTCH,
            SOUND_EFFECT_PETER_GRIFFIN_LAUGH,
            SOUND_EFFECT_PUFFERFISH,
            SOUND_EFFECT_RUNNING,
            SOUND_EFFECT_SAD_TROMBONE,
            SOUND_EFFECT_SHUT_UP,
            SOUND_EFFECT_SIREN,
            SOUND_EFFECT_VINE_BOOM,
            SOUND_EFFECT_YIPPEE
    );

    /**
     * Tier 2 holds 40 handles and follows tier 3 in SOUND_EFFECTS, at indices 34 to 73. For
     * example, SOUND_EFFECT_67 is index 34 and SOUND_EFFECT_YOU_WAS_THERE_TOO is 73. Adding an
     * entry here shifts every tier 1 and tier 0 index up by one. Any code that stores a position
     * in SOUND_EFFECTS instead of a handle would then point at a different sound.
     */
    public static final List<RegistryObject<SoundEvent>> TIER_2_SOUND_EFFECTS = List.of(
            SOUND_EFFECT_67,
            SOUND_EFFECT_ADRIAN,
            SOUND_EFFECT_AKIRA,
            SOUND_EFFECT_ANDROID_RINGTONE,
            SOUND_EFFECT_ANIME_WOW,
            SOUND_EFFECT_BAD_TO_THE_BONE,
            SOUND_EFFECT_BEN,
            SOUND_EFFECT_BYE_BYE,
            SOUND_EFFECT_CITY_BOY,
            SOUND_EFFECT_DISCORD_LEAVE,
            SOUND_EFFECT_DISCORD_JOIN,
            SOUND_EFFECT_DISCORD_MESSAGE,
            SOUND_EFFECT_EATIN_A_BURGER_WITH_NO_HONEY_MUSTARD,
            SOUND_EFFECT_ELECTRIC_CHAIR,
            SOUND_EFFECT_FAH,
            SOUND_EFFECT_FINAL_LAP,
            SOUND_EFFECT_FIRE_WOLF,
            SOUND_EFFECT_FRIGGIN_PACKET_YO,
            SOUND_EFFECT_GET_OUT_OF_MY_CAR_NOW,
            SOUND_EFFECT_GO_AWAY,
            SOUND_EFFECT_HALLWAY,
            SOUND_EFFECT_HE_DISCONNECTED,
            SOUND_EFFECT_HE_NEEDS_SOME_MILK,
            SOUND_EFFECT_IT_COME_WITH_EGGWUH,
            SOUND_EFFECT_KAPPA,
            SOUND_EFFECT_LEGO_YODA_DEATH,
            SOUND_EFFECT_LIFE_IS_ROBLOX,
            SOUND_EFFECT_MIGUEL_OHARA,
            SOUND_EFFECT_MUSTARD,
            SOUND_EFFECT_MY_NAME_IS_JEFF,
            SOUND_EFFECT_PINGAS,
            SOUND_EFFECT_SNORE,
            SOUND_EFFECT_THE_PROWLER,
            SOUND_EFFECT_WALMART_SELF_CHECKOUT,
            SOUND_EFFECT_WALTUH,
            SOUND_EFFECT_WHAT_THE_DOG_DOIN,
            SOUND_EFFECT_WHAT_THE_SIGMA,
            SOUND_EFFECT_WHO_WE_TALKIN_ABOUT,
            SOUND_EFFECT_WILHELM_SCREAM,
            SOUND_EFFECT_YOU_WAS_THERE_TOO
    );

    /**
     * Tier 1 holds 40 handles at indices 74 to 113 of SOUND_EFFECTS. For example, SOUND_EFFECT_21
     * is 74 and SOUND_EFFECT_XIAOHONGSHU is 113. The order is the order written here, not the
     * order of the constants above. Two of the constants are not alphabetical here, which only
     * affects their positions in the combined list.
     */
    public static final List<RegistryObject<SoundEvent>> TIER_1_SOUND_EFFECTS = List.of(
            SOUND_EFFECT_21,
            SOUND_EFFECT_AMBER_ALERT,
            SOUND_EFFECT_AMONG_US,
            SOUND_EFFECT_ATLAS_EARTH,
            SOUND_EFFECT_ATTENTION_MOVIE_LOVERS,
            SOUND_EFFECT_BARK_FART,
            SOUND_EFFECT_BURGER_KING_FOOT_LETTUCE,
            SOUND_EFFECT_BIRD_THAT_I_HATE,
            SOUND_EFFECT_BRO_HAS_THE_KEY_TO_EVERYONES_ROOM,
            SOUND_EFFECT_CAT_LAUGHING,
            SOUND_EFFECT_DARK_MANGO_PSYCHOLOGY,
            SOUND_EFFECT_GEDAGEDIGEDAGEDAGO,
            SOUND_EFFECT_GET_OUT,
            SOUND_EFFECT_GONG,
            SOUND_EFFECT_GUNGA_GINGA,
            SOUND_EFFECT_HAWK_TUAH,
            SOUND_EFFECT_I_LOVE_CHOCOLATE,
            SOUND_EFFECT_IM_GONNA_PUT_SOME_DIRT_IN_YOUR_EYE,
            SOUND_EFFECT_JUMPSCARE,
            SOUND_EFFECT_MARK_ZUCKERBERG,
            SOUND_EFFECT_METAL_PIPE,
            SOUND_EFFECT_MICHAEL,
            SOUND_EFFECT_MY_MOM_IS_KINDA_HOMELESS,
            SOUND_EFFECT_NO_IM_NOT,
            SOUND_EFFECT_PETER_CUMS,
            SOUND_EFFECT_PLANKTON_AUGH,
            SOUND_EFFECT_PLANTS_VS_ZOMBIES,
            SOUND_EFFECT_SHELDON_LEE_COOPER_YOU_DOG,
            SOUND_EFFECT_SPONGEBOB_CHRISTMAS,
            SOUND_EFFECT_SUSSY_BAKA,
            SOUND_EFFECT_THATLL_HOLD_EM_ALRIGHT,
            SOUND_EFFECT_THE_FLYING_DUTCHMAN,
            SOUND_EFFECT_TRUE_BREXIT_GEEZER,
            SOUND_EFFECT_TWO_TURNTABLES_AND_A_MICROPHONE,
            SOUND_EFFECT_WEATHER_ALERT,
            SOUND_EFFECT_WHATS_9_PLUS_10,
            SOUND_EFFECT_WHAT_THE_HELL,
            SOUND_EFFECT_WHY_SO_SERIOUS,
            SOUND_EFFECT_YOU_STUPID,
            SOUND_EFFECT_XIAOHONGSHU
    );

    /**
     * Tier 0 is the smallest tier, with four handles. It always lands at the tail of
     * SOUND_EFFECTS, at indices 114 to 117, as long as the three tiers before it keep their sizes.
     */
    public static final List<RegistryObject<SoundEvent>> TIER_0_SOUND_EFFECTS = List.of(
            SOUND_EFFECT_BENS_ANSWER,
            SOUND_EFFECT_HOMER_LET_THE_BARTS_OUT,
            SOUND_EFFECT_TETSUO,
            SOUND_EFFECT_WATER_ICE_SALT_AYE
    );

    /**
     * Joins the four tiers into one list. Stream.of yields the four tier streams in turn, flatMap
     * with the identity function splices each one in, and toList collects them in encounter order
     * into an unmodifiable list. Its size is 34 + 40 + 40 + 4 = 118. There is no de-duplication,
     * so a constant listed in two tiers would appear twice here. This field must stay below all
     * four tier lists, since it reads them during static initialization. Editing a tier list is
     * enough to update this list; nothing else needs changing.
     */
    public static final List<RegistryObject<SoundEvent>> SOUND_EFFECTS = Stream.of(
            TIER_3_SOUND_EFFECTS.stream(),
            TIER_2_SOUND_EFFECTS.stream(),
            TIER_1_SOUND_EFFECTS.stream(),
            TIER_0_SOUND_EFFECTS.stream()
    ).flatMap(Function.identity()).toList();

    /**
     * Special record keys: 23 entries under the special_record prefix, down to
     * SPECIAL_RECORD_WE_BUILT_THIS_CITY. They are queued after SOUND_EFFECTS has been built. That
     * has no effect on the list, which holds only sound_effect handles. Like the golden records,
     * they are reached only through their constants.
     */
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_AROUND_THE_WORLD =
            register("special_record.around_the_world");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_BALATRO_MAIN_THEME =
            register("special_record.balatro_main_theme");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_BIG_IRON =
            register("special_record.big_iron");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_DONT_STOP_ME_NOW =
            register("special_record.dont_stop_me_now");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_ENDLESS_POSSIBILITY =
            register("special_record.endless_possibility");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_GYMNOPEDIE_NO_1 =
            register("special_record.gymnopedie_no_1");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_HATE_BEIN_SOBER =
            register("special_record.hate_bein_sober");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_HEY_YA =
            register("special_record.hey_ya");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_HOPES_AND_DREAMS =
            register("special_record.hopes_and_dreams");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_IMMIGRANT_SONG =
            register("special_record.immigrant_song");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_ISLAND_SONG =
            register("special_record.island_song");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_LAST_DINOSAUR =
            register("special_record.last_dinosaur");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_LIFE_IS_A_HIGHWAY =
            register("special_record.life_is_a_highway");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_MONKEY_TYPE_BEAT =
            register("special_record.monkey_type_beat");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_MY_WAY =
            register("special_record.my_way");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_RED_SUN_IN_THE_SKY =
            register("special_record.red_sun_in_the_sky");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_SEMI_WONDROUS_BOAT_RIDE =
            register("special_record.semi_wondrous_boat_ride");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_SOUTHERN_NIGHTS =
            register("special_record.southern_nights");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_SUNSHINE_LOLLIPOPS_AND_RAINBOWS =
            register("special_record.sunshine_lollipops_and_rainbows");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_THE_MIDDLE =
            register("special_record.the_middle");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_UNCONTROLLABLE =
            register("special_record.uncontrollable");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_UNDERCOVER_MARTYN =
            register("special_record.undercover_martyn");
    public static final RegistryObject<SoundEvent> SPECIAL_RECORD_WE_BUILT_THIS_CITY =
            register("special_record.we_built_this_city");

    /**
     * Sponge record keys: 15 entries under the sponge_record prefix. This first key uses
     * "12th_st_rag" while the constant says 12TH_STREET. Lookups and resources follow the string,
     * so anything that builds the key from the constant's name would not match. A path segment
     * starting with a digit is accepted, as with sound_effect.21.
     */
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_12TH_STREET_RAG =
            register("sponge_record.12th_st_rag");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_CLOSING_THEME =
            register("sponge_record.closing_theme");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_GATOR =
            register("sponge_record.gator");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_GRASS_SKIRT_CHASE =
            register("sponge_record.grass_skirt_chase");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_HAWAIIAN_COCKTAIL =
            register("sponge_record.hawaiian_cocktail");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_HORLEPIEP =
            register("sponge_record.horlepiep");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_KAMAKANI_B =
            register("sponge_record.kamakani_b");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_MOLOKAI_NUI =
            register("sponge_record.molokai_nui");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_ON_THE_BEACH =
            register("sponge_record.on_the_beach");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_SEAWEED =
            register("sponge_record.seaweed");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_SKIPPING_TO_SCHOOL =
            register("sponge_record.skipping_to_school");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_SUNNY_SAMOA =
            register("sponge_record.sunny_samoa");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_THE_RAKE_HORNPIPE =
            register("sponge_record.the_rake_hornpipe");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_TRIPPING_UPSTAIRS =
            register("sponge_record.tripping_upstairs");
    public static final RegistryObject<SoundEvent> SPONGE_RECORD_WITTY_FELLOW =
            register("sponge_record.witty_fellow");

    /**
     * Fools gold record keys, the last group: 12 entries under the fools_gold_record prefix. They
     * are the final register calls in static initialization, so they are also the last entries
     * handed to the registry from this class.
     */
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_BIG_GUY =
            register("fools_gold_record.big_guy");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_CBAT =
            register("fools_gold_record.cbat");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_FLOSSIN =
            register("fools_gold_record.flossin");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_GGEZ =
            register("fools_gold_record.ggez");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_I_WANT_TO_BE_NEENJA =
            register("fools_gold_record.i_want_to_be_neenja");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_JOKER =
            register("fools_gold_record.joker");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_LIGHTER =
            register("fools_gold_record.lighter");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_MIA_KHALIFA =
            register("fools_gold_record.mia_khalifa");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_THE_LEGEND_OF_ZELDA_RAP =
            register("fools_gold_record.the_legend_of_zelda_rap");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_TIRED_OF_SEX =
            register("fools_gold_record.tired_of_sex");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_TRANSPHOBIC_TECHNO =
            register("fools_gold_record.transphobic_techno");
    public static final RegistryObject<SoundEvent> FOOLS_GOLD_RECORD_TURN_RED =
            register("fools_gold_record.turn_red");

    /**
     * Queues one sound event and returns its handle straight away; the SoundEvent itself does not
     * exist yet. It is public, so callers outside this class can add to the same register. That
     * only works while the sound event registry event has not yet fired. After that,
     * DeferredRegister rejects new entries with IllegalStateException. A name that was already
     * registered makes it throw IllegalArgumentException.
     */
    public static RegistryObject<SoundEvent> register(String name) {
        // The lambda runs later, when the registry event fires, not during this call. The same
        // name string does two jobs. DeferredRegister places it under the "gooptech" namespace as
        // the registry key, and GTUtil.location receives it to build the location that
        // SoundEvent.m_262824_ turns into the event. Because one string drives both, the key and
        // the event's location cannot drift apart. For "block.molten_valor.pop", both come from
        // that one string.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(GTUtil.location(name)));
    }
}
