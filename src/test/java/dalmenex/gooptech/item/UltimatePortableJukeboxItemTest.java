/*
 * Checks the ultimate portable jukebox on a live server: the record menu it opens, its records
 * that all of a player's ultimate jukeboxes share, and the global switch sent as an
 * UpdatePortableJukeboxGlobalPacket. Tests send packets to the server through GTPacketHandler.
 * They then read back what CRPacketHandler sent to each listener through `heard`, and use player
 * positions to tell nearby listeners from far ones. Playback is started with
 * JukeboxPlaybackManager, and the switch is expected to change the saved item tag, the item
 * handler and the running playback together.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.network.StartSoundEffectPacket;
import dalmenex.customrecords.network.StopSoundEffectPacket;
import dalmenex.customrecords.util.JukeboxPlayback;
import dalmenex.customrecords.util.JukeboxPlaybackManager;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.inventory.UltimatePortableJukeboxMenu;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.UpdatePortableJukeboxGlobalPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** The ultimate portable jukebox: its 5x23 menu over the player's shared records, and the global switch sent by its screen. */
class UltimatePortableJukeboxItemTest {
    /**
     * Inventory slot 0, where these tests put the jukebox whose switch and playback they check.
     */
    private static final SlotReference SLOT_0 = new SlotReference.InventorySlot(0);
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    static ServerPlayer join(double x) {
        return Launcher.join("Jukeboxer" + ++players, x, 64, 0);
    }

    static List<Object> heard(ServerPlayer listener, ServerPlayer player, Class<?> type) {
        // Only start and stop packets about the given player are kept. The filter reads playerId
        // from either packet type, so `type` must be one of those two.
        return CRPacketHandler.INSTANCE.received(listener).stream().filter(type::isInstance)
                .filter(p -> player.m_20148_().equals(p instanceof StartSoundEffectPacket start ? start.playerId() : ((StopSoundEffectPacket) p).playerId()))
                .toList();
    }

    @Test
    void usingItOpensA115RecordMenuWhoseRecordsAreThePlayersOwn() {
        ServerPlayer player = join(0);
        ItemStack jukebox = new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());
        player.m_21008_(InteractionHand.MAIN_HAND, jukebox);
        // The ingot in slot 9 marks where the main inventory begins inside the menu.
        player.m_150109_().m_6836_(9, new ItemStack(GTItems.VALOR_INGOT.get()));

