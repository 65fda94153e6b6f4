package dalmenex.gooptech.item;

import dalmenex.gooptech.entity.PaintingDuck;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * An item that carries a painting variant id in its tag and places a painting of that variant,
 * shifted to the nearest free spot when the clicked spot is blocked.
 */
public class MasterpieceItem extends Item {
    public static final String PAINTING_VARIANT_KEY = "PaintingVariant";

    public MasterpieceItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Direction clickedFace = context.m_43719_();
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();
        // The painting occupies the block in front of the clicked face, not the clicked block
        // itself.
        BlockPos pos = context.m_8083_().m_121945_(clickedFace);
        Holder<PaintingVariant> variant = this.getPaintingVariant(stack, level.m_9598_()).orElse(null);

        // Paintings only hang on horizontal faces, so clicks on the top or bottom face fail, as do
        // stacks with no variant or an unknown one.
        if (variant == null
                || clickedFace.m_122434_().m_122478_()
                || player != null && !player.m_36204_(pos, clickedFace, stack)) {
            return InteractionResult.FAIL;
        }
        BlockPos targetBlock = getValidPosition(level, pos, clickedFace, variant.get());
        if (targetBlock == null) {
            // No free spot was found, so the click is consumed without placing anything and the
            // stack is left as is.
            return InteractionResult.CONSUME;
        }
        Painting painting = new Painting(level, targetBlock, clickedFace, variant);
        if (painting.m_7088_()) {
            // Only the server spawns the entity; the client still shrinks its copy of the stack so
            // the hand updates at once.
            if (!level.f_46443_) {
                painting.m_7084_();
                level.m_220400_(player, GameEvent.f_157810_, painting.m_20182_());
                level.m_7967_(painting);
                ((PaintingDuck)painting).gooptech$setPaintingStack(stack.m_255036_(1));
            }
            // This runs after the one-item copy was taken, so the entity keeps a stack of one with
            // the same tag.
            stack.m_41774_(1);
            return InteractionResult.m_19078_(level.m_5776_());
        }

