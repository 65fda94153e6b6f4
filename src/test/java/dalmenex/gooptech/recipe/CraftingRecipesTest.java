/*
 * Starts one server and uses one of its levels for recipe lookup and assembly. For each case it
 * fills a 3x3 transient crafting grid, finds the first loaded crafting recipe that matches the
 * grid, then assembles the recipe and reads the items it leaves behind. The cases are: copying a
 * masterpiece's painting variant onto a forgery from a blank canvas; copying one record track onto
 * a blank silver record; and the ultimate portable jukebox shape, which stops matching once one of
 * its jukeboxes holds a record.
 */
package dalmenex.gooptech.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.CustomMusicDiscItem;
import dalmenex.customrecords.item.PortableJukeboxItem;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.forbiddentinkers.item.FTItems;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.MasterpieceItem;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** The mod's crafting recipes, loaded from its data at server start, on a 3x3 crafting grid as the crafting table uses them. */
class CraftingRecipesTest {
    /**
     * The level whose recipe list and registry access every lookup and assembly below uses.
     */
    private static ServerLevel level;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        level = Launcher.startServer().m_129783_();
    }

    private static TransientCraftingContainer grid(ItemStack... stacks) {
        // Slots are numbered in row order, three to a row: index 1 is the top middle slot and
        // index 3 the left slot of the middle row.
        TransientCraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
        // Fewer stacks than nine leave the remaining slots untouched.
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(i, stacks[i]);
        return grid;
    }

    /** The loaded crafting recipe that matches the grid, as the crafting table looks it up. */
    private static Optional<CraftingRecipe> recipeFor(TransientCraftingContainer grid) {
        // Walks every loaded recipe of any type and returns the first crafting recipe that
        // matches. If two recipes matched the same grid, the one found first would win.
        for (Recipe<?> recipe : level.m_7465_().m_44051_()) {
            if (recipe instanceof CraftingRecipe crafting && crafting.m_5818_(grid, level)) return Optional.of(crafting);
        }
        return Optional.empty();
    }

    private static ItemStack record(ResourceLocation track) {
        // Writes the track id onto a new custom music disc stack and uses the stack that call
        // returns as the record.
        return ((CustomMusicDiscItem) CRItems.CUSTOM_MUSIC_DISC.get()).putMusicTrackId(new ItemStack(CRItems.CUSTOM_MUSIC_DISC.get()), track);
    }

    @Test
    void aMasterpieceAndABlankCanvasMakeAForgeryAndTheMasterpieceStays() {
        MasterpieceItem masterpiece = GTItems.MASTERPIECE.get();
        ResourceLocation karate = new ResourceLocation("gooptech", "karate");
        // Layout: empty, painted masterpiece, empty, blank canvas. This puts the masterpiece in
        // slot 1 and the canvas in slot 3, the indices read back below.
        TransientCraftingContainer grid = grid(ItemStack.f_41583_, masterpiece.putPaintingVariantId(new ItemStack(masterpiece), karate), ItemStack.f_41583_, new ItemStack(GTItems.BLANK_CANVAS.get()));

        CraftingRecipe recipe = recipeFor(grid).orElseThrow();
        // The forgery's variant can only come from the masterpiece on the grid, which is checked
        // next against karate.
        ItemStack result = recipe.m_5874_(grid, level.m_9598_());

        assertSame(GTItems.FORGERY.get(), result.m_41720_());
        assertEquals(karate, GTItems.FORGERY.get().getPaintingVariantId(result).orElseThrow());
        // The items left behind, one entry per grid slot in the same order.
        NonNullList<ItemStack> left = recipe.m_7457_(grid);
        assertSame(masterpiece, left.get(1).m_41720_(), "the masterpiece goes back into its slot");
        // Raising the masterpiece stack to 3 checks that the item left behind is a single one, not
        // a copy of the whole stack.
        grid.m_8020_(1).m_41764_(3);
        assertEquals(1, recipe.m_7457_(grid).get(1).m_41613_(), "one masterpiece of a stack goes back, as the grid takes one");
        assertTrue(left.get(3).m_41619_(), "the canvas is used up");
        assertTrue(recipe.m_5598_());
    }

    @Test
    void aForgeryNeedsExactlyOnePaintedMasterpieceAndOneCanvas() {
        MasterpieceItem masterpiece = GTItems.MASTERPIECE.get();
        ItemStack painted = masterpiece.putPaintingVariantId(new ItemStack(masterpiece), new ResourceLocation("gooptech", "karate"));
        ItemStack canvas = new ItemStack(GTItems.BLANK_CANVAS.get());
        // Each case differs from the working grid in one respect.
        assertTrue(recipeFor(grid(new ItemStack(masterpiece), canvas)).isEmpty(), "no variant to copy");
        assertTrue(recipeFor(grid(painted, canvas, canvas.m_41777_())).isEmpty(), "two canvases");
        assertTrue(recipeFor(grid(painted)).isEmpty(), "no canvas");
    }

    @Test
    void theTinkersDiamondRecordIsCopiedOntoABlankAsTheSilverRecordIslandSong() {
        // Slot 0 holds the record with the diamond-record track and slot 1 holds the blank silver
        // record.
        TransientCraftingContainer grid = grid(record(GTMusicDiscTracks.TINKERS_DIAMOND_RECORD.m_135782_()), new ItemStack(CRItems.BLANK_SILVER_RECORD.get()));

        CraftingRecipe recipe = recipeFor(grid).orElseThrow();
        ItemStack result = recipe.m_5874_(grid, level.m_9598_());

        assertEquals(GTMusicDiscTracks.SILVER_RECORD_ISLAND_SONG.m_135782_(), ((CustomMusicDiscItem) result.m_41720_()).getMusicTrackId(result));
        // The record left in slot 0 still carries the diamond-record track, so copying does not
        // use it up.
        assertEquals(GTMusicDiscTracks.TINKERS_DIAMOND_RECORD.m_135782_(), ((CustomMusicDiscItem) CRItems.CUSTOM_MUSIC_DISC.get()).getMusicTrackId(recipe.m_7457_(grid).get(0)), "the diamond record stays");
        // A record with any other track, here the island song itself, finds no recipe with a
        // blank.
        assertTrue(recipeFor(grid(record(GTMusicDiscTracks.SILVER_RECORD_ISLAND_SONG.m_135782_()), new ItemStack(CRItems.BLANK_SILVER_RECORD.get()))).isEmpty(), "other tracks are not copied");
    }

    @Test
    void theUltimatePortableJukeboxTakesOnlyEmptyJukeboxes() {
        ItemStack diamond = new ItemStack(FTItems.TINKERS_DIAMOND_BLOCK.get());
        ItemStack jukebox = new ItemStack(CRItems.PORTABLE_JUKEBOX.get());
        // Rows: jukebox, valor ingot, ender jukebox; diamond block, global jukebox, diamond block;
        // then three diamond blocks.
        ItemStack[] shape = {jukebox, new ItemStack(GTItems.VALOR_INGOT.get()), new ItemStack(CRItems.PORTABLE_ENDER_JUKEBOX.get()),
                diamond, new ItemStack(CRItems.PORTABLE_GLOBAL_JUKEBOX.get()), diamond, diamond, diamond, diamond};
        TransientCraftingContainer grid = grid(shape);

        CraftingRecipe recipe = recipeFor(grid).orElseThrow();
        assertSame(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get(), recipe.m_5874_(grid, level.m_9598_()).m_41720_());

        // Puts a record into slot 0 of the jukebox's item handler and saves it. After this, the
        // same grid no longer matches.
        PortableJukeboxItemHandler handler = ((PortableJukeboxItem) jukebox.m_41720_()).getHandler(jukebox, null).orElseThrow();
        handler.setStackInSlot(0, record(GTMusicDiscTracks.TINKERS_DIAMOND_RECORD.m_135782_()));
        handler.save();
        assertFalse(recipe.m_5818_(grid, level), "a jukebox with a record in it");
        // No other loaded recipe matches this grid either.
        assertNull(recipeFor(grid).orElse(null));
    }
}
