/*
 * Drives the open-slot key handler the way the client does. A key or mouse button is pressed
 * through KeyMapping, then a client tick lets the handler act, and the server menu and client
 * screen are checked afterwards. While a screen is open, further presses go to it as Pre events,
 * and a cancelled event means the handler took the press and closed the screen. Both open keys are
 * rebound and the screen cleared after each test, so no test sees another's binding or screen.
 */
package dalmenex.gooptech.client.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import dalmenex.customrecords.compat.curios.CuriosSlotReference;
import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.client.gui.UltimatePortableJukeboxScreen;
import dalmenex.gooptech.client.util.GTKeyMappings;
import dalmenex.gooptech.inventory.UltimatePortableJukeboxMenu;
import dalmenex.gooptech.item.GTItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;

/** The open keys: a key bound by the player opens the jukebox (or sound board) worn as a curio, and closes it again. */
class OpenCurioSlotEventHandlerTest extends ClientTest {
    /**
     * KEYSYM code 74, named J here; the in-screen presses below compare raw code 74 against this
     * binding.
     */
    private static final InputConstants.Key J = InputConstants.Type.KEYSYM.m_84895_(74);

    @AfterEach
    void unbind() {
        // Rebinding both open keys undoes the m_90848_ calls the tests make, and clearing the
        // screen lets the next test's assertNull checks start from no screen.
        GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT.m_90848_(InputConstants.f_84822_);
        GTKeyMappings.OPEN_SOUND_BOARD_SLOT.m_90848_(InputConstants.f_84822_);
        Minecraft.m_91087_().m_91152_(null);
    }

    static void press(InputConstants.Key key) {
        // The press is only recorded on the mapping; the following tick runs the handlers that act
        // on it.
        KeyMapping.m_90835_(key);
        tick();
    }

    static boolean pressInScreen(Screen screen, int keyCode) {
        // Scan code and modifiers are 0; the handler's decision shows only in the cancelled flag,
        // which is returned.
        ScreenEvent.KeyPressed.Pre event = new ScreenEvent.KeyPressed.Pre(screen, keyCode, 0, 0);
        post(event);
        return event.isCanceled();
    }

    @Test
    void theBoundKeyOpensTheWornJukeboxAndClosesIt() {
        curio("portable_jukebox", new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get()));
        // The jukebox is worn before any binding, so this press shows that an unbound mapping
        // ignores J even with an openable item in the slot.
        press(J);
        assertNull(Minecraft.m_91087_().f_91080_, "unbound, the key does nothing");

        GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT.m_90848_(J);
        press(J);

        // The server's open menu and the client's screen are checked separately; both must point
        // at index 0 of the portable_jukebox curio slot.
        var menu = assertInstanceOf(UltimatePortableJukeboxMenu.class, me.f_36096_, "the server opened the worn jukebox");
        assertEquals(new CuriosSlotReference("portable_jukebox", 0), menu.slotReference);
        Screen screen = assertInstanceOf(UltimatePortableJukeboxScreen.class, Minecraft.m_91087_().f_91080_);
        assertEquals(new CuriosSlotReference("portable_jukebox", 0), ((UltimatePortableJukeboxScreen) screen).m_6262_().slotReference);

        // Code 75 differs from J's 74, so the event stays uncancelled and the screen stays open.
        assertFalse(pressInScreen(screen, 75), "another key is the screen's");
        assertSame(screen, Minecraft.m_91087_().f_91080_);
        assertTrue(pressInScreen(screen, 74), "the same key closes it");
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void aMouseButtonBoundToTheKeyClosesTheJukeboxToo() {
        // Mouse button 3 is bound as the open key, to show that a mouse binding both opens the
        // jukebox and, as a MouseButtonPressed event, closes it.
        InputConstants.Key side = InputConstants.Type.MOUSE.m_84895_(3);
        curio("portable_jukebox", new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get()));
        GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT.m_90848_(side);
        press(side);
        Screen screen = assertInstanceOf(UltimatePortableJukeboxScreen.class, Minecraft.m_91087_().f_91080_);

        // Button 0 does not match the binding, so this event passes through; only button 3 is
        // cancelled and closes the screen.
        ScreenEvent.MouseButtonPressed.Pre left = new ScreenEvent.MouseButtonPressed.Pre(screen, 10, 10, 0);
        post(left);
        assertFalse(left.isCanceled());
        ScreenEvent.MouseButtonPressed.Pre bound = new ScreenEvent.MouseButtonPressed.Pre(screen, 10, 10, 3);
        post(bound);
        assertTrue(bound.isCanceled());
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void theSoundBoardKeyOpensWhatTheSoundBoardSlotHoldsButClosesOnlySoundBoards() {
        InputConstants.Key b = InputConstants.Type.KEYSYM.m_84895_(66);
        // The portable_jukebox slot is emptied first, so whatever opens can only come from the
        // sound_board slot.
        curio("portable_jukebox", ItemStack.f_41583_);
        // The sound_board slot holds a jukebox, not a sound board, showing that the sound board
        // key opens any openable item found in its slot.
        curio("sound_board", new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get()));
        GTKeyMappings.OPEN_SOUND_BOARD_SLOT.m_90848_(b);
        press(b);

        var menu = assertInstanceOf(UltimatePortableJukeboxMenu.class, me.f_36096_);
        assertEquals(new CuriosSlotReference("sound_board", 0), menu.slotReference);
        Screen screen = Minecraft.m_91087_().f_91080_;
        // The open menu is a jukebox menu, so the sound board key pressed inside it is not
        // cancelled and the screen remains.
        assertFalse(pressInScreen(screen, 66), "a jukebox menu closes with the jukebox key only");
        assertSame(screen, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void nothingOpensWithoutAnOpenableItemInTheSlot() {
        // A magic wand in the jukebox slot; with J bound, the press must leave the server's open
        // menu the same object and open no screen.
        curio("portable_jukebox", new ItemStack(GTItems.MAGIC_WAND.get()));
        var before = me.f_36096_;
        GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT.m_90848_(J);
        press(J);
        assertSame(before, me.f_36096_);
        assertNull(Minecraft.m_91087_().f_91080_);
    }
}
