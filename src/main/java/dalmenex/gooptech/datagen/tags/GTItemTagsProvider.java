/*
 * Builds item tag data under the namespace "gooptech" on top of ItemTagsProvider, with m_6577_
 * filling every tag in one pass and m_6055_ returning a fixed label. Each statement in m_6577_
 * opens one tag by key with m_206424_ and chains entries onto it. The entries are items fetched
 * with get() from GTItems or FTItems through m_255245_, or ids built as ResourceLocation values
 * through m_176839_ and m_176841_, or whole other tags through m_206428_. Several tags hold the
 * same items in parallel lists, so most edits to one list need matching edits in its sibling
 * lists.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.customrecords.item.CRItemTags;
import dalmenex.forbiddentinkers.item.FTItems;
import dalmenex.gooptech.item.GTItemTags;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.util.ForgeTags;
import dalmenex.invexp.item.InvExpItemTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Keeps no fields of its own, so the content of every tag comes entirely from the chained calls
 * written out in m_6577_.
 */
public class GTItemTagsProvider extends ItemTagsProvider {
    /**
     * Forwards the pack output, both lookup futures and the file helper to ItemTagsProvider
     * unchanged, adding only the fixed namespace argument "gooptech".
     */
    public GTItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagsProvider.TagLookup<Block>> contentsGetter, ExistingFileHelper exFileHelper) {
        super(output, lookupProvider, contentsGetter, "gooptech", exFileHelper);
    }

    /**
     * Builds the label on each call: the format "%s Item Tags" filled with "GoopTech" gives
     * "GoopTech Item Tags", with nothing that depends on the instance.
     */
    public String m_6055_() {
        return String.format("%s Item Tags", "GoopTech");
    }

    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // GTItems.VALOR_INGOT is put into two tags, this vanilla ItemTags key and
        // ForgeTags.Items.VALOR_INGOTS a few statements below, so removing or renaming the ingot
        // means editing both statements.
        m_206424_(ItemTags.f_13164_)
                .m_255245_(GTItems.VALOR_INGOT.get());

        // Each of the three valor forms gets its own ForgeTags.Items key holding one entry:
        // VALOR_BLOCK here, then VALOR_NUGGET and VALOR_INGOT; VALOR_BLOCK is also listed again in
        // the METAL_BLOCK sack type further down.
        m_206424_(ForgeTags.Items.VALOR_BLOCKS)
                .m_255245_(GTItems.VALOR_BLOCK.get());

        m_206424_(ForgeTags.Items.VALOR_NUGGETS)
                .m_255245_(GTItems.VALOR_NUGGET.get());

        m_206424_(ForgeTags.Items.VALOR_INGOTS)
                .m_255245_(GTItems.VALOR_INGOT.get());

        // The item is named only by the id built from namespace "enderio" and path
        // "broken_spawner", so no object from that namespace is fetched while this tag is built.
        m_206424_(GTItemTags.BROKEN_SPAWNERS)
                .m_176839_(ResourceLocation.fromNamespaceAndPath("enderio", "broken_spawner"));

        // Twelve ids in the "projecte" namespace, the helmet, chestplate, leggings and boots for
        // each of the prefixes gem, dm and rm; the grid is regular, 3 prefixes × 4 pieces, so a
        // gap is easy to spot when reading by prefix.
        m_206424_(GTItemTags.CANCEROUS)
                // PROJECTE //
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "gem_helmet"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "gem_chestplate"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "gem_leggings"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "gem_boots"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "dm_helmet"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "dm_chestplate"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "dm_leggings"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "dm_boots"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "rm_helmet"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "rm_chestplate"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "rm_leggings"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("projecte", "rm_boots"));

        // Lists 28 ids in the "relics" namespace; VALOR_LOOT below includes this whole tag through
        // m_206428_, so an id added here also reaches VALOR_LOOT without a second edit.
        m_206424_(GTItemTags.RELICS)
                // RELICS //
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "elytra_booster"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "rage_glove"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "magma_walker"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "drowned_belt"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "enders_hand"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "reflecting_necklace"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "midnight_robe"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "space_dissector"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "aqua_walker"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "roller_skates"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "bastion_ring"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "holy_locket"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "jellyfish_necklace"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "infinity_ham"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "ice_breaker"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "amphibian_boot"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "shadow_glaive"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "spatial_sign"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "blazing_flask"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "horse_flute"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "magic_mirror"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "ice_skates"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "leather_belt"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "wool_mitten"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "quiver"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "spore_sack"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "chorus_inhibitor"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("relics", "hunter_belt"));

        // Mixes every entry kind used in this method: two FTItems items via get(), the whole
        // RELICS tag via m_206428_, four single ids from the rats, invexpplus and paraglider
        // namespaces via m_176839_, and the id artifacts:artifacts via m_176841_, a separate
        // method from m_176839_ even though both take a ResourceLocation.
        m_206424_(GTItemTags.VALOR_LOOT)
                // FORBIDDEN TINKERS //
                .m_255245_(FTItems.FORBIDDEN_TOME.get())
                .m_255245_(FTItems.CLOWN_NOSE.get())
                // RELICS //
                .m_206428_(GTItemTags.RELICS)
                // RATZRUS ARCHEOLOGY //
                .m_176839_(ResourceLocation.fromNamespaceAndPath("rats", "archeologist_hat"))
                // INVENTORY EXPANSIONS+ //
                .m_176839_(ResourceLocation.fromNamespaceAndPath("invexpplus", "bottomless_bucket"))
                // PARAGLIDER //
                .m_176839_(ResourceLocation.fromNamespaceAndPath("paraglider", "heart_container"))
                .m_176839_(ResourceLocation.fromNamespaceAndPath("paraglider", "stamina_vessel"))
                // ARTIFACTS //
                .m_176841_(ResourceLocation.fromNamespaceAndPath("artifacts", "artifacts"));

        // Eight GTItems buttons; this list is the single source for two CRItemTags tags further
        // down, which both include it through m_206428_, so a new button needs adding here only.
        m_206424_(GTItemTags.SOUND_EFFECT_ACTION_BUTTONS)
                // SOUND EFFECT ACTION BUTTONS //
                .m_255245_(GTItems.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.KILL_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.CONSUME_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.LONG_FALL_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.LOGIN_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.LOGOUT_SOUND_EFFECT_ACTION_BUTTON.get())
                .m_255245_(GTItems.RANDOM_SOUND_EFFECT_ACTION_BUTTON.get());

        // The only tag in this method keyed from GTItemTags.SackType, and GLEAMING_BEETROOT is its
        // sole entry; every other sack type used below comes from InvExpItemTags.SackType instead.
        m_206424_(GTItemTags.SackType.GLEAMING_BEETROOT)
                // GLEAMING BEETROOT //
                .m_255245_(GTItems.GLEAMING_BEETROOT.get());

        // CANCER_ARROW is the only item this method puts under this vanilla ItemTags key.
        m_206424_(ItemTags.f_13161_)
                .m_255245_(GTItems.CANCER_ARROW.get());

        // Both pants items share this vanilla ItemTags key, and no other statement in m_6577_ adds
        // to it.
        m_206424_(ItemTags.f_265942_)
                .m_255245_(GTItems.THE_PANTS.get())
                .m_255245_(GTItems.THE_DRESS_PANTS.get());

        // Sack assignments from InvExpItemTags.SackType start here: FOOD gets FRIED_PIKACHU, NONE
        // gets one vanilla item, and the brick families that follow are split across STONE,
        // METAL_BLOCK and CRYSTAL_BLOCK.
        m_206424_(InvExpItemTags.SackType.FOOD)
                .m_255245_(GTItems.FRIED_PIKACHU.get());

        // The entry is a constant from the vanilla Items class rather than a GTItems entry, so
        // unlike its neighbours it needs no get() call.
        m_206424_(InvExpItemTags.SackType.NONE)
                .m_255245_(Items.f_42687_);

        // Each brick family adds its four forms, bricks, stairs, slab and wall, to exactly one
        // sack type; Dersel, Joedium and Maggsnesium go here, giving 3 × 4 = 12 entries.
        m_206424_(InvExpItemTags.SackType.STONE)
                .m_255245_(GTItems.DERSEL_BRICKS.get())
                .m_255245_(GTItems.DERSEL_BRICK_STAIRS.get())
                .m_255245_(GTItems.DERSEL_BRICK_SLAB.get())
                .m_255245_(GTItems.DERSEL_BRICK_WALL.get())
                // JOEDIUM
                .m_255245_(GTItems.JOEDIUM_BRICKS.get())
                .m_255245_(GTItems.JOEDIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.JOEDIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.JOEDIUM_BRICK_WALL.get())
                // MAGGSNESIUM
                .m_255245_(GTItems.MAGGSNESIUM_BRICKS.get())
                .m_255245_(GTItems.MAGGSNESIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.MAGGSNESIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.MAGGSNESIUM_BRICK_WALL.get());

        // Seventeen families at four forms each plus VALOR_BLOCK, so 17 × 4 + 1 = 69 entries;
        // together with the 3 stone families and the 1 crystal family that makes 21 families, the
        // same 21 that fill the stairs, slab and wall tags below.
        m_206424_(InvExpItemTags.SackType.METAL_BLOCK)
                .m_255245_(GTItems.VALOR_BLOCK.get())
                // BRETANIUM
                .m_255245_(GTItems.BRETANIUM_BRICKS.get())
                .m_255245_(GTItems.BRETANIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.BRETANIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.BRETANIUM_BRICK_WALL.get())
                // CRUBIDIUM
                .m_255245_(GTItems.CRUBIDIUM_BRICKS.get())
                .m_255245_(GTItems.CRUBIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.CRUBIDIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.CRUBIDIUM_BRICK_WALL.get())
                // DEANODYMIUM
                .m_255245_(GTItems.DEANODYMIUM_BRICKS.get())
                .m_255245_(GTItems.DEANODYMIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.DEANODYMIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.DEANODYMIUM_BRICK_WALL.get())
                // EILUMINUM
                .m_255245_(GTItems.EILUMINUM_BRICKS.get())
                .m_255245_(GTItems.EILUMINUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.EILUMINUM_BRICK_SLAB.get())
                .m_255245_(GTItems.EILUMINUM_BRICK_WALL.get())
                // ELLURIUM
                .m_255245_(GTItems.ELLURIUM_BRICKS.get())
                .m_255245_(GTItems.ELLURIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.ELLURIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.ELLURIUM_BRICK_WALL.get())
                // ERIDIUM
                .m_255245_(GTItems.ERIDIUM_BRICKS.get())
                .m_255245_(GTItems.ERIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.ERIDIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.ERIDIUM_BRICK_WALL.get())
                // ETHALLIUM
                .m_255245_(GTItems.ETHALLIUM_BRICKS.get())
                .m_255245_(GTItems.ETHALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.ETHALLIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.ETHALLIUM_BRICK_WALL.get())
                // EVANADIUM
                .m_255245_(GTItems.EVANADIUM_BRICKS.get())
                .m_255245_(GTItems.EVANADIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.EVANADIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.EVANADIUM_BRICK_WALL.get())
                // HANTHANUM
                .m_255245_(GTItems.HANTHANUM_BRICKS.get())
                .m_255245_(GTItems.HANTHANUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.HANTHANUM_BRICK_SLAB.get())
                .m_255245_(GTItems.HANTHANUM_BRICK_WALL.get())
                // HARRISTEEL
                .m_255245_(GTItems.HARRISTEEL_BRICKS.get())
                .m_255245_(GTItems.HARRISTEEL_BRICK_STAIRS.get())
                .m_255245_(GTItems.HARRISTEEL_BRICK_SLAB.get())
                .m_255245_(GTItems.HARRISTEEL_BRICK_WALL.get())
                // HAYDEN
                .m_255245_(GTItems.HAYDEN_BRICKS.get())
                .m_255245_(GTItems.HAYDEN_BRICK_STAIRS.get())
                .m_255245_(GTItems.HAYDEN_BRICK_SLAB.get())
                .m_255245_(GTItems.HAYDEN_BRICK_WALL.get())
                // JAVSMIUM
                .m_255245_(GTItems.JAVSMIUM_BRICKS.get())
                .m_255245_(GTItems.JAVSMIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.JAVSMIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.JAVSMIUM_BRICK_WALL.get())
                // JUNGSTEN
                .m_255245_(GTItems.JUNGSTEN_BRICKS.get())
                .m_255245_(GTItems.JUNGSTEN_BRICK_STAIRS.get())
                .m_255245_(GTItems.JUNGSTEN_BRICK_SLAB.get())
                .m_255245_(GTItems.JUNGSTEN_BRICK_WALL.get())
                // LOGALLIUM
                .m_255245_(GTItems.LOGALLIUM_BRICKS.get())
                .m_255245_(GTItems.LOGALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.LOGALLIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.LOGALLIUM_BRICK_WALL.get())
                // LUINDIUM
                .m_255245_(GTItems.LUINDIUM_BRICKS.get())
                .m_255245_(GTItems.LUINDIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.LUINDIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.LUINDIUM_BRICK_WALL.get())
                // RYRON
                .m_255245_(GTItems.RYRON_BRICKS.get())
                .m_255245_(GTItems.RYRON_BRICK_STAIRS.get())
                .m_255245_(GTItems.RYRON_BRICK_SLAB.get())
                .m_255245_(GTItems.RYRON_BRICK_WALL.get())
                // COLEBALT
                .m_255245_(GTItems.COLEBALT_BRICKS.get())
                .m_255245_(GTItems.COLEBALT_BRICK_STAIRS.get())
                .m_255245_(GTItems.COLEBALT_BRICK_SLAB.get())
                .m_255245_(GTItems.COLEBALT_BRICK_WALL.get());

        // Davithium is the only crystal-block family, so this tag holds just its four forms.
        m_206424_(InvExpItemTags.SackType.CRYSTAL_BLOCK)
                // DAVITHIUM
                .m_255245_(GTItems.DAVITHIUM_BRICKS.get())
                .m_255245_(GTItems.DAVITHIUM_BRICK_STAIRS.get())
                .m_255245_(GTItems.DAVITHIUM_BRICK_SLAB.get())
                .m_255245_(GTItems.DAVITHIUM_BRICK_WALL.get());

        // One stairs item per family, 21 in all, in alphabetical order except COLEBALT at the end;
        // the slab and wall tags below keep the same order, so a new family needs a line in each
        // of these three lists as well as its four forms in one sack type above.
        m_206424_(ItemTags.f_13138_)
                // BRETANIUM
                .m_255245_(GTItems.BRETANIUM_BRICK_STAIRS.get())
                // CRUBIDIUM
                .m_255245_(GTItems.CRUBIDIUM_BRICK_STAIRS.get())
                // DAVITHIUM
                .m_255245_(GTItems.DAVITHIUM_BRICK_STAIRS.get())
                // DEANODYMIUM
                .m_255245_(GTItems.DEANODYMIUM_BRICK_STAIRS.get())
                // DERSEL
                .m_255245_(GTItems.DERSEL_BRICK_STAIRS.get())
                // EILUMINUM
                .m_255245_(GTItems.EILUMINUM_BRICK_STAIRS.get())
                // ELLURIUM
                .m_255245_(GTItems.ELLURIUM_BRICK_STAIRS.get())
                // ERIDIUM
                .m_255245_(GTItems.ERIDIUM_BRICK_STAIRS.get())
                // ETHALLIUM
                .m_255245_(GTItems.ETHALLIUM_BRICK_STAIRS.get())
                // EVANADIUM
                .m_255245_(GTItems.EVANADIUM_BRICK_STAIRS.get())
                // HANTHANUM
                .m_255245_(GTItems.HANTHANUM_BRICK_STAIRS.get())
                // HARRISTEEL
                .m_255245_(GTItems.HARRISTEEL_BRICK_STAIRS.get())
                // HAYDEN
                .m_255245_(GTItems.HAYDEN_BRICK_STAIRS.get())
                // JAVSMIUM
                .m_255245_(GTItems.JAVSMIUM_BRICK_STAIRS.get())
                // JOEDIUM
                .m_255245_(GTItems.JOEDIUM_BRICK_STAIRS.get())
                // JUNGSTEN
                .m_255245_(GTItems.JUNGSTEN_BRICK_STAIRS.get())
                // LOGALLIUM
                .m_255245_(GTItems.LOGALLIUM_BRICK_STAIRS.get())
                // LUINDIUM
                .m_255245_(GTItems.LUINDIUM_BRICK_STAIRS.get())
                // MAGGSNESIUM
                .m_255245_(GTItems.MAGGSNESIUM_BRICK_STAIRS.get())
                // RYRON
                .m_255245_(GTItems.RYRON_BRICK_STAIRS.get())
                // COLEBALT
                .m_255245_(GTItems.COLEBALT_BRICK_STAIRS.get());

        // The same 21 families in the same order as the stairs list, taking the SLAB item of each.
        m_206424_(ItemTags.f_13139_)
                // BRETANIUM
                .m_255245_(GTItems.BRETANIUM_BRICK_SLAB.get())
                // CRUBIDIUM
                .m_255245_(GTItems.CRUBIDIUM_BRICK_SLAB.get())
                // DAVITHIUM
                .m_255245_(GTItems.DAVITHIUM_BRICK_SLAB.get())
                // DEANODYMIUM
                .m_255245_(GTItems.DEANODYMIUM_BRICK_SLAB.get())
                // DERSEL
                .m_255245_(GTItems.DERSEL_BRICK_SLAB.get())
                // EILUMINUM
                .m_255245_(GTItems.EILUMINUM_BRICK_SLAB.get())
                // ELLURIUM
                .m_255245_(GTItems.ELLURIUM_BRICK_SLAB.get())
                // ERIDIUM
                .m_255245_(GTItems.ERIDIUM_BRICK_SLAB.get())
                // ETHALLIUM
                .m_255245_(GTItems.ETHALLIUM_BRICK_SLAB.get())
                // EVANADIUM
                .m_255245_(GTItems.EVANADIUM_BRICK_SLAB.get())
                // HANTHANUM
                .m_255245_(GTItems.HANTHANUM_BRICK_SLAB.get())
                // HARRISTEEL
                .m_255245_(GTItems.HARRISTEEL_BRICK_SLAB.get())
                // HAYDEN
                .m_255245_(GTItems.HAYDEN_BRICK_SLAB.get())
                // JAVSMIUM
                .m_255245_(GTItems.JAVSMIUM_BRICK_SLAB.get())
                // JOEDIUM
                .m_255245_(GTItems.JOEDIUM_BRICK_SLAB.get())
                // JUNGSTEN
                .m_255245_(GTItems.JUNGSTEN_BRICK_SLAB.get())
                // LOGALLIUM
                .m_255245_(GTItems.LOGALLIUM_BRICK_SLAB.get())
                // LUINDIUM
                .m_255245_(GTItems.LUINDIUM_BRICK_SLAB.get())
                // MAGGSNESIUM
                .m_255245_(GTItems.MAGGSNESIUM_BRICK_SLAB.get())
                // RYRON
                .m_255245_(GTItems.RYRON_BRICK_SLAB.get())
                // COLEBALT
                .m_255245_(GTItems.COLEBALT_BRICK_SLAB.get());

        // The same 21 families again, taking the WALL item of each; the plain bricks appear only
        // in the sack type tags, never in these three shape lists.
        m_206424_(ItemTags.f_13140_)
                // BRETANIUM
                .m_255245_(GTItems.BRETANIUM_BRICK_WALL.get())
                // CRUBIDIUM
                .m_255245_(GTItems.CRUBIDIUM_BRICK_WALL.get())
                // DAVITHIUM
                .m_255245_(GTItems.DAVITHIUM_BRICK_WALL.get())
                // DEANODYMIUM
                .m_255245_(GTItems.DEANODYMIUM_BRICK_WALL.get())
                // DERSEL
                .m_255245_(GTItems.DERSEL_BRICK_WALL.get())
                // EILUMINUM
                .m_255245_(GTItems.EILUMINUM_BRICK_WALL.get())
                // ELLURIUM
                .m_255245_(GTItems.ELLURIUM_BRICK_WALL.get())
                // ERIDIUM
                .m_255245_(GTItems.ERIDIUM_BRICK_WALL.get())
                // ETHALLIUM
                .m_255245_(GTItems.ETHALLIUM_BRICK_WALL.get())
                // EVANADIUM
                .m_255245_(GTItems.EVANADIUM_BRICK_WALL.get())
                // HANTHANUM
                .m_255245_(GTItems.HANTHANUM_BRICK_WALL.get())
                // HARRISTEEL
                .m_255245_(GTItems.HARRISTEEL_BRICK_WALL.get())
                // HAYDEN
                .m_255245_(GTItems.HAYDEN_BRICK_WALL.get())
                // JAVSMIUM
                .m_255245_(GTItems.JAVSMIUM_BRICK_WALL.get())
                // JOEDIUM
                .m_255245_(GTItems.JOEDIUM_BRICK_WALL.get())
                // JUNGSTEN
                .m_255245_(GTItems.JUNGSTEN_BRICK_WALL.get())
                // LOGALLIUM
                .m_255245_(GTItems.LOGALLIUM_BRICK_WALL.get())
                // LUINDIUM
                .m_255245_(GTItems.LUINDIUM_BRICK_WALL.get())
                // MAGGSNESIUM
                .m_255245_(GTItems.MAGGSNESIUM_BRICK_WALL.get())
                // RYRON
                .m_255245_(GTItems.RYRON_BRICK_WALL.get())
                // COLEBALT
                .m_255245_(GTItems.COLEBALT_BRICK_WALL.get());

        // Only SPONGE_RECORD_FRAGMENT goes into the MUSIC_DISC sack type; the fifteen sponge
        // records go under the vanilla key below instead, and neither list contains the other's
        // items.
        m_206424_(InvExpItemTags.SackType.MUSIC_DISC)
                // SPONGE_RECORD //
                .m_255245_(GTItems.SPONGE_RECORD_FRAGMENT.get());

        // Fifteen SPONGE_RECORD items, one per track name, all under a single vanilla ItemTags
        // key.
        m_206424_(ItemTags.f_13158_)
                // SPONGE_RECORD //
                .m_255245_(GTItems.SPONGE_RECORD_12TH_ST_RAG.get())
                .m_255245_(GTItems.SPONGE_RECORD_CLOSING_THEME.get())
                .m_255245_(GTItems.SPONGE_RECORD_GATOR.get())
                .m_255245_(GTItems.SPONGE_RECORD_GRASS_SKIRT_CHASE.get())
                .m_255245_(GTItems.SPONGE_RECORD_HAWAIIAN_COCKTAIL.get())
                .m_255245_(GTItems.SPONGE_RECORD_HORLEPIEP.get())
                .m_255245_(GTItems.SPONGE_RECORD_KAMAKANI_B.get())
                .m_255245_(GTItems.SPONGE_RECORD_MOLOKAI_NUI.get())
                .m_255245_(GTItems.SPONGE_RECORD_ON_THE_BEACH.get())
                .m_255245_(GTItems.SPONGE_RECORD_SEAWEED.get())
                .m_255245_(GTItems.SPONGE_RECORD_SKIPPING_TO_SCHOOL.get())
                .m_255245_(GTItems.SPONGE_RECORD_SUNNY_SAMOA.get())
                .m_255245_(GTItems.SPONGE_RECORD_THE_RAKE_HORNPIPE.get())
                .m_255245_(GTItems.SPONGE_RECORD_TRIPPING_UPSTAIRS.get())
                .m_255245_(GTItems.SPONGE_RECORD_WITTY_FELLOW.get());

        // Includes GTItemTags.SOUND_EFFECT_ACTION_BUTTONS as a tag rather than its eight items, so
        // this tag and the copyable one below always match that list.
        m_206424_(CRItemTags.SOUND_EFFECT_BUTTONS)
                // SOUND EFFECT ACTION BUTTONS //
                .m_206428_(GTItemTags.SOUND_EFFECT_ACTION_BUTTONS);

        // Uses the same nested tag as the statement above, so a button cannot sit in only one of
        // the two CRItemTags tags while it stays in the shared list; it would have to be added to
        // one tag directly instead.
        m_206424_(CRItemTags.COPYABLE_SOUND_EFFECT_BUTTONS)
                // COPYABLE SOUND EFFECT ACTION BUTTONS //
                .m_206428_(GTItemTags.SOUND_EFFECT_ACTION_BUTTONS);

        // MASTERPIECE, TOURNEY_TOKEN and ULTIMATE_PORTABLE_JUKEBOX form the same three-item list
        // here and in NEVER_DESPAWNS, written out twice rather than through a shared tag, so both
        // statements must be edited together to stay matched.
        m_206424_(CRItemTags.IMMUNE_TO_DAMAGE)
                .m_255245_(GTItems.MASTERPIECE.get())
                .m_255245_(GTItems.TOURNEY_TOKEN.get())
                .m_255245_(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());

        m_206424_(CRItemTags.NEVER_DESPAWNS)
                .m_255245_(GTItems.MASTERPIECE.get())
                .m_255245_(GTItems.TOURNEY_TOKEN.get())
                .m_255245_(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());

        // The third CRItemTags tag holding ULTIMATE_PORTABLE_JUKEBOX, after IMMUNE_TO_DAMAGE and
        // NEVER_DESPAWNS, and its only entry.
        m_206424_(CRItemTags.PORTABLE_JUKEBOXES)
                .m_255245_(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());

        // MASTERPIECE sits in this PAINTING sack type as well as the two CRItemTags lists above,
        // while BLANK_CANVAS and FORGERY appear only here.
        m_206424_(InvExpItemTags.SackType.PAINTING)
                // MASTERPIECES //
                .m_255245_(GTItems.MASTERPIECE.get())
                .m_255245_(GTItems.BLANK_CANVAS.get())
                .m_255245_(GTItems.FORGERY.get());

        // The key is built inline with ItemTags.create from namespace "curios" and path "necklace"
        // rather than taken from a constant, and CHAMPIONS_MEDAL from FTItems is its only entry.
        m_206424_(ItemTags.create(ResourceLocation.fromNamespaceAndPath("curios", "necklace")))
                .m_255245_(FTItems.CHAMPIONS_MEDAL.get());
    }
}
