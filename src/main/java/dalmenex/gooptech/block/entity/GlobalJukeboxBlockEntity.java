/*
 * Holds one music record for a jukebox whose playback is announced to every connected client, not
 * just nearby ones. Putting a disc in through m_6836_ stores it, sets the block's HAS_RECORD state
 * and calls startPlaying, which records the current tick and sends a play packet. Removing it
 * through m_7407_ clears the state and sends a stop packet. playRecordTick drives tick, which
 * counts ticks, emits a playing event with particles every 20 ticks, and stops once the track
 * length plus 20 ticks has passed. The counters and the play flag are saved in NBT, so timing
 * survives a reload.
 */
package dalmenex.gooptech.block.entity;

import com.google.common.annotations.VisibleForTesting;

import dalmenex.customrecords.item.CustomRecordItem;
import dalmenex.customrecords.sound.MusicTrack;
import dalmenex.gooptech.block.GlobalJukeboxBlock;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlayGlobalRecordPacket;
import dalmenex.gooptech.network.StopGlobalRecordPacket;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Clearable;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.ContainerSingleItem;
import net.minecraftforge.network.PacketDistributor;

public class GlobalJukeboxBlockEntity extends BlockEntity implements Clearable, ContainerSingleItem {

    /**
     * These keys are shared by m_142466_ and m_183515_; changing them stops existing saved
     * jukeboxes from restoring their record and timing.
     */
    public static final String RECORD_ITEM_KEY = "RecordItem";
    public static final String IS_PLAYING_KEY = "IsPlaying";
    public static final String RECORD_START_TICK_KEY = "RecordStartTick";
    public static final String TICK_COUNT_KEY = "TickCount";

    /**
     * Slot 0 is the only slot that save, load and playback read or write.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
    /**
     * Reset to 0 whenever a playing event fires and never saved, so it restarts at 0 after a
     * reload.
     */
    private int ticksSinceLastEvent;
    /**
     * A per-entity counter raised once per tick call and saved; all playback timing is measured
     * against it, not against the world clock.
     */
    private long tickCount;
    /**
     * Value of tickCount when the current record started; the stop check adds the track length to
     * it.
     */
    private long recordStartedTick;
    /**
     * Only counts as playing together with a non-empty slot, as checked in isRecordPlaying.
     */
    private boolean isPlaying;

