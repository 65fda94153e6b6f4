/*
 * Block that holds a record item inside a GlobalJukeboxBlockEntity. The HAS_RECORD state property
 * chooses between ejecting and inserting on use, and decides whether a ticker runs. Inserting
 * happens on the non-client side with a copy of the held stack, while ejecting is delegated to
 * popOutRecord(). Both output methods read the block entity: one gives 15 while its record plays,
 * and the other gives a value taken from the record.
 */
package dalmenex.gooptech.block;

import dalmenex.customrecords.item.CustomRecordItem;
import dalmenex.customrecords.sound.MusicTrack;
import dalmenex.gooptech.block.entity.GTBlockEntityTypes;
import dalmenex.gooptech.block.entity.GlobalJukeboxBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class GlobalJukeboxBlock extends BaseEntityBlock {
    public static final BooleanProperty HAS_RECORD = JukeboxBlock.f_54254_;

    public GlobalJukeboxBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts empty. This works only because m_7926_ adds HAS_RECORD to the
        // state definition.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HAS_RECORD, false));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        super.m_6402_(level, pos, state, placer, itemStack);
        CompoundTag compoundtag = BlockItem.m_186336_(itemStack);
        // If the placed item carries block entity data with a RecordItem entry, the state is set
        // to HAS_RECORD true at once, so m_142354_ supplies a ticker.
        if (compoundtag != null && compoundtag.m_128441_("RecordItem")) {
            level.m_7731_(pos, state.m_61124_(HAS_RECORD, true), 2);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // When the block is occupied, using it ejects the record whatever the player holds, but it
        // passes if the block entity is missing.
        if (state.m_61143_(HAS_RECORD)) {
            if (level.m_7702_(pos) instanceof GlobalJukeboxBlockEntity blockEntity) {
                blockEntity.popOutRecord();
                return InteractionResult.m_19078_(level.f_46443_);
            } else {
                return InteractionResult.PASS;
            }
        } else {
            ItemStack itemstack = player.m_21120_(hand);
            // When the block is empty, only RecordItem stacks are accepted, and anything else
            // passes.
            if (!(itemstack.m_41720_() instanceof RecordItem)) {
                return InteractionResult.PASS;
            } else {
                if (!level.m_5776_()) {
                    if (level.m_7702_(pos) instanceof GlobalJukeboxBlockEntity blockEntity) {
                        // The block entity gets the stack from m_41777_ rather than the held one,
                        // because the held stack is then reduced by m_41774_(1) unless the
                        // player's f_35937_ ability flag is set.
                        blockEntity.m_272287_(itemstack.m_41777_());
                        level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, state));
                    }
    
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
    
                    player.m_36220_(Stats.f_12965_);
                }
    
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // This runs only when the block becomes a different block. A state-only change, such as
        // HAS_RECORD flipping, keeps the record inside and also skips super.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof GlobalJukeboxBlockEntity blockEntity) {
                blockEntity.popOutRecord();
            }

            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GlobalJukeboxBlockEntity(pos, state);
    }

    public boolean m_7899_(BlockState state) {
        return true;
    }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Returns 15 while isRecordPlaying() is true, and 0 otherwise, including when no matching
        // block entity exists.
        if (level.m_7702_(pos) instanceof GlobalJukeboxBlockEntity blockEntity && blockEntity.isRecordPlaying()) {
            return 15;
        }
        return 0;
    }

    public boolean m_7278_(BlockState state) {
        return true;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        if (level.m_7702_(pos) instanceof GlobalJukeboxBlockEntity blockEntity) {
            ItemStack stack = blockEntity.m_272036_();
            Item item = stack.m_41720_();
            // Custom records are checked first and use the resolved track's analogOutput,
            // returning 0 when getMusicTrack returns null.
            if (item instanceof CustomRecordItem<?> customRecordItem) {
                Holder.Reference<? extends MusicTrack> track = customRecordItem.getMusicTrack(stack, level);
                if (track == null) return 0;
                return track.get().analogOutput();
            }
            // Plain records report m_43049_(), and any other stack falls through to 0.
            if (item instanceof RecordItem recordItem) {
                return recordItem.m_43049_();
            }
        }
        return 0;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HAS_RECORD);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Empty blocks get no ticker, so playRecordTick runs only while HAS_RECORD is true.
        return state.m_61143_(HAS_RECORD) ? m_152132_(
            blockEntityType,
            GTBlockEntityTypes.GLOBAL_JUKEBOX.get(),
            (tickerLevel, pos, tickerState, blockEntity) -> GlobalJukeboxBlockEntity.playRecordTick(tickerLevel, pos, tickerState, blockEntity)
        ) : null;
    }
}
