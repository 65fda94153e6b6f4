/*
 * Generates block tag data for the "gooptech" namespace by extending Forge's BlockTagsProvider,
 * which drives this class during data generation. The constructor only forwards its arguments with
 * a fixed namespace, m_6055_ returns a label, and the overridden m_6577_ does all the work. That
 * method runs a series of independent statements: each opens one tag key with m_206424_ and chains
 * m_255245_ once per block, taking each block from GTBlocks through get(). No membership is
 * derived from another, so a new block variant has to be added by hand to every list it belongs
 * in.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.gooptech.block.GTBlocks;
import dalmenex.gooptech.util.ForgeTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Declares no fields of its own. The results of the chained calls in m_6577_ are thrown away, so
 * whatever those calls collect is kept by the objects m_206424_ hands back from the inherited
 * code, not by this class.
 */
public class GTBlockTagsProvider extends BlockTagsProvider {
    /**
     * Both the lookup future and the file helper go straight to the parent and are never read
     * here. The helper may be null, as the annotation allows, and nothing in this class
     * dereferences it.
     */
    public GTBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Fixes the parent's namespace argument to the literal "gooptech" instead of taking it
        // from the caller, which is why this constructor has three parameters while the parent
        // call has four. Changing the literal changes the namespace for every caller at once.
        super(output, lookupProvider, "gooptech", existingFileHelper);
    }

    /**
     * Overrides the inherited m_6055_ so the provider reports a fixed label of its own instead of
     * whatever the parent would produce.
     */
    @Override
    public String m_6055_() {
        // String.format substitutes "GoopTech" into the pattern, giving "GoopTech Block Tags".
        // Both arguments are constants, so every call returns the same text.
        return String.format("%s Block Tags", "GoopTech");
    }

    /**
     * The parent calls this with the lookup provider, but the argument is never read, because
     * every entry added here is a concrete block object rather than something looked up. The
     * statements don't depend on one another, so they can be reordered or extended one tag at a
     * time. Each get() must resolve to a block when this runs, since the block object itself is
     * passed to m_255245_.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // VALOR_BLOCK is the only entry in the project's own ForgeTags.Blocks.VALOR_BLOCKS key.
        // The same block also appears in the next two lists and in the final statement, so this
        // one block ends up in four tags.
        m_206424_(ForgeTags.Blocks.VALOR_BLOCKS).m_255245_(GTBlocks.VALOR_BLOCK.get());

        // Pickaxe-mineable blocks
        m_206424_(BlockTags.f_144282_)
                .m_255245_(GTBlocks.VALOR_BLOCK.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICKS.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICKS.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICKS.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICKS.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DERSEL_BRICKS.get())
                .m_255245_(GTBlocks.DERSEL_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DERSEL_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DERSEL_BRICK_WALL.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICKS.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICKS.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICKS.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICKS.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICKS.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICKS.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICKS.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_WALL.get())
                .m_255245_(GTBlocks.HAYDEN_BRICKS.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_WALL.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICKS.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICKS.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICKS.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_WALL.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICKS.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICKS.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICKS.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.RYRON_BRICKS.get())
                .m_255245_(GTBlocks.RYRON_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.RYRON_BRICK_SLAB.get())
                .m_255245_(GTBlocks.RYRON_BRICK_WALL.get())
                .m_255245_(GTBlocks.COLEBALT_BRICKS.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_SLAB.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_WALL.get())
                .m_255245_(GTBlocks.GLOBAL_JUKEBOX.get());

        // Shares most entries with the list above but is not a copy of it. The list above has 21
        // families in four shapes (bricks, stairs, slab, wall), 21 × 4 = 84, plus VALOR_BLOCK and
        // GLOBAL_JUKEBOX, for 86 entries. This one has VALOR_BLOCK plus 18 families in four
        // shapes, 1 + 18 × 4 = 73 entries. It leaves out GLOBAL_JUKEBOX and three of the families,
        // COLEBALT among them, so whether a new family belongs here is a separate choice.
        m_206424_(BlockTags.f_144285_)
                .m_255245_(GTBlocks.VALOR_BLOCK.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICKS.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.BRETANIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICKS.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICKS.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICKS.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICKS.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICKS.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICKS.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICKS.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICKS.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICKS.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICKS.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_WALL.get())
                .m_255245_(GTBlocks.HAYDEN_BRICKS.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_WALL.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICKS.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICKS.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICKS.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_WALL.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICKS.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICKS.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.RYRON_BRICKS.get())
                .m_255245_(GTBlocks.RYRON_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.RYRON_BRICK_SLAB.get())
                .m_255245_(GTBlocks.RYRON_BRICK_WALL.get());

        // NEEDS_NETHERITE_TOOL comes from Forge's common Tags rather than from the vanilla
        // BlockTags, and only the four COLEBALT shapes go into it. Those four also sit in the
        // 86-entry list but not in the 73-entry one, so this statement is where COLEBALT's
        // handling diverges from the other families.
        m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .m_255245_(GTBlocks.COLEBALT_BRICKS.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_SLAB.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_WALL.get());

        // This list and the next two follow one pattern: the same 21 families in the same order as
        // the first long list, each contributing exactly one shape. Here it is the _STAIRS
        // variant, 21 entries, with no VALOR_BLOCK or jukebox. A new family therefore needs one
        // line in each of these three lists as well as four lines in the 86-entry list.
        m_206424_(BlockTags.f_13030_)
                .m_255245_(GTBlocks.BRETANIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.DERSEL_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.RYRON_BRICK_STAIRS.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_STAIRS.get());

        // The slab counterpart of the stairs list holds 21 entries, one _SLAB per family. Neither
        // the _BRICKS blocks nor VALOR_BLOCK appear in any of the three shape-specific lists, so a
        // slab added to the wrong list would end up sharing a tag with stairs or walls.
        m_206424_(BlockTags.f_13031_)
                .m_255245_(GTBlocks.BRETANIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.DERSEL_BRICK_SLAB.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_SLAB.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_SLAB.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICK_SLAB.get())
                .m_255245_(GTBlocks.RYRON_BRICK_SLAB.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_SLAB.get());

        // The wall counterpart holds 21 _WALL entries. Together with the stairs and slab lists, it
        // places 3 × 21 = 63 blocks by shape. The 21 _BRICKS blocks appear only in the first long
        // list, in the 73-entry list for 18 of the families, and, for COLEBALT, in the Forge tag.
        m_206424_(BlockTags.f_13032_)
                .m_255245_(GTBlocks.BRETANIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.CRUBIDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DAVITHIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DEANODYMIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.DERSEL_BRICK_WALL.get())
                .m_255245_(GTBlocks.EILUMINUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ELLURIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ERIDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.ETHALLIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.EVANADIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.HANTHANUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.HARRISTEEL_BRICK_WALL.get())
                .m_255245_(GTBlocks.HAYDEN_BRICK_WALL.get())
                .m_255245_(GTBlocks.JAVSMIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.JOEDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.JUNGSTEN_BRICK_WALL.get())
                .m_255245_(GTBlocks.LOGALLIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.LUINDIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.MAGGSNESIUM_BRICK_WALL.get())
                .m_255245_(GTBlocks.RYRON_BRICK_WALL.get())
                .m_255245_(GTBlocks.COLEBALT_BRICK_WALL.get());

        // The last statement tags VALOR_BLOCK alone, its fourth tag in this method.
        // GLOBAL_JUKEBOX, by contrast, appears only once, in the 86-entry list.
        m_206424_(BlockTags.f_13079_)
                .m_255245_(GTBlocks.VALOR_BLOCK.get());
    }
}
