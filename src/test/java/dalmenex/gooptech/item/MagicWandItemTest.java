/*
 * Checks the magic wand item on a live dedicated server that is started once for the class. Each
 * test builds a wand stack through the `wand` helper and gives it a loot table, optional commands
 * and an optional cooldown. It then drives the wand in one of two ways: `use` is the plain
 * right-click, and `useOn` is a click on a block with a sneaking flag. The only command used is
 * "align", and the tests watch the player's x and z coordinates to tell whether it ran.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** The magic wand puts its loot table into a container when used sneaking on it, and otherwise runs its commands, then cools down. */
class MagicWandItemTest {
    /**
     * The one loot table every wand carries; the container tests compare a block's stored
     * "LootTable" string with this id's toString().
     */
    private static final ResourceLocation TABLE = new ResourceLocation("gooptech", "loot/tier_1_common");
    private static ServerLevel level;
    /**
     * Counter for player names, so that each test joins a new player ("Wizard1", "Wizard2", ...)
     * instead of reusing one whose cooldowns or position earlier tests changed.
     */
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        // The level the server returns here is shared by every test, so each test places its
        // blocks at its own coordinates (50, 60, 70) to keep them apart.
        level = Launcher.startServer().m_129783_();
    }

    private static ServerPlayer player(double x, double z) {
        return Launcher.join("Wizard" + ++players, x, 64, z);
    }

    private static ItemStack wand(List<String> commands, Integer cooldown) {
        ItemStack wand = new ItemStack(GTItems.MAGIC_WAND.get());
        MagicWandItem.setLootTable(wand, TABLE);
        // An empty list skips setCommands entirely, so the wand then has no commands stored at
        // all, which is what makes the PASS cases hold.
        if (!commands.isEmpty()) MagicWandItem.setCommands(wand, commands);
        // Null is passed through as is; the container tests use null, and only the command tests
        // give a cooldown of 40.
        ItemAttributes.setCooldown(wand, cooldown);
        return wand;
    }

    private static InteractionResult useOn(ItemStack wand, ServerPlayer player, BlockPos pos, boolean sneaking) {
        // The last UseOnContext argument is the sneaking flag, which decides between setting the
        // loot table and running the commands.
        return wand.m_41720_().onItemUseFirst(wand, new UseOnContext(level, player, InteractionHand.MAIN_HAND, wand, pos, Direction.UP, sneaking));
    }

    private static InteractionResult use(ItemStack wand, ServerPlayer player) {
        // The stack is put in the main hand first, because the use call is given only the hand and
        // not the stack.
        player.m_21008_(InteractionHand.MAIN_HAND, wand);
        return wand.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    @Test
    void runsItsCommandsAsThePlayerThenCoolsDown() {
        ServerPlayer player = player(10.3, 20.9);
        // "align" centres the player on its block, so a run shows up as a change in position: 10.3
        // becomes 10.5 and 20.9 becomes 20.5.
        ItemStack wand = wand(List.of("align"), 40);

        assertEquals(InteractionResult.CONSUME, use(wand, player));
        assertEquals(10.5, player.m_20185_());
        assertEquals(20.5, player.m_20189_());
        assertTrue(player.m_36335_().m_41519_(wand.m_41720_()));

        // The player is moved off-centre to 11.2; a second run would snap it to 11.5, so finding
        // 11.2 afterwards proves the cooldown blocked the commands.
        player.m_6034_(11.2, 64, 20.5);
        assertEquals(InteractionResult.CONSUME, use(wand, player), "still cooling down");
        assertEquals(11.2, player.m_20185_(), "nothing ran");
    }

    @Test
    void sneakingOnAChestSetsItsLootTableOnce() {
        ServerPlayer player = player(0, 0);
        BlockPos pos = new BlockPos(50, 64, 50);
        ChestBlockEntity chest = new ChestBlockEntity(pos, Blocks.f_50652_.m_49966_());
        level.m_151523_(chest);
        // The chest gets 5 items before the wand is used, so that the emptiness check afterwards
        // shows the wand cleared them.
        chest.m_6836_(0, new ItemStack(Items.f_42412_, 5));
        ItemStack wand = wand(List.of("align"), null);

        assertEquals(InteractionResult.SUCCESS, useOn(wand, player, pos, true));
        assertEquals(TABLE.toString(), chest.m_187482_().m_128461_("LootTable"));
        assertTrue(chest.m_7983_(), "the old contents are cleared");
        assertEquals(0.0, player.m_20185_(), "no command ran");

        // The same table applied a second time gives CONSUME, not SUCCESS.
        assertEquals(InteractionResult.CONSUME, useOn(wand, player, pos, true), "already has that table");
    }

    @Test
    void setsTheTableOfSuspiciousBlocksButNotWhenStanding() {
        ServerPlayer player = player(0.2, 0.2);
        BlockPos pos = new BlockPos(60, 64, 60);
        BrushableBlockEntity sand = new BrushableBlockEntity(null, pos, Blocks.f_50652_.m_49966_());
        level.m_151523_(sand);
        ItemStack wand = wand(List.of("align"), null);

        // Without sneaking, the click on the block falls through to the commands: x moves from 0.2
        // to 0.5 and no table is written.
        assertEquals(InteractionResult.CONSUME, useOn(wand, player, pos, false), "not sneaking: runs the commands");
        assertEquals(0.5, player.m_20185_());
        assertFalse(sand.m_187482_().m_128441_("LootTable"));

        assertEquals(InteractionResult.SUCCESS, useOn(wand, player, pos, true));
        assertEquals(TABLE.toString(), sand.m_187482_().m_128461_("LootTable"));
    }

    @Test
    void passesWithoutCommandsOrOnOtherBlocks() {
        ServerPlayer player = player(0, 0);
        // The wand has no commands but does have a cooldown of 40, which shows that a cooldown
        // alone starts nothing.
        ItemStack wand = wand(List.of(), 40);
        assertEquals(InteractionResult.PASS, use(wand, player));
        // Nothing is placed at (70, 64, 70), so even a sneaking click has no container to fill and
        // no commands to run.
        assertEquals(InteractionResult.PASS, useOn(wand, player, new BlockPos(70, 64, 70), true), "no container there, no commands");
        assertFalse(player.m_36335_().m_41519_(wand.m_41720_()), "no cooldown without a run");
    }
}
