/*
 * Uses the jukebox from the slot the test calls selected, then follows the client screen that
 * opens and toggles its global button. Each click is checked for its effect on the handler at the
 * server, on the item's stored data and on the button's look.
 */
package dalmenex.gooptech.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.UltimatePortableJukeboxItemHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** The ultimate portable jukebox's screen, opened on its menu when the player uses the jukebox, and its global switch. */
class UltimatePortableJukeboxScreenTest extends ClientTest {
    @Test
    void usingTheJukeboxShowsItsScreenWhoseGlobalButtonSwitchesItAtTheServer() {
        ItemStack jukebox = new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());
        int selected = me.m_150109_().f_35977_;
        // The client gets a copy in the same slot, so both the server's handler and the client's
        // screen find a jukebox at that index.
        me.m_150109_().m_6836_(selected, jukebox);
        localPlayer().m_150109_().m_6836_(selected, jukebox.m_41777_());

        // The server-side use alone opens the menu; the screen must already be on the client with
        // no tick in between.
        jukebox.m_41682_(level, me, InteractionHand.MAIN_HAND);

        var screen = assertInstanceOf(UltimatePortableJukeboxScreen.class, Minecraft.m_91087_().f_91080_);
        assertEquals(new SlotReference.InventorySlot(selected), screen.m_6262_().slotReference);
        // 115 is the 5 x 23 grid; the other 36 slots are counted with it in the menu's slot list.
        assertEquals(115 + 36, screen.m_6262_().f_38839_.size(), "the client's own 5x23 menu");
        var button = (UltimatePortableJukeboxScreen.GlobalButton) screen.m_6702_().stream()
                .filter(UltimatePortableJukeboxScreen.GlobalButton.class::isInstance).findFirst().orElseThrow();
        assertFalse(button.isPressed());
        assertEquals(UltimatePortableJukeboxScreen.GlobalButton.TEXTURE, button.getBackgroundTexture());

        // One click sends the switch to the server; the handler is then fetched again from the
        // server player's slot, so the check reads its current state.
        button.m_5691_();

        var atServer = (UltimatePortableJukeboxItemHandler) PortableJukeboxItemHandler.getHandler(me, new SlotReference.InventorySlot(selected)).orElseThrow();
        assertTrue(atServer.isGlobal, "the switch reached the server");
        // The setting is also stored in the stack's PortableJukebox tag under Global.
        assertTrue(me.m_150109_().m_8020_(selected).m_41737_("PortableJukebox").m_128471_("Global"));
        assertTrue(button.isPressed(), "and shows on the client");
        assertEquals(UltimatePortableJukeboxScreen.GlobalButton.PRESSED_TEXTURE, button.getBackgroundTexture());
        // The screen is rendered before the message is read, and that message is compared as the
        // generic_value key with its arguments, untranslated.
        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        assertEquals("options.generic_value[container.gooptech.portable_jukebox.global, options.on]", button.m_278622_().getMessage().getString());

        // A second click switches the setting back at the server, and the screen is then closed so
        // none is left for later tests.
        button.m_5691_();
        assertFalse(((UltimatePortableJukeboxItemHandler) PortableJukeboxItemHandler.getHandler(me, new SlotReference.InventorySlot(selected)).orElseThrow()).isGlobal);
        screen.m_7379_();
    }
}
