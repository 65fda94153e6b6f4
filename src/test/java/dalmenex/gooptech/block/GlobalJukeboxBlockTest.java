/*
 * Drives the global jukebox on a started dedicated server. Records go in by a player's click, or
 * straight into the single slot as a hopper would put them. The tests check the play and stop
 * packets that reach one distant listener, the block's has-record state, redstone and comparator
 * output, and item drops. Each test places its own jukebox at a different x, so lookups of packets
 * and drops by position never mix tests.
 */
package dalmenex.gooptech.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.CustomMusicDiscItem;
import dalmenex.gooptech.block.entity.GlobalJukeboxBlockEntity;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlayGlobalRecordPacket;
import dalmenex.gooptech.network.StopGlobalRecordPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** The global jukebox: records put in by hand or hopper, played to and stopped for every player, redstone, drops. */
class GlobalJukeboxBlockTest {
    /**
     * These fields are shared by all tests and set once, before any test runs.
     */
    private static MinecraftServer server;
    private static ServerLevel level;
    private static ServerPlayer listener;
    /**
     * Counter that gives each joined player a new name.
     */
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
        level = server.m_129783_();
        // The listener joins far from the jukeboxes at z 300, so the packets it receives show that
        // a record is sent regardless of distance.
        listener = Launcher.join("JukeboxListener", -20000, 64, 0);
    }

    static BlockPos jukebox(int x) {
        BlockPos pos = new BlockPos(x, 64, 300);
        // Flag 3 updates neighbours and clients, as a normal placement does.
        level.m_7731_(pos, GTBlocks.GLOBAL_JUKEBOX.get().m_49966_(), 3);
        return pos;
    }

    static ServerPlayer holding(ItemStack stack, BlockPos pos) {
        // Stands the player one block east of the jukebox, centred on its z.
        ServerPlayer player = Launcher.join("DJ" + ++players, pos.m_123341_() + 1.5, 64, pos.m_123343_() + 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    /** The player right-clicks the block, as the host's block use does. */
    static InteractionResult use(ServerPlayer player, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // The hit is placed at the block centre, on the top face.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    static GlobalJukeboxBlockEntity entity(BlockPos pos) {
        return (GlobalJukeboxBlockEntity) level.m_7702_(pos);
    }

    static boolean hasRecord(BlockPos pos) {
        return level.m_8055_(pos).m_61143_(GlobalJukeboxBlock.HAS_RECORD);
    }

    static int signal(BlockPos pos) {
        // Signal that the block gives toward the up side.
        return level.m_8055_(pos).m_60734_().m_6378_(level.m_8055_(pos), level, pos, Direction.UP);
    }

    static int comparator(BlockPos pos) {
        // Comparator output, which depends on the record held.
        return level.m_8055_(pos).m_60734_().m_6782_(level.m_8055_(pos), level, pos);
    }

    static <P> List<P> received(Class<P> type, BlockPos pos) {
        // Filters by position because every jukebox sends to the same listener; the cast picks the
        // blockPos accessor of the matching packet type.
        return GTPacketHandler.INSTANCE.received(listener).stream().filter(type::isInstance).map(type::cast)
                .filter(p -> pos.equals(p instanceof PlayGlobalRecordPacket play ? play.blockPos() : ((StopGlobalRecordPacket) p).blockPos()))
                .toList();
    }

    /** Ticks the level's block entities as the server does each tick; true once a stop reached the listener. */
    static int ticksUntilStopped(BlockPos pos, int limit) {
        // Counts from 1, so the result is the number of level ticks run until the first stop
        // packet was seen, or -1 if none came within the limit.
        for (int tick = 1; tick <= limit; tick++) {
            level.m_46463_();
            if (!received(StopGlobalRecordPacket.class, pos).isEmpty()) return tick;
        }
        return -1;
    }

    static List<ItemEntity> dropsAt(BlockPos pos) {
        // Keeps item entities within 0.7 of the block centre on x and z, at any height.
        return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(e -> e instanceof ItemEntity)
                .map(e -> (ItemEntity) e).filter(e -> Math.abs(e.m_20185_() - pos.m_123341_() - 0.5) <= 0.7 && Math.abs(e.m_20189_() - pos.m_123343_() - 0.5) <= 0.7).toList();
    }

    @Test
    void aRecordPutInPlaysForEveryPlayerUntilItsLengthRunsOut() {
        BlockPos pos = jukebox(0);
        ServerPlayer player = holding(new ItemStack(GTItems.SPONGE_RECORD_12TH_ST_RAG.get()), pos);

        assertEquals(InteractionResult.CONSUME, use(player, pos));

        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_(), "the record left the hand");
        assertEquals(GTItems.SPONGE_RECORD_12TH_ST_RAG.get(), entity(pos).m_272036_().m_41720_());
        assertTrue(hasRecord(pos));
        List<PlayGlobalRecordPacket> played = received(PlayGlobalRecordPacket.class, pos);
        assertEquals(1, played.size(), "a player 20000 blocks away is told");
        assertEquals(Level.f_46428_, played.get(0).dimension());
        assertEquals(GTItems.SPONGE_RECORD_12TH_ST_RAG.get(), played.get(0).record().m_41720_());
        // While the record plays, the signal is a full 15 and the comparator reads 12 for this
        // record.
        assertEquals(List.of(15, 12), List.of(signal(pos), comparator(pos)));

        // 127.061 s is 2541 ticks; the stop comes 20 ticks after the end
        assertEquals(2541 + 21, ticksUntilStopped(pos, 3000));
        assertEquals(List.of(0, 12), List.of(signal(pos), comparator(pos)), "stopped, the record stays in");
        assertTrue(hasRecord(pos));
    }

    @Test
    void clickingOrBreakingAFullJukeboxDropsItsRecord() {
        BlockPos pos = jukebox(10);
        ServerPlayer player = holding(new ItemStack(GTItems.VALOR_INGOT.get()), pos);
        assertEquals(InteractionResult.PASS, use(player, pos), "only records go in");
        // Gives the player the creative instant-build ability, which lets the record stay in hand.
        player.m_150110_().f_35937_ = true;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.SPONGE_RECORD_GATOR.get()));
        use(player, pos);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_(), "a creative player keeps the record");

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Clicking a full jukebox with an empty hand ejects the record.
        use(player, pos);

        assertEquals(GTItems.SPONGE_RECORD_GATOR.get(), dropsAt(pos).get(0).m_32055_().m_41720_());
        assertTrue(entity(pos).m_272036_().m_41619_());
        assertFalse(hasRecord(pos));
        // Ejecting the record sends exactly one stop packet.
        assertEquals(1, received(StopGlobalRecordPacket.class, pos).size());
        assertEquals(List.of(0, 0), List.of(signal(pos), comparator(pos)));

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.SPONGE_RECORD_SEAWEED.get()));
        use(player, pos);
        // Replacing the block with air breaks it. The record ejected earlier is still on the
        // ground, which is why two drops are expected.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(2, dropsAt(pos).size(), "breaking the block drops the record");
        assertEquals(GTItems.SPONGE_RECORD_SEAWEED.get(), dropsAt(pos).get(1).m_32055_().m_41720_());
    }

    @Test
    void hoppersPutInOnlyRecordsAndTakeThemOutToAContainerWithRoom() {
        BlockPos pos = jukebox(20);
        GlobalJukeboxBlockEntity jukebox = entity(pos);
        ItemStack record = new ItemStack(GTItems.SPONGE_RECORD_HORLEPIEP.get());
        ItemStack ingot = new ItemStack(GTItems.VALOR_INGOT.get());
        assertFalse(jukebox.m_7013_(0, ingot));
        jukebox.m_6836_(0, ingot);
        assertTrue(jukebox.m_272036_().m_41619_(), "a hopper cannot push other items in");
        assertTrue(jukebox.m_7013_(0, record));

        // Putting the record into the slot starts playback just as a click does.
        jukebox.m_6836_(0, record);

        assertTrue(hasRecord(pos));
        assertEquals(1, received(PlayGlobalRecordPacket.class, pos).size());
        // Comparator output differs per record: 8 here, against 12 for the rag record.
        assertEquals(8, comparator(pos));
        assertFalse(jukebox.m_7013_(0, new ItemStack(GTItems.SPONGE_RECORD_GATOR.get())), "one record at a time");
        SimpleContainer hopper = new SimpleContainer(1);
        hopper.m_6836_(0, ingot);
        // A record can be taken out only when the receiving container has room; here the one-slot
        // hopper first holds an ingot.
        assertFalse(jukebox.m_271862_(hopper, 0, record), "a full hopper takes nothing");
        hopper.m_6836_(0, ItemStack.f_41583_);
        assertTrue(jukebox.m_271862_(hopper, 0, record));
        // ItemStack does not override equals, so this passes only if the same stack that was put
        // in comes back out.
        assertEquals(record, jukebox.m_7407_(0, 1));
        assertFalse(hasRecord(pos));
        assertEquals(1, received(StopGlobalRecordPacket.class, pos).size());
    }

    @Test
    void customRecordsPlayAndCountTheirTrackButAnUnknownTrackIsNotPlayed() {
        BlockPos pos = jukebox(30);
        CustomMusicDiscItem disc = (CustomMusicDiscItem) CRItems.CUSTOM_MUSIC_DISC.get();
        // A custom disc gets its track from the id stored on it; the valor_record track is known,
        // so it plays.
        entity(pos).m_6836_(0, disc.putMusicTrackId(new ItemStack(disc), new ResourceLocation("gooptech", "valor_record")));

        assertEquals(1, received(PlayGlobalRecordPacket.class, pos).size());
        // This track gives a comparator output of 14.
        assertEquals(14, comparator(pos));
        // 276.272 s is 5525 ticks
        assertEquals(5525 + 21, ticksUntilStopped(pos, 6000));

        BlockPos unknown = jukebox(40);
        // For an unknown track the disc still sits in the jukebox, but no play packet is sent and
        // the comparator stays at 0.
        entity(unknown).m_6836_(0, disc.putMusicTrackId(new ItemStack(disc), new ResourceLocation("gooptech", "no_such_track")));
        assertTrue(hasRecord(unknown));
        assertTrue(received(PlayGlobalRecordPacket.class, unknown).isEmpty());
        assertEquals(0, comparator(unknown));
    }
}
