/*
 * Lets two key mappings open a sound board or a portable jukebox worn in a Curios slot, and lets
 * the same key close the menu it opened. At the end of each client tick, a pressed mapping finds
 * the first openable item in its named slot type and asks the server to open it by slot reference.
 * While a matching container screen is shown, a key or mouse press that fits the mapping closes
 * the screen and cancels the event.
 */
package dalmenex.gooptech.client.event;

import com.mojang.blaze3d.platform.InputConstants;

import dalmenex.customrecords.compat.curios.CuriosSlotReference;
import dalmenex.customrecords.inventory.PortableJukeboxMenu;
import dalmenex.customrecords.inventory.SoundBoardMenu;
import dalmenex.customrecords.item.OpenableItem;
import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.network.OpenItemPacket;
import dalmenex.gooptech.client.util.GTKeyMappings;

import java.util.stream.IntStream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class OpenCurioSlotEventHandler {
    /**
     * Curios slot type identifiers; each is used both to look up the stacks handler and inside the
     * slot reference sent to the server.
     */
    public static final String SOUND_BOARD_SLOT = "sound_board";
    public static final String PORTABLE_JUKEBOX_SLOT = "portable_jukebox";

    // Key Presses

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Limiting to the END phase keeps each key from being checked twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        // The two checks are independent, so both slots can be requested in the same tick.
        if (GTKeyMappings.OPEN_SOUND_BOARD_SLOT.m_90859_()) {
            openCurioSlot(player, SOUND_BOARD_SLOT);
        }

        if (GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT.m_90859_()) {
            openCurioSlot(player, PORTABLE_JUKEBOX_SLOT);
        }
    }

    // Close Menu on Key Presses

    @SubscribeEvent
    public static void onScreenKeyPressed(ScreenEvent.KeyPressed.Pre event) {
        // Keyboard input is turned into a key from the key code and scan code so it can be
        // compared with the mappings; cancelling the Pre event stops the screen from also handling
        // the press.
        if (tryCloseScreen(event.getScreen(), InputConstants.m_84827_(event.getKeyCode(), event.getScanCode()))) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onScreenMouseButtonPressed(ScreenEvent.MouseButtonPressed.Pre event) {
        // Mouse buttons go through the same check, so a mapping bound to a mouse button also
        // closes its menu.
        if (tryCloseScreen(event.getScreen(), InputConstants.Type.MOUSE.m_84895_(event.getButton()))) {
            event.setCanceled(true);
        }
    }

    // Utils

    public static boolean tryCloseScreen(Screen screen, InputConstants.Key key) {
        // Screens that are not container screens are never closed here.
        if (!(screen instanceof AbstractContainerScreen<?> containerScreen)) return false;

        AbstractContainerMenu menu = containerScreen.m_6262_();

        // check that menu is from an open curio slot
        if (!(menu instanceof SoundBoardMenu && matches(GTKeyMappings.OPEN_SOUND_BOARD_SLOT, key)) &&
                !(menu instanceof PortableJukeboxMenu && matches(GTKeyMappings.OPEN_PORTABLE_JUKEBOX_SLOT, key)))
            return false;

        // Each menu type closes only on its own mapping: the sound board key pressed over an open
        // portable jukebox menu returns false above, and the press proceeds normally. Returning
        // true tells the caller to cancel the event.
        screen.m_7379_();
        return true;
    }

    /**
     * Whether the key mapping is bound and is active for the given key
     */
    private static boolean matches(KeyMapping keyMapping, InputConstants.Key key) {
        return !keyMapping.m_90862_() && keyMapping.isActiveAndMatches(key);
    }

    /**
     * Resolves the player's Curios inventory, then the stacks for the identifier, then the lowest
     * slot index whose item is an OpenableItem; if any step yields nothing, no packet is sent. For
     * example, with slot 0 empty and slot 1 holding an OpenableItem, the packet carries index 1.
     */
    public static void openCurioSlot(Player player, String identifier) {
        CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(iCurioItemHandler -> iCurioItemHandler.getStacksHandler(identifier))
                .map(ICurioStacksHandler::getStacks)
                .flatMap(stackHandler -> IntStream.range(0, stackHandler.getSlots())
                        .filter(i -> stackHandler.getStackInSlot(i).m_41720_() instanceof OpenableItem)
                        .boxed().findFirst())
                .ifPresent(index -> CRPacketHandler.INSTANCE.sendToServer(new OpenItemPacket(
                        new CuriosSlotReference(identifier, index)
                )));
    }
}