        return InteractionResult.CONSUME;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Without a level there is no registry access to look up the variant, so only the base
        // tooltip is shown.
        if (level == null) return;
        this.getPaintingVariant(stack, level.m_9598_()).ifPresent(holder -> 
            holder.m_203543_().ifPresent(key -> {
                Component title = Component.m_237115_(key.m_135782_().m_269108_("painting", "title"));
                Component dimensions = Component.m_237110_(
                    "painting.dimensions",
                    Mth.m_184652_(holder.get().m_218908_(), 16),
                    Mth.m_184652_(holder.get().m_218909_(), 16));
                Component description = Component.m_237110_("gooptech.masterpiece.description", title, dimensions)
                        .m_130940_(ChatFormatting.GRAY);
                tooltip.add(description);
            }));
    }

    /**
     * Sets or removes a painting variant to a masterpiece
     * 
     * @param stack the stack to set the variant
     * @param variantId the variant to set, null to remove
     * @return the stack
     */
    public ItemStack putPaintingVariantId(ItemStack stack, @Nullable ResourceLocation variantId) {
        // The id is stored as a string so it can be parsed back with the same method on read.
        if (variantId != null) {
            CompoundTag compoundTag = stack.m_41784_();
            compoundTag.m_128359_(PAINTING_VARIANT_KEY, variantId.toString());
        } else {
            stack.m_41749_(PAINTING_VARIANT_KEY);
        }
        return stack;
    }

    /**
     * Sets or removes a painting variant to a masterpiece
     * 
     * @param stack the stack to set the variant
     * @param variant the variant to set, null to remove
     * @return the stack
     * @see {@link #putPaintingVariantId}
     */
    public ItemStack putPaintingVariant(ItemStack stack, @Nullable Holder<PaintingVariant> variant) {
        if (variant != null) {
            // A direct holder with no registry key has no id, so it clears the variant instead of
            // storing one.
            return putPaintingVariantId(stack, variant.m_203543_().map(ResourceKey::m_135782_).orElse(null));
        } else {
            return putPaintingVariantId(stack, null);
        }
    }

    /**
     * @param stack the stack to read the variant from
     * @return the id of the stack's painting variant, if it has one
     */
    public Optional<ResourceLocation> getPaintingVariantId(ItemStack stack) {
        CompoundTag compoundTag = stack.m_41783_();
        // Tag type 8 is a string; an entry of any other type is treated as if no variant were set.
        if (compoundTag != null && compoundTag.m_128425_(PAINTING_VARIANT_KEY, 8)) {
            // An unparsable id yields an empty result rather than throwing.
            return Optional.ofNullable(ResourceLocation.m_135820_(compoundTag.m_128461_(PAINTING_VARIANT_KEY)));
        } else {
            return Optional.empty();
        }
    }

    /**
     * @param stack the stack to read the variant from
     * @param registryAccess access for retrieving the painting variant holder
     * @return the holder for the stack's painting variant
     * @see {@link #getPaintingVariantId}
     */
    public Optional<Holder<PaintingVariant>> getPaintingVariant(ItemStack stack, RegistryAccess registryAccess) {
        return this.getPaintingVariantId(stack).flatMap(location -> 
            registryAccess.m_175515_(Registries.f_256836_)
                .m_203636_(ResourceKey.m_135785_(Registries.f_256836_, location)));
    }

    /**
     * Attempts to find a valid position for a Painting position that avoid collision and is closest to the clickPos.
     * 
     * @param level the level
     * @param clickPos the position at the blockface the attempt is being clicked on
     * @param clickedFace the clicked face
     * @param variant the painting variant to be placed
     * @return if a valid position is found, the position to place the painting, otherwise null
     */
    @Nullable
    public static BlockPos getValidPosition(Level level, BlockPos clickPos, Direction clickedFace, PaintingVariant variant) {
        BlockPos.MutableBlockPos checkPos = clickPos.m_122032_();
        Direction rightDir = clickedFace.m_122428_();
        int width = Mth.m_184652_(variant.m_218908_(), 16);
        int height = Mth.m_184652_(variant.m_218909_(), 16);
        // Splits the painting's block size around its anchor; for height 3 the anchor has one row
        // above and one below, and for height 2 one above and none below.
        int topPos = height / 2;
        int bottomPos = (height - 1) / 2;
        int rightPos = width / 2;
        int leftPos = (width - 1) / 2;
        // The margin is the empty space between the block-rounded size and the real pixel size on
        // each side, so the search box hugs the real painting.
        double widthMargin = ((double) width - (double) variant.m_218908_() / 16D) / 2D;
        double heightMargin = ((double) height - (double) variant.m_218909_() / 16D) / 2D;

        // center of clickPos shifted back half a block along each axis
        Vec3 pixelPos = clickPos.m_252807_()
            .m_82549_(Vec3.m_82528_(rightDir.m_122436_()).m_82490_(-0.5))
            .m_82549_(Vec3.m_82528_(Direction.UP.m_122436_()).m_82490_(-0.5))
            .m_82549_(Vec3.m_82528_(clickedFace.m_122436_()).m_82490_(-0.5));
        // Together with the top offset this box spans every spot a painting of this size could
        // cover while still touching clickPos.
        Vec3 bottomOffset = Vec3.f_82478_
            .m_82549_(Vec3.m_82528_(rightDir.m_122436_()).m_82490_(-width + 1D + widthMargin))
            .m_82549_(Vec3.m_82528_(Direction.UP.m_122436_()).m_82490_(-height + 1D + heightMargin));
        Vec3 topOffset =  Vec3.f_82478_
            .m_82549_(Vec3.m_82528_(rightDir.m_122436_()).m_82490_(width - widthMargin))
            .m_82549_(Vec3.m_82528_(Direction.UP.m_122436_()).m_82490_(height - heightMargin))
            .m_82549_(Vec3.m_82528_(clickedFace.m_122436_()).m_82490_(1D / 16D));
        AABB clickBB = new AABB(pixelPos.m_82549_(bottomOffset), pixelPos.m_82549_(topOffset));

        // collect block colliders and hanging entities in the search area
        Stream<AABB> entityBoundingBoxes = Stream.concat(
            StreamSupport.stream(level.m_186434_(null, clickBB).spliterator(), false)
                .map(VoxelShape::m_83215_),
            level.m_6249_((Entity) null, clickBB, it -> it instanceof HangingEntity).stream()
                .map(Entity::m_20191_));

        // Each collider is clipped to the search box and reduced to the block positions it
        // touches, giving the set of blocks a painting cannot overlap.
        Set<BlockPos> blockingPositions = entityBoundingBoxes
            .map(clickBB::m_82323_)
            .flatMap(GTUtil::streamBlockPositions)
            .map(BlockPos::m_7949_)
            .collect(Collectors.toSet());

        // for each column, the nearest blocked offsets seen below and above
        int[] downLimit = new int[width * 2 - 1];
        int[] upLimit = new int[width * 2 - 1];
        // The centre column starts with the search range open to a full painting height both ways.
        downLimit[0] = -height;
        upLimit[0] = height;
        // search columns outward from clickPos and keep the valid placement with the smallest manhattan offset
        int bestDist = Integer.MAX_VALUE;
        int bestRight = 0;
        int bestUp = 0;
        for (int right = 0; right < width * 2 - 1; right++) {
            int rightVal = alternateIndex(right); // search the order of 0, 1, -1, 2, -2... so it is centered on clickPos
            // Columns two steps back in the search order lie next to this one on the same side, so
            // their limits carry over; a blocker there can still cut this column.
            downLimit[right] = downLimit[Math.max(0, right-2)];
            upLimit[right] = upLimit[Math.max(0, right-2)];

            // search a vertical line for potential painting positions, recording if the position can be ruled out and how much it can be ruled out by
            for (int up = 0; up < height * 2 - 1; up++) {
                // odd numbers go in the up direction, even numbers in the down direction (including 0)
                // so it goes 0, 1, -1, 2, -2... to still be centered on clickPos
                int upVal = alternateIndex(up);
                // only consider positions that haven't already been ruled out
                if (upVal <= downLimit[right] || upVal >= upLimit[right]) continue; 
                // Each candidate block must be free and have a wall behind it, checked one step
                // against the facing direction.
                checkPos.m_122190_(clickPos).m_122175_(rightDir, rightVal).m_122175_(Direction.UP, upVal);
                // check if any of the positions the painting would occupy are blocked
                if (blockingPositions.contains(checkPos)
                        || !isPositionValid(level, checkPos.m_122173_(clickedFace.m_122424_()), clickedFace)) {
                    // Only the closest blocker on each side is kept, since the search moves
                    // outward from zero.
                    if (upVal >= 0) upLimit[right] = upVal; // positions > 0 are up
                    if (upVal <= 0) downLimit[right] = upVal; // positions < 0 are down
                }
            }
            
            // see if there are any valid positions for the painting somewhere among the current line
            if (right >= width - 1) {
                // Pairs this column with the one on the other side of the window so both edge
                // columns of the painting are bounded.
                int rightAlt = Math.max(0, (width - 1) * 2 - 1 - right);
                int currentUpLimit = Math.min(upLimit[right], upLimit[rightAlt]);
                int currentDownLimit = Math.max(downLimit[right], downLimit[rightAlt]);

                // Needs a clear run of more than height values strictly between the limits, which
                // equals at least height free blocks.
                if (currentUpLimit - currentDownLimit <= height) continue;
                int currentRight = rightVal > 0 ? rightVal - rightPos : rightVal + leftPos;
                // Moves the anchor only as far as needed to clear the nearer blocker, and stays at
                // zero when there is room both ways.
                int currentUp = Math.min(currentUpLimit - 1 - topPos, 0) + Math.max(currentDownLimit + 1 + bottomPos, 0);
                int currentDist = Math.abs(currentRight) + Math.abs(currentUp);
                if (currentDist < bestDist) {
                    bestDist = currentDist;
                    bestRight = currentRight;
                    bestUp = currentUp;
                }
            }
        }

        // The maximum value stays only if no column had room.
        if (bestDist != Integer.MAX_VALUE) {
            return checkPos.m_122190_(clickPos)
                .m_122175_(rightDir, bestRight)
                .m_122175_(Direction.UP, bestUp)
                .m_7949_();
        } else {
            return null;
        }
    }

    /**
     * Returns the i'th term in the sequence {@code 0, 1, -1, 2, -2, 3, -3, ...}
     */
    private static int alternateIndex(int i) {
        // Even indices map to zero or negative values and odd ones to positive, for example 3
        // gives 2 and 4 gives -2.
        return i % 2 == 0 ? -(i / 2) : (i / 2) + 1;
    }

    /**
     * Whether the block at {@code blockPos} can hold a painting facing {@code facing}.
     */
    public static boolean isPositionValid(Level level, BlockPos blockPos, Direction facing) {
        BlockState blockState = level.m_8055_(blockPos);
        // A wall works if its face is sturdy, the block is solid, or it is a diode such as a
        // repeater.
        return Block.m_49863_(level, blockPos, facing) || blockState.m_280296_() || DiodeBlock.m_52586_(blockState);
    }
}