    public GlobalJukeboxBlockEntity(BlockPos pos, BlockState state) {
        super(GTBlockEntityTypes.GLOBAL_JUKEBOX.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // 10 is the compound tag type id
        if (tag.m_128425_(RECORD_ITEM_KEY, 10)) {
            // When the key is absent, the slot keeps its current content rather than being
            // cleared.
            this.items.set(0, ItemStack.m_41712_(tag.m_128469_(RECORD_ITEM_KEY)));
        }

        // The three playback values are read back under the same keys m_183515_ writes them to,
        // which restores both the play flag and the gap between start and now.
        this.isPlaying = tag.m_128471_(IS_PLAYING_KEY);
        this.recordStartedTick = tag.m_128454_(RECORD_START_TICK_KEY);
        this.tickCount = tag.m_128454_(TICK_COUNT_KEY);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // An empty slot writes no RecordItem entry, which is why load checks for that key before
        // reading it.
        if (!this.m_272036_().m_41619_()) {
            tag.m_128365_(RECORD_ITEM_KEY, this.m_272036_().m_41739_(new CompoundTag()));
        }

        tag.m_128379_(IS_PLAYING_KEY, this.isPlaying);
        tag.m_128356_(RECORD_START_TICK_KEY, this.recordStartedTick);
        // Both counters are stored, not only the start, so the elapsed time (tickCount minus
        // recordStartedTick) is kept across reloads.
        tag.m_128356_(TICK_COUNT_KEY, this.tickCount);
    }

    /**
     * tick relies on this to skip all playback logic for an empty jukebox.
     */
    public boolean isRecordPlaying() {
        return !this.m_272036_().m_41619_() && this.isPlaying;
    }

    private void setHasRecordBlockState(boolean hasRecord) {
        if (this.f_58857_ == null) {
            return;
        }
        // This is an identity comparison: the update is skipped when the world's state at this
        // position differs from the cached one, for example after the block was replaced.
        if (this.f_58857_.m_8055_(this.m_58899_()) == this.m_58900_()) {
            BlockState blockstate = this.m_58900_().m_61124_(GlobalJukeboxBlock.HAS_RECORD, hasRecord);
            this.f_58857_.m_7731_(this.m_58899_(), blockstate, 2);
            this.f_58857_.m_220407_(GameEvent.f_157792_, this.m_58899_(), GameEvent.Context.m_223719_(null, this.m_58900_()));
        }
    }

    @VisibleForTesting
    public void startPlaying() {
        if (this.f_58857_ == null) {
            return;
        }
        // The start tick and flag are set first; the checks below only decide whether a packet and
        // neighbour update follow.
        this.recordStartedTick = this.tickCount;
        this.isPlaying = true;

        ItemStack stack = this.m_272036_();
        Item item = stack.m_41720_();
        // Custom records need a track looked up from the stack and the level, and a null holder
        // returns before anything is broadcast.
        if (item instanceof CustomRecordItem<?> customRecordItem) {
            Holder.Reference<? extends MusicTrack> track = customRecordItem.getMusicTrack(stack, this.f_58857_);

            if (track == null) {
                return;
            }
        } else if (!(item instanceof RecordItem)) {
            return;
        }

        //send run action to client
        if (!this.f_58857_.m_5776_()) {
            BlockPos pos = this.m_58899_();
            // Goes to all players on the server and carries the dimension key, the position and
            // the record stack.
            GTPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new PlayGlobalRecordPacket(
                    this.f_58857_.m_46472_(),
                    pos,
                    stack
            ));
        }

        this.f_58857_.m_46672_(this.m_58899_(), this.m_58900_().m_60734_());
        this.m_6596_();
    }

