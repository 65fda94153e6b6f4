/*
 * Registers the custom painting variants under the gooptech namespace. Each width and height is in
 * pixels and is written as a block count times 16, since one block face is 16 pixels. Each entry
 * is a lazy supplier that constructs its variant only once PAINTING_VARIANTS is attached to an
 * event bus and its registry event fires. MASTERPIECES then gathers most of these holders into one
 * fixed list, leaving four registered variants out.
 */
package dalmenex.gooptech.entity;

import java.util.List;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTPaintingVariants {

    /**
     * Each register call below returns a holder at once. Calling get() on a holder before
     * registration has run has no value to return.
     */
    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "gooptech");

    /**
     * 5 * 16 = 80 pixels each way, so this painting covers a 5 by 5 block area, 25 block faces.
     */
    public static final RegistryObject<PaintingVariant> AGARTHA = PAINTING_VARIANTS.register("agartha", () -> new PaintingVariant(5 * 16, 5 * 16));
    /**
     * 4 * 16 by 3 * 16 gives 64 by 48 pixels, four blocks wide and three tall. This is one of the
     * four variants not listed in MASTERPIECES.
     */
    public static final RegistryObject<PaintingVariant> BINDING_OF_ISAAC_NINTENDO_SWITCH_COVER = PAINTING_VARIANTS.register("binding_of_isaac_nintendo_switch_cover", () ->  new PaintingVariant(4 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> BOB_OMB_BATTLEFIELD = PAINTING_VARIANTS.register("bob_omb_battlefield", () -> new PaintingVariant(4 * 16, 4 * 16));
    public static final RegistryObject<PaintingVariant> BOLD_AND_BRASH = PAINTING_VARIANTS.register("bold_and_brash", () -> new PaintingVariant(2 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> BRO_HAS_THE_KEY_TO_EVERYONES_ROOM = PAINTING_VARIANTS.register("bro_has_the_key_to_everyones_room", () ->  new PaintingVariant(5 * 16, 5 * 16));
    /**
     * A bare 16 means one block. At 16 by 16, one block face, this is the smallest size in this
     * class.
     */
    public static final RegistryObject<PaintingVariant> CHOPPED_CHIN = PAINTING_VARIANTS.register("chopped_chin", () -> new PaintingVariant(16, 16));
    public static final RegistryObject<PaintingVariant> CURSED_PLANKTON = PAINTING_VARIANTS.register("cursed_plankton", () ->  new PaintingVariant(2 * 16, 2 * 16));
    /**
     * The registered path differs from the field name: the saved and looked-up id is the path
     * string, while the field only names the holder in code. 16 by 32 pixels makes it one block
     * wide and two tall.
     */
    public static final RegistryObject<PaintingVariant> DEREK_PORK = PAINTING_VARIANTS.register("robin_pork", () -> new PaintingVariant(16, 2 * 16));
    public static final RegistryObject<PaintingVariant> DO_YOU_MIND_IF_I_TOUCH_YOU = PAINTING_VARIANTS.register("do_you_mind_if_i_touch_you", () ->  new PaintingVariant(16, 16));
    public static final RegistryObject<PaintingVariant> EEFFOC = PAINTING_VARIANTS.register("eeffoc", () -> new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> EXCITED_RODRICK = PAINTING_VARIANTS.register("excited_rodrick", () ->  new PaintingVariant(2 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> FRIED = PAINTING_VARIANTS.register("fried", () ->  new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> GET_A_LOAD_OF_THIS_GUY = PAINTING_VARIANTS.register("get_a_load_of_this_guy", () ->  new PaintingVariant(16, 16));
    /**
     * 3 by 4 blocks, or 48 by 64 pixels. Left out of MASTERPIECES.
     */
    public static final RegistryObject<PaintingVariant> GODZILLA = PAINTING_VARIANTS.register("godzilla", () -> new PaintingVariant(3 * 16, 4 * 16));
    /**
     * 6 * 16 = 96 pixels each way, a 6 by 6 block painting and the largest square here.
     */
    public static final RegistryObject<PaintingVariant> HAPPY_TANK = PAINTING_VARIANTS.register("happy_tank", () ->  new PaintingVariant(6 * 16, 6 * 16));
    public static final RegistryObject<PaintingVariant> HAVE_YOU_SEEN_THIS_MAN = PAINTING_VARIANTS.register("have_you_seen_this_man", () ->  new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> I_CAN_HAS_CHEEZBURGER = PAINTING_VARIANTS.register("i_can_has_cheezburger", () -> new PaintingVariant(3 * 16, 4 * 16));
    public static final RegistryObject<PaintingVariant> I_KNOW_HE_ATE_A_CHEESE = PAINTING_VARIANTS.register("i_know_he_ate_a_cheese", () ->  new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> IF_TINKERBELL_HAD_GOT_WHAT_SHE_WANTED = PAINTING_VARIANTS.register("if_tinkerbell_had_got_what_she_wanted", () ->  new PaintingVariant(16, 16));
    /**
     * Width comes first: 3 * 16 by 2 * 16 is 48 pixels wide by 32 tall, so three blocks across and
     * two up.
     */
    public static final RegistryObject<PaintingVariant> IM_NOTHING_LIKE_YALL = PAINTING_VARIANTS.register("im_nothing_like_yall", () ->  new PaintingVariant(3 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> INVISIBLE_BIKE = PAINTING_VARIANTS.register("invisible_bike", () ->  new PaintingVariant(4 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> ITS_EEFFOC_AND_ITS_FUNNY = PAINTING_VARIANTS.register("its_eeffoc_and_its_funny", () -> new PaintingVariant(2 * 16, 2 * 16));
    /**
     * As with DEREK_PORK, the path string and the field name differ. 8 * 16 by 12 * 16 gives 128
     * by 192 pixels, an 8 by 12 block area.
     */
    public static final RegistryObject<PaintingVariant> JUSTINS_NIPPLE = PAINTING_VARIANTS.register("caseys_nipple", () ->  new PaintingVariant(8 * 16, 12 * 16));
    /**
     * The largest entry: 16 * 16 = 256 pixels wide and 13 * 16 = 208 tall, so it covers 16 blocks
     * across and 13 high.
     */
    public static final RegistryObject<PaintingVariant> KARATE = PAINTING_VARIANTS.register("karate", () ->  new PaintingVariant(16 * 16, 13 * 16));
    public static final RegistryObject<PaintingVariant> LINK_DANCING = PAINTING_VARIANTS.register("link_dancing", () ->  new PaintingVariant(4 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> LOSS = PAINTING_VARIANTS.register("loss", () ->  new PaintingVariant(2 * 16, 2 * 16));
    /**
     * 2 * 16 = 32 pixels each way. This 2 by 2 block size is the most common one here, shared by
     * 14 of the 59 variants.
     */
    public static final RegistryObject<PaintingVariant> LOW_TIER_GOD = PAINTING_VARIANTS.register("low_tier_god", () -> new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> MR_PEABODY_HYPNOSIS = PAINTING_VARIANTS.register("mr_peabody_hypnosis", () ->  new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> MR_PEEBLES = PAINTING_VARIANTS.register("mr_peebles", () -> new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> NIKOCADO_AVOCADO = PAINTING_VARIANTS.register("nikocado_avocado", () ->  new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> PAINTY_THE_PIRATE = PAINTING_VARIANTS.register("painty_the_pirate", () -> new PaintingVariant(3 * 16, 2 * 16));
    /**
     * 2 * 16 by 16 gives 32 by 16 pixels, two blocks wide and one tall. Another variant left out
     * of MASTERPIECES.
     */
    public static final RegistryObject<PaintingVariant> PATRICK_I_SWEAR_TO_GOD = PAINTING_VARIANTS.register("patrick_i_swear_to_god", () -> new PaintingVariant(2 * 16, 16));
    public static final RegistryObject<PaintingVariant> PHINEAS_TOUCHED_FERB = PAINTING_VARIANTS.register("phineas_touched_ferb", () -> new PaintingVariant(4 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> POST_THIS_WHEN_YOU_MASTURBING = PAINTING_VARIANTS.register("post_this_when_you_masturbing", () -> new PaintingVariant(16, 16));
    public static final RegistryObject<PaintingVariant> POT_OF_GREED = PAINTING_VARIANTS.register("pot_of_greed", () -> new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> PREGNANT_STEWIE = PAINTING_VARIANTS.register("pregnant_stewie", () -> new PaintingVariant(3 * 16, 3 * 16));
    /**
     * Like DEREK_PORK, 16 by 2 * 16 is one block wide and two tall.
     */
    public static final RegistryObject<PaintingVariant> PURPLE_THING = PAINTING_VARIANTS.register("purple_thing", () -> new PaintingVariant(16, 2 * 16));
    public static final RegistryObject<PaintingVariant> REALISTIC_ANGRY_BIRD = PAINTING_VARIANTS.register("realistic_angry_bird", () -> new PaintingVariant(3 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> REALISTIC_BART_SIMPSON = PAINTING_VARIANTS.register("realistic_bart_simpson", () -> new PaintingVariant(2 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> RIP_BRIAN = PAINTING_VARIANTS.register("rip_brian", () -> new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> RODRICK_CRYING = PAINTING_VARIANTS.register("rodrick_crying", () ->  new PaintingVariant(3 * 16, 3 * 16));
    /**
     * 2 by 4 blocks, 32 by 64 pixels: twice as tall as wide.
     */
    public static final RegistryObject<PaintingVariant> SCARY_LUIGI = PAINTING_VARIANTS.register("scary_luigi", () -> new PaintingVariant(2 * 16, 4 * 16));
    public static final RegistryObject<PaintingVariant> SCARY_SHOEBILL = PAINTING_VARIANTS.register("scary_shoebill", () -> new PaintingVariant(4 * 16, 4 * 16));
    public static final RegistryObject<PaintingVariant> SHREK_HAND = PAINTING_VARIANTS.register("shrek_hand", () -> new PaintingVariant(3 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> SMART_GUY = PAINTING_VARIANTS.register("smart_guy", () ->  new PaintingVariant(4 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> SMOKING_DUCK = PAINTING_VARIANTS.register("smoking_duck", () -> new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> SQUIDWARDS_SUICIDE = PAINTING_VARIANTS.register("squidwards_suicide", () -> new PaintingVariant(3 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> SURROUNDED = PAINTING_VARIANTS.register("surrounded", () ->  new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> SUSPICIOUS_CAT = PAINTING_VARIANTS.register("suspicious_cat", () -> new PaintingVariant(2 * 16, 2 * 16));
    /**
     * 3 * 16 = 48 wide by 9 * 16 = 144 tall, three times as tall as wide and the tallest ratio in
     * this class.
     */
    public static final RegistryObject<PaintingVariant> TANKMAS = PAINTING_VARIANTS.register("tankmas", () -> new PaintingVariant(3 * 16, 9 * 16));
    public static final RegistryObject<PaintingVariant> THE_BITE = PAINTING_VARIANTS.register("the_bite", () -> new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> THE_BOY_WHO_LIVED = PAINTING_VARIANTS.register("the_boy_who_lived", () -> new PaintingVariant(2 * 16, 3 * 16));
    public static final RegistryObject<PaintingVariant> TORONTO_PLANKTON = PAINTING_VARIANTS.register("toronto_plankton", () -> new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> TRUE = PAINTING_VARIANTS.register("true", () ->  new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> TWO_GUYS_KISSING = PAINTING_VARIANTS.register("two_guys_kissing", () ->  new PaintingVariant(2 * 16, 2 * 16));
    public static final RegistryObject<PaintingVariant> VLONEPREDATOR = PAINTING_VARIANTS.register("vlonepredator", () -> new PaintingVariant(3 * 16, 3 * 16));
    /**
     * One block, 16 by 16 pixels. This is the last of the four variants that MASTERPIECES leaves
     * out.
     */
    public static final RegistryObject<PaintingVariant> YALL_GOT_ANY_MORE_OF_THEM_PIXELS = PAINTING_VARIANTS.register("yall_got_any_more_of_them_pixels", () ->  new PaintingVariant(16, 16));
    public static final RegistryObject<PaintingVariant> YAPPING_AMONG_US = PAINTING_VARIANTS.register("yapping_among_us", () -> new PaintingVariant(3 * 16, 3 * 16));
    /**
     * 4 * 16 by 6 * 16 gives 64 by 96 pixels, a 4 by 6 block painting. It is the last registration
     * and also the last entry of MASTERPIECES.
     */
    public static final RegistryObject<PaintingVariant> YOUNG_SHELDON = PAINTING_VARIANTS.register("young_sheldon", () -> new PaintingVariant(4 * 16, 6 * 16));

    /**
     * List.of makes the list unmodifiable and rejects null elements. Because it holds the
     * RegistryObject holders rather than the variants, it can be built during class initialization
     * before registration, and each element needs get() afterwards. It has 55 entries in field
     * declaration order: all 59 registrations except BINDING_OF_ISAAC_NINTENDO_SWITCH_COVER,
     * GODZILLA, PATRICK_I_SWEAR_TO_GOD and YALL_GOT_ANY_MORE_OF_THEM_PIXELS.
     */
    public static final List<RegistryObject<PaintingVariant>> MASTERPIECES = List.of(
        AGARTHA,
        BOB_OMB_BATTLEFIELD,
        BOLD_AND_BRASH,
        BRO_HAS_THE_KEY_TO_EVERYONES_ROOM,
        CHOPPED_CHIN,
        CURSED_PLANKTON,
        DEREK_PORK,
        DO_YOU_MIND_IF_I_TOUCH_YOU,
        EEFFOC,
        EXCITED_RODRICK,
        FRIED,
        GET_A_LOAD_OF_THIS_GUY,
        HAPPY_TANK,
        HAVE_YOU_SEEN_THIS_MAN,
        I_CAN_HAS_CHEEZBURGER,
        I_KNOW_HE_ATE_A_CHEESE,
        IF_TINKERBELL_HAD_GOT_WHAT_SHE_WANTED,
        IM_NOTHING_LIKE_YALL,
        INVISIBLE_BIKE,
        ITS_EEFFOC_AND_ITS_FUNNY,
        JUSTINS_NIPPLE,
        KARATE,
        LINK_DANCING,
        LOSS,
        LOW_TIER_GOD,
        MR_PEABODY_HYPNOSIS,
        MR_PEEBLES,
        NIKOCADO_AVOCADO,
        PAINTY_THE_PIRATE,
        PHINEAS_TOUCHED_FERB,
        POST_THIS_WHEN_YOU_MASTURBING,
        POT_OF_GREED,
        PREGNANT_STEWIE,
        PURPLE_THING,
        REALISTIC_ANGRY_BIRD,
        REALISTIC_BART_SIMPSON,
        RIP_BRIAN,
        RODRICK_CRYING,
        SCARY_LUIGI,
        SCARY_SHOEBILL,
        SHREK_HAND,
        SMART_GUY,
        SMOKING_DUCK,
        SQUIDWARDS_SUICIDE,
        SURROUNDED,
        SUSPICIOUS_CAT,
        TANKMAS,
        THE_BITE,
        THE_BOY_WHO_LIVED,
        TORONTO_PLANKTON,
        TRUE,
        TWO_GUYS_KISSING,
        VLONEPREDATOR,
        YAPPING_AMONG_US,
        YOUNG_SHELDON
    );
}
