/*
 * Builds the GoopTech creative tab's contents on a started dedicated server and checks the tab's
 * title key, its icon, the number and order of its items, and which items are left out.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.CRItems;
import dalmenex.forbiddentinkers.item.FTItems;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** The GoopTech creative tab, built as the game builds a tab's contents when the creative inventory opens. */
class GTCreativeTabsTest {
    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    @Test
    void listsTheModsItemsInOrderWithTheMedalAndTheGlobalJukebox() {
        CreativeModeTab tab = GTCreativeTabs.GOOPTECH_TAB.get();
        // The contents are built before they are read, with null and false as the display
        // parameters.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(null, false));
        List<Item> items = tab.m_261235_().stream().map(ItemStack::m_41720_).toList();

        assertEquals("itemGroup.gooptech.gooptech", tab.m_40786_().getString());
        assertEquals(GTItems.DERSEL_BRICKS.get(), tab.m_40787_().m_41720_());
        // The expected 95 entries fix the indices below: the first seven are 0 to 6 and the last
        // four are 91 to 94.
        assertEquals(95, items.size());
        assertEquals(List.of(GTItems.FRIED_PIKACHU.get(), GTItems.VALOR_BLOCK.get(), GTItems.VALOR_NUGGET.get(), GTItems.VALOR_INGOT.get(),
                GTItems.MOLTEN_VALOR_BUCKET.get(), GTItems.GLEAMING_BEETROOT.get(), GTItems.AURA.get()), items.subList(0, 7));
        assertEquals(List.of(FTItems.CHAMPIONS_MEDAL.get(), GTItems.GLOBAL_JUKEBOX.get(), CRItems.PORTABLE_GLOBAL_JUKEBOX.get(),
                GTItems.ULTIMATE_PORTABLE_JUKEBOX.get()), items.subList(91, 95));
        // A distinct count equal to the size means no item is listed twice.
        assertEquals(95, items.stream().distinct().count(), "each once");
        assertFalse(items.contains(GTItems.MAGIC_WAND.get()), "the magic wand is not in the tab");
        assertFalse(items.contains(GTItems.MASTERPIECE.get()));
    }
}
