/*
 * Checks the masterpiece item, which hangs a painting of the variant stored on the stack. Every
 * test builds its own 5x5 stone wall through `wall()` and clicks it with `use`, without sneaking.
 * It then finds the resulting paintings or dropped items with `around`, a box search centred on
 * the wall. The level and one player are set up once for the class, and tests keep apart only
 * because each wall sits at a different x.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.entity.PaintingDuck;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** A masterpiece hangs a painting of its stored variant on a wall; the painting keeps the stack and only players break it. */
class MasterpieceItemTest {
    private static final ResourceLocation CHOPPED_CHIN = new ResourceLocation("gooptech", "chopped_chin"); // 1x1 blocks
    /**
     * Number of walls built so far; each call to wall() raises it, which moves the next wall 100
     * blocks further along x.
     */
    private static int walls;
    private static ServerLevel level;
    private static ServerPlayer player;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        level = Launcher.startServer().m_129783_();
        player = Launcher.join("Painter", 0, 64, 0);
    }

    /** A fresh 5x5 stone wall in the plane z = 0, far from the others; returns its centre. */
    private static BlockPos wall() {
        // The first wall is centred at x = 1000, the next at 1100, and so on, far enough apart
        // that the 7-block search boxes never overlap.
        int x = 1000 + 100 * walls++;
        for (int dx = -2; dx <= 2; dx++) {
            // Each block of the wall is set one at a time with flag 3 across the 5x5 square
            // x-2..x+2 by 62..66 at z = 0.
            for (int dy = -2; dy <= 2; dy++) level.m_7731_(new BlockPos(x + dx, 64 + dy, 0), Blocks.f_50652_.m_49966_(), 3);
        }
        return new BlockPos(x, 64, 0);
    }

    private static ItemStack masterpiece(int count) {
        // Every masterpiece built by this helper carries the 1x1 "chopped_chin" variant, and count
        // sets its stack size.
        return GTItems.MASTERPIECE.get().putPaintingVariantId(new ItemStack(GTItems.MASTERPIECE.get(), count), CHOPPED_CHIN);
    }

    private static InteractionResult use(ItemStack stack, BlockPos pos, Direction face) {
        return stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, face, false));
    }

    private static List<Entity> around(BlockPos pos, Class<?> type) {
        // The box runs from 3 below to 4 above each coordinate of pos, so it covers the whole 5x5
        // wall and also z = -1, where paintings hang in front of a north face.
        return level.m_6249_(null, new AABB(pos.m_123341_() - 3, pos.m_123342_() - 3, pos.m_123343_() - 3, pos.m_123341_() + 4, pos.m_123342_() + 4, pos.m_123343_() + 4), type::isInstance);
    }

    @Test
    void hangsAPaintingThatKeepsTheStackAndOnlyAPlayerBreaks() {
        BlockPos wall = wall();
        ItemStack stack = masterpiece(2);

        // The stack starts at 2, so one successful hang should leave 1; the removed item is then
        // kept by the painting instead of being lost.
        assertEquals(InteractionResult.CONSUME, use(stack, wall, Direction.NORTH));

        assertEquals(1, stack.m_41613_());
        Painting painting = (Painting) around(wall, Painting.class).get(0);
        assertEquals(CHOPPED_CHIN, painting.m_28554_().m_203543_().orElseThrow().m_135782_());
        // Clicking the north face hangs the painting in the block just north of the clicked one,
        // at z = -1.
        assertEquals(wall.m_121945_(Direction.NORTH), painting.m_31748_());
        // The painting is cast to PaintingDuck to read the stack it keeps, which must be a single
        // masterpiece carrying the same variant.
        ItemStack kept = ((PaintingDuck) painting).gooptech$getPaintingStack();
        assertEquals(1, kept.m_41613_());
        assertEquals(CHOPPED_CHIN, GTItems.MASTERPIECE.get().getPaintingVariantId(kept).orElseThrow());
        assertEquals(CHOPPED_CHIN, GTItems.MASTERPIECE.get().getPaintingVariantId(painting.m_142340_()).orElseThrow(), "picking gives the variant");

        Holder<DamageType> type = Holder.m_205709_(new DamageType("generic", 0f));
        // This damage source has no entity behind it, so the hit returns false and the painting
        // stays in the world.
        assertFalse(painting.m_6469_(new DamageSource(type), 1f), "not broken by a stray hit");
        assertFalse(painting.m_213877_());
        // The same damage type, but now with the player as both entities, breaks the painting.
        assertTrue(painting.m_6469_(new DamageSource(type, player, player), 1f));
        assertTrue(painting.m_213877_());
        ItemEntity drop = (ItemEntity) around(wall, ItemEntity.class).get(0);
        // The dropped item is checked for the stored variant, which a plain painting item would
        // not have.
        assertEquals(CHOPPED_CHIN, GTItems.MASTERPIECE.get().getPaintingVariantId(drop.m_32055_()).orElseThrow(), "drops the masterpiece, not a plain painting");
    }

    @Test
    void theStackIsSavedWithThePainting() {
        BlockPos wall = wall();
        use(masterpiece(1), wall, Direction.NORTH);
        Painting painting = (Painting) around(wall, Painting.class).get(0);
        CompoundTag saved = new CompoundTag();
        // The painting is written to NBT and then read into a new Painting, to show that the kept
        // stack survives saving and loading.
        painting.m_7380_(saved);

        Painting loaded = new Painting(level, painting.m_31748_(), Direction.NORTH, painting.m_28554_());
        loaded.m_7378_(saved);

        assertEquals(CHOPPED_CHIN, GTItems.MASTERPIECE.get().getPaintingVariantId(((PaintingDuck) loaded).gooptech$getPaintingStack()).orElseThrow());
    }

    @Test
    void aBiggerPaintingMovesAsideFromAnotherButStillCoversTheClickedBlock() {
        BlockPos wall = wall();
        use(masterpiece(1), wall, Direction.NORTH);
        Painting first = (Painting) around(wall, Painting.class).get(0);
        // "fried" is 2x2, so its placement has to be worked out around the 1x1 painting that
        // already hangs at the wall's centre.
        ResourceLocation fried = new ResourceLocation("gooptech", "fried"); // 2x2 blocks
        BlockPos east = wall.m_121945_(Direction.EAST);

        use(GTItems.MASTERPIECE.get().putPaintingVariantId(new ItemStack(GTItems.MASTERPIECE.get()), fried), east, Direction.NORTH);

        Painting second = (Painting) around(wall, Painting.class).stream().filter(p -> p != first).findFirst().orElseThrow();
        assertEquals(fried, second.m_28554_().m_203543_().orElseThrow().m_135782_());
        assertFalse(first.m_20191_().m_82381_(second.m_20191_()), "does not overlap the first");
        // This box is the single block in front of the clicked block's north face (z from -1 to
        // 0), which the shifted 2x2 painting must still reach.
        assertTrue(second.m_20191_().m_82381_(new AABB(east.m_123341_(), east.m_123342_(), -1, east.m_123341_() + 1, east.m_123342_() + 1, 0)), "covers the clicked block");
    }

    @Test
    void failsWithoutAVariantOrOnAFloorAndHangsNothingWithoutAWall() {
        BlockPos wall = wall();
        // A masterpiece with no stored variant fails outright.
        assertEquals(InteractionResult.FAIL, use(new ItemStack(GTItems.MASTERPIECE.get()), wall, Direction.NORTH), "no variant");
        // Clicking the top face fails, because paintings go only on walls.
        assertEquals(InteractionResult.FAIL, use(masterpiece(1), wall, Direction.UP), "floors and ceilings");
        ItemStack stack = masterpiece(1);
        // At y = 200 there is no wall, so nothing hangs. The result is still CONSUME, but the
        // stack stays at 1 because no painting took an item.
        assertEquals(InteractionResult.CONSUME, use(stack, new BlockPos(wall.m_123341_(), 200, 0), Direction.NORTH), "no wall behind");
        assertEquals(1, stack.m_41613_());
        assertTrue(around(wall, Painting.class).isEmpty());
        assertNotNull(level);
    }
}