        jukebox.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);

        UltimatePortableJukeboxMenu menu = assertInstanceOf(UltimatePortableJukeboxMenu.class, player.f_36096_);
        // 115 record slots (23 columns by 5 rows), followed by the player's 36 inventory slots.
        assertEquals(115 + 36, menu.f_38839_.size());
        Slot last = menu.f_38839_.get(114);
        // Slot 114 is the last record, at column 22 and row 4: x = 8 + 22*18 = 404 and y = 18 +
        // 4*18 = 90.
        assertEquals(List.of(8 + 22 * 18, 18 + 4 * 18), List.of(last.f_40220_, last.f_40221_));
        Slot main = menu.f_38839_.get(115);
        assertEquals(List.of(134, 152), List.of(main.f_40220_, main.f_40221_));
        assertEquals(GTItems.VALOR_INGOT.get(), main.m_7993_().m_41720_(), "the main inventory starts at index 9");
        Slot hotbar = menu.f_38839_.get(142);
        // Index 142 = 115 + 27 is the first hotbar slot, which holds the jukebox in the player's
        // main hand.
        assertEquals(List.of(134, 210), List.of(hotbar.f_40220_, hotbar.f_40221_));
        assertEquals(jukebox, hotbar.m_7993_());

        ItemStack record = new ItemStack(GTItems.SPONGE_RECORD_GATOR.get());
        assertFalse(last.m_5857_(new ItemStack(GTItems.VALOR_INGOT.get())), "record slots take records only");
        // The record is put into record slot 114 through the menu.
        last.m_5852_(record);

        player.m_150109_().m_6836_(1, new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get()));
        PortableJukeboxItemHandler other = PortableJukeboxItemHandler.getHandler(player, new SlotReference.InventorySlot(1)).orElseThrow();
        assertInstanceOf(UltimatePortableJukeboxItemHandler.class, other);
        // A second ultimate jukebox in slot 1 gets its own handler, and that handler shows the
        // same record at slot 114, so the records belong to the player and not to each stack.
        assertEquals(record, other.getStackInSlot(114), "another ultimate jukebox of the same player shows the record");
    }

    @Test
    void theGlobalSwitchIsSavedAndMovesARunningTrackToEveryoneOrBackToNearby() {
        ServerPlayer player = join(3000);
        ServerPlayer near = join(3010);
        // The near player is 10 blocks away and the far one 6000 blocks away, so only the near one
        // is within range of a non-global track.
        ServerPlayer far = join(-3000);
        ItemStack jukebox = new ItemStack(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());
        player.m_150109_().m_6836_(0, jukebox);
        // a record of the jukebox is playing, heard nearby, as Custom Records starts it
        JukeboxPlaybackManager.startTrack(player, SLOT_0, new JukeboxPlayback(3, new ItemStack(GTItems.SPONGE_RECORD_GATOR.get()), 12345L, false), true);
        // The start reaches only the near player: 1 packet for the near player, 0 for the far one.
        assertEquals(List.of(1, 0), List.of(heard(near, player, StartSoundEffectPacket.class).size(), heard(far, player, StartSoundEffectPacket.class).size()));

        GTPacketHandler.INSTANCE.receive(player, new UpdatePortableJukeboxGlobalPacket(SLOT_0, true));

        assertTrue(jukebox.m_41737_("PortableJukebox").m_128471_("Global"));
        assertTrue(((UltimatePortableJukeboxItemHandler) PortableJukeboxItemHandler.getHandler(player, SLOT_0).orElseThrow()).isGlobal);
        JukeboxPlayback playback = JukeboxPlaybackManager.getPlayback(player, SLOT_0).orElseThrow();
        // The playback keeps its slot and end time, so the switch changes the running track in
        // place instead of starting it again.
        assertEquals(List.of(true, 3, 12345L), List.of(playback.isGlobal, playback.slot, playback.endTimestamp), "the same track goes on, now global");
        List<Object> started = heard(far, player, StartSoundEffectPacket.class);
        assertEquals(1, started.size());
        assertTrue(((StartSoundEffectPacket) started.get(0)).isGlobal());
        assertTrue(heard(far, player, StopSoundEffectPacket.class).isEmpty(), "going global does not stop the track first");

        GTPacketHandler.INSTANCE.receive(player, new UpdatePortableJukeboxGlobalPacket(SLOT_0, true));
        // A second "true" changes nothing, so the far player still has only the one start.
        assertEquals(1, heard(far, player, StartSoundEffectPacket.class).size(), "no change, nothing sent");

        GTPacketHandler.INSTANCE.receive(player, new UpdatePortableJukeboxGlobalPacket(SLOT_0, false));
        // Turning the switch off removes the "Global" key instead of storing false.
        assertFalse(jukebox.m_41737_("PortableJukebox").m_128441_("Global"));
        assertFalse(JukeboxPlaybackManager.getPlayback(player, SLOT_0).orElseThrow().isGlobal);
        assertEquals(1, heard(far, player, StopSoundEffectPacket.class).size(), "everyone is told to stop");
        assertEquals(1, heard(far, player, StartSoundEffectPacket.class).size(), "and only those nearby hear it again");
        // The near player has 3 starts: the first local one, the global one, and the local restart
        // after going back.
        assertEquals(3, heard(near, player, StartSoundEffectPacket.class).size());
    }

    @Test
    void theSwitchOnlyAppliesToAnUltimateJukebox() {
        ServerPlayer player = join(6000);
        ItemStack plain = new ItemStack(CRItems.PORTABLE_ENDER_JUKEBOX.get());
        player.m_150109_().m_6836_(0, plain);

        GTPacketHandler.INSTANCE.receive(player, new UpdatePortableJukeboxGlobalPacket(SLOT_0, true));

        // A plain ender jukebox gets no "PortableJukebox" tag at all from the switch.
        assertNull(plain.m_41737_("PortableJukebox"));
    }
}
