/*
 * Checks the bucket interaction on a player named Justin by posting the entity-interact event and
 * then reading the event and the user's inventory. It boots its own server instead of extending
 * PlayTest, so it can join players under exact names; PlayTest's join adds a number to each name.
 * Justin joins once at x 0, and each use call joins a new user at x 1.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.Launcher;

/** A player who uses an empty bucket on Justin (the offline-mode player of that name) gets milk. */
class MilkJustinEventHandlerTest {
    /**
     * Joined once for all tests, so every test interacts with the same Justin.
     */
    private static ServerPlayer justin;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        justin = Launcher.join("Justin", 0, 64, 0);
    }

    /** The player right-clicks the target with the item in the main hand. */
    private static PlayerInteractEvent.EntityInteract use(String name, ItemStack held, Entity target) {
        // A new player per call, so no held stack or inventory carries over from one test to
        // another.
        ServerPlayer player = Launcher.join(name, 1, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void aBucketUsedOnJustinIsFilledWithMilk() {
        PlayerInteractEvent.EntityInteract event = use("Milker", new ItemStack(Items.f_42446_), justin);

        // Canceling with CONSUME is how the handler takes over the click, and the empty bucket in
        // the hand has become milk.
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.CONSUME, event.getCancellationResult());
        assertSame(Items.f_42455_, event.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    @Test
    void oneBucketOfAStackIsFilledAndTheMilkGoesToTheInventory() {
        // From a stack of 3, only one bucket is filled: the hand keeps 2 empty buckets, and the
        // milk goes into the inventory instead of replacing them.
        PlayerInteractEvent.EntityInteract event = use("StackMilker", new ItemStack(Items.f_42446_, 3), justin);

        assertEquals(2, event.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(event.getEntity().m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == Items.f_42455_));
    }

    @Test
    void onlyJustinAndOnlyAnEmptyBucket() {
        // A name that differs only by a trailing letter must not match.
        ServerPlayer notJustin = Launcher.join("Justine", 2, 64, 0);
        PlayerInteractEvent.EntityInteract other = use("WrongTarget", new ItemStack(Items.f_42446_), notJustin);
        assertFalse(other.isCanceled());
        assertSame(Items.f_42446_, other.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_41720_());

        // A bucket already full of milk, used on Justin, is left alone, and the event stays
        // uncanceled.
        PlayerInteractEvent.EntityInteract full = use("FullBucket", new ItemStack(Items.f_42455_), justin);
        assertFalse(full.isCanceled());
        assertSame(Items.f_42455_, full.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }
}