    /**
     * Clears the flag, emits a stop event and sends a stop packet keyed by dimension and position
     * like the play packet; the slot is left untouched, so callers that remove the record must
     * clear it themselves.
     */
    private void stopPlaying() {
        if (this.f_58857_ == null) {
            return;
        }
        this.isPlaying = false;
        this.f_58857_.m_220407_(GameEvent.f_238649_, this.m_58899_(), GameEvent.Context.m_223722_(this.m_58900_()));
        this.f_58857_.m_46672_(this.m_58899_(), this.m_58900_().m_60734_());

        //send stop action to client
        if (!this.f_58857_.m_5776_()) {
            BlockPos pos = this.m_58899_();
            GTPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new StopGlobalRecordPacket(
                    this.f_58857_.m_46472_(),
                    pos
            ));
        }
        this.m_6596_();
    }

    private void tick(Level level, BlockPos pos, BlockState state) {
        // This counter rises even when idle, so a newly inserted record can fire its first event
        // on the very next tick if 20 ticks have already passed.
        ++this.ticksSinceLastEvent;
        if (this.isRecordPlaying()) {
            Item item = this.m_272036_().m_41720_();
            // Items that are not a RecordItem are never timed out here.
            if (item instanceof RecordItem recordItem) {
                // The stop check comes first: on the tick that playback ends, no playing event or
                // particles are produced.
                if (this.shouldRecordStopPlaying(recordItem)) {
                    this.stopPlaying();
                } else if (this.shouldSendJukeboxPlayingEvent()) {
                    this.ticksSinceLastEvent = 0;
                    level.m_220407_(GameEvent.f_238690_, pos, GameEvent.Context.m_223722_(state));
                    this.spawnMusicParticles(level, pos);
                }
            }
        }
        // tickCount advances after the checks, so the comparisons in this call use the value from
        // before the increment.
        this.tickCount++;
    }

    /**
     * Uses the length from m_43036_ unless a custom record resolves a track, in which case the
     * track's own length is used. For example, a start at tick 100 with a 3000-tick track returns
     * true from tickCount 3120 onward.
     */
    private boolean shouldRecordStopPlaying(RecordItem recordItem) {
        int lengthInTicks = recordItem.m_43036_();
        if (recordItem instanceof CustomRecordItem<?> customRecordItem) {
            Holder.Reference<? extends MusicTrack> track = customRecordItem.getMusicTrack(this.m_272036_(), this.m_58904_());

            if (track != null) {
                lengthInTicks = track.get().lengthInTicks();
            }
        }
        return this.tickCount >= this.recordStartedTick + lengthInTicks + 20L;
    }

    /**
     * Combined with the reset in tick, this fires once every 20 calls: the counter reaches 20,
     * fires, returns to 0, and needs 20 more increments.
     */
    private boolean shouldSendJukeboxPlayingEvent() {
        return this.ticksSinceLastEvent >= 20;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        // The whole slot is emptied whatever the count, and requireNonNullElse falls back to the
        // empty stack. The block state is cleared and playback stopped only when something was
        // actually removed.
        ItemStack removed = Objects.requireNonNullElse(this.items.get(index), ItemStack.f_41583_);
        this.items.set(index, ItemStack.f_41583_);
        if (!removed.m_41619_()) {
            this.setHasRecordBlockState(false);
            this.stopPlaying();
        }
        return removed;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        // Anything outside the f_13158_ tag, or a call made before the entity has a level, leaves
        // the slot unchanged.
        if (stack.m_204117_(ItemTags.f_13158_) && this.f_58857_ != null) {
            this.items.set(index, stack);
            this.setHasRecordBlockState(true);
            this.startPlaying();
        }
    }

    @Override
    public int m_6893_() {
        return 1;
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    public boolean m_7013_(int index, ItemStack stack) {
        // A second disc cannot be accepted over the current one, because the target slot must be
        // empty.
        return stack.m_204117_(ItemTags.f_13158_) && this.m_8020_(index).m_41619_();
    }

    @Override
    public boolean m_271862_(Container container, int index, ItemStack stack) {
        // The result depends only on the other container, tested with the empty-stack predicate;
        // the index and stack are ignored.
        return container.m_216874_(ItemStack::m_41619_);
    }

    private void spawnMusicParticles(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            Vec3 particlePos = Vec3.m_82539_(pos).m_82520_(0.0, 1.2f, 0.0);
            // xDiff is the random integer from m_188503_(4) divided by 24, so 3 gives 0.125; it is
            // passed as the first offset argument with a count of 0.
            float xDiff = (float)level.m_213780_().m_188503_(4) / 24.0F;
            serverLevel.m_8767_(ParticleTypes.f_123758_, particlePos.m_7096_(), particlePos.m_7098_(), particlePos.m_7094_(), 0, xDiff, 0.0, 0.0, 1.0);
        }
    }

    public void popOutRecord() {
        // Runs only on the server side and only once a level is attached.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) {
            return;
        }
        BlockPos pos = this.m_58899_();
        ItemStack itemstack = this.m_272036_();
        if (!itemstack.m_41619_()) {
            this.m_272108_();
            // The drop is placed 0.5, 1.01, 0.5 from the block position, jittered by 0.7 using the
            // level's random source.
            Vec3 dropPos = Vec3.m_272021_(pos, 0.5, 1.01, 0.5).m_272010_(this.f_58857_.f_46441_, 0.7f);
            // itemstack was read before m_272108_ ran, so the drop holds what was in the slot.
            itemstack = itemstack.m_41777_();
            ItemEntity itemEntity = new ItemEntity(this.f_58857_, dropPos.m_7096_(), dropPos.m_7098_(), dropPos.m_7094_(), itemstack);
            itemEntity.m_32060_();
            this.f_58857_.m_7967_(itemEntity);
        }
    }

    /**
     * A static entry point in the shape of a block entity ticker that forwards to the private tick
     * of the given entity.
     */
    public static void playRecordTick(Level level, BlockPos pos, BlockState state, GlobalJukeboxBlockEntity blockEntity) {
        blockEntity.tick(level, pos, state);
    }
}
