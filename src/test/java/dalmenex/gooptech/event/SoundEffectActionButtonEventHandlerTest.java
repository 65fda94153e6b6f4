/*
 * Checks sound-effect action buttons by playing the host's part of each action, then reading the
 * packets each player's client was sent. The button helper puts a button carrying one sound into
 * inventory slot 0. The heard helpers filter a listener's received packets by type and by the
 * source player's UUID. Players in different tests join thousands of blocks apart, so a
 * range-limited sound from one test cannot reach another test's listeners.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.network.StopSoundEffectPacket;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.SoundEffectActionButtonItem;
import dalmenex.gooptech.item.SoundEffectActionButtonItem.ActionType;
import dalmenex.gooptech.network.ActivateSoundEffectActionButtonPacket;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlayDeathSoundEffectActionPacket;
import dalmenex.gooptech.network.PlaySoundEffectActionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerFlyableFallEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegistryObject;

/** Sound-effect action buttons: the host's actions (death, kill, login, logout, fall, eat, tick, key press) and the sound packets each player's client received. */
class SoundEffectActionButtonEventHandlerTest extends PlayTest {
    /**
     * Every sound-bearing button in these tests carries this sound, and packets are checked for it
     * by its location.
     */
    private static final ResourceLocation SOUND = new ResourceLocation("gooptech", "sound_effect.random");

    /** Puts a button with the sound into inventory slot 0 of the player. */
    static <T extends Item> ItemStack button(ServerPlayer player, RegistryObject<T> item) {
        // The cast needs every button item to be a SoundEffectButtonItem. Slot 0 is overwritten,
        // so a later call replaces the earlier button, as the login and fall tests rely on.
        ItemStack stack = ((SoundEffectButtonItem) item.get()).putSoundEffectId(new ItemStack(item.get()), SOUND);
        player.m_150109_().m_6836_(0, stack);
        return stack;
    }

    /** The sound packets of that type about the source player that the listener's client received. */
    static <P> List<P> heard(ServerPlayer listener, Class<P> type, ServerPlayer source) {
        // Anything that is not a PlaySoundEffectActionPacket is cast to the death packet, so the
        // type passed in must be one of these two.
        return GTPacketHandler.INSTANCE.received(listener).stream().filter(type::isInstance).map(type::cast)
                .filter(p -> source.m_20148_().equals(p instanceof PlaySoundEffectActionPacket s ? s.playerId() : ((PlayDeathSoundEffectActionPacket) p).playerId()))
                .toList();
    }

    static List<PlaySoundEffectActionPacket> heard(ServerPlayer listener, ServerPlayer source) {
        return heard(listener, PlaySoundEffectActionPacket.class, source);
    }

    @Test
    void aDeathIsHeardByEveryoneAndTheKillNearbyOnly() {
        // Seen from the victim at 1000, the killer is 3 blocks away, the bystander 40 and Faraway
        // 200.
        ServerPlayer victim = join("Victim", 1000, 64, 0);
        ServerPlayer killer = join("Killer", 1003, 64, 0);
        ServerPlayer near = join("Bystander", 1040, 64, 0);
        ServerPlayer far = join("Faraway", 1200, 64, 0);
        ItemStack deathButton = button(victim, GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON);
        ItemStack killButton = button(killer, GTItems.KILL_SOUND_EFFECT_ACTION_BUTTON);

        // One hit of 1000 from the killer is both the victim's death and the killer's kill.
        victim.m_6469_(hitBy(killer), 1000);

        for (ServerPlayer listener : List.of(victim, killer, near, far)) {
            // The death packet reaches all four listeners, even Faraway at 200 blocks, though it
            // is not marked global.
            List<PlayDeathSoundEffectActionPacket> death = heard(listener, PlayDeathSoundEffectActionPacket.class, victim);
            assertEquals(1, death.size());
            assertEquals(new SlotReference.InventorySlot(0), death.get(0).slotReference());
            assertEquals(SOUND, death.get(0).soundEffect().m_11660_());
            assertFalse(death.get(0).isGlobal());
        }
        // Seen from the killer at 1003, the bystander is 37 blocks away and Faraway 197.
        List<PlaySoundEffectActionPacket> kill = heard(near, killer);
        assertEquals(1, kill.size());
        assertEquals(ActionType.KILL, kill.get(0).actionType());
        assertEquals(SOUND, kill.get(0).soundEffect().m_11660_());
        assertTrue(heard(far, killer).isEmpty(), "a kill is heard within 64 blocks only");
        assertTrue(SoundEffectButtonItem.isPressed(killButton));
        assertFalse(SoundEffectButtonItem.isPressed(deathButton), "the death button is not pressed");
        assertTrue(heard(near, victim).isEmpty(), "the victim has no kill button");
    }

    @Test
    void loginAndLogoutAreHeardByEveryoneAndLogoutTravelsAsLogin() {
        // The two players are 6000 blocks apart, so a packet reaching the listener can only come
        // from a global send.
        ServerPlayer far = join("Listener", -3000, 64, 0);
        ServerPlayer player = join("Greeter", 3000, 64, 0);
        button(player, GTItems.LOGIN_SOUND_EFFECT_ACTION_BUTTON);

        post(new PlayerEvent.PlayerLoggedInEvent(player));

        List<PlaySoundEffectActionPacket> login = heard(far, player);
        assertEquals(1, login.size());
        assertEquals(ActionType.LOGIN, login.get(0).actionType());
        assertTrue(login.get(0).isGlobal());

        ItemStack logoutButton = button(player, GTItems.LOGOUT_SOUND_EFFECT_ACTION_BUTTON);
        // The logout button replaced the login button in slot 0, so the second packet the listener
        // holds comes from the logout.
        Launcher.leave(name(player));

        List<PlaySoundEffectActionPacket> logout = heard(far, player);
        assertEquals(2, logout.size());
        assertEquals(ActionType.LOGIN, logout.get(1).actionType(), "the logout packet carries LOGIN");
        assertTrue(logout.get(1).isGlobal());
        assertFalse(SoundEffectButtonItem.isPressed(logoutButton), "the logout button is not pressed");
    }

    @Test
    void longFallsAndEatingAreHeardNearbyAndTheSoundStopsWhenTheButtonLeaves() {
        ServerPlayer player = join("Faller", 5000, 64, 0);
        ServerPlayer near = join("Catcher", 5010, 64, 0);
        button(player, GTItems.LONG_FALL_SOUND_EFFECT_ACTION_BUTTON);

        post(new LivingFallEvent(player, 3.0F, 1.0F));
        assertTrue(heard(near, player).isEmpty(), "3 blocks is no long fall");
        // A fall just over 3 blocks counts as long, and canceling the event does not stop the
        // sound: this fall and the flyable fall below are the two LONG_FALL packets.
        LivingFallEvent cancelled = new LivingFallEvent(player, 3.5F, 1.0F);
        cancelled.setCanceled(true);
        post(cancelled);
        post(new PlayerFlyableFallEvent(player, 10.0F, 1.0F));
        assertEquals(List.of(ActionType.LONG_FALL, ActionType.LONG_FALL), heard(near, player).stream().map(PlaySoundEffectActionPacket::actionType).toList());

        // The consume button replaces the fall button in slot 0.
        button(player, GTItems.CONSUME_SOUND_EFFECT_ACTION_BUTTON);
        ItemStack food = new ItemStack(GTItems.FRIED_PIKACHU.get());
        // Eating the food sends the third packet the catcher hears.
        food.m_41671_(player.m_9236_(), player);
        assertEquals(ActionType.CONSUME, heard(near, player).get(2).actionType());

        // Once slot 0 is emptied and a server tick ends, the handler finds the button gone and
        // sends a stop packet for this player on the other channel.
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        assertTrue(CRPacketHandler.INSTANCE.received(near).stream()
                .anyMatch(p -> p instanceof StopSoundEffectPacket stop && stop.playerId().equals(player.m_20148_())));
    }

    @Test
    void theRandomButtonSoundsNowAndThenAsTicksPass() {
        ServerPlayer player = join("Ticker", 7000, 64, 0);
        button(player, GTItems.RANDOM_SOUND_EFFECT_ACTION_BUTTON);

        int ticks = 0;
        // The roll is random, so START ticks are posted until the first packet arrives, with 200
        // 000 ticks as the upper bound.
        while (heard(player, player).isEmpty() && ticks < 200_000) {
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            ticks++;
        }

        assertEquals(ActionType.RANDOM, heard(player, player).get(0).actionType());
        for (int i = 0; i < 20_000; i++) post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertEquals(1, heard(player, player).size(), "only the START phase rolls");
    }

    @Test
    void aKeyPressFromTheClientRunsOnlyAMatchingButtonWithASound() {
        ServerPlayer player = join("Presser", 9000, 64, 0);
        ItemStack keyButton = button(player, GTItems.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON);
        // Slot 1 holds a key-press button with no sound; slot 2 holds a kill button that has the
        // sound.
        player.m_150109_().m_6836_(1, new ItemStack(GTItems.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get()));
        player.m_150109_().m_6836_(2, ((SoundEffectButtonItem) GTItems.KILL_SOUND_EFFECT_ACTION_BUTTON.get())
                .putSoundEffectId(new ItemStack(GTItems.KILL_SOUND_EFFECT_ACTION_BUTTON.get()), SOUND));
        // The presser is both source and listener, so the sound comes back to the presser's own
        // client.
        Supplier<List<PlaySoundEffectActionPacket>> heard = () -> heard(player, player);

        // The client's packet names the slot and the action, and the server handles it as if it
        // came from this player.
        GTPacketHandler.INSTANCE.receive(player, new ActivateSoundEffectActionButtonPacket(new SlotReference.InventorySlot(0), ActionType.KEY_PRESS));
        assertEquals(1, heard.get().size());
        assertEquals(ActionType.KEY_PRESS, heard.get().get(0).actionType());
        assertEquals(new SlotReference.InventorySlot(0), heard.get().get(0).slotReference());
        assertTrue(SoundEffectButtonItem.isPressed(keyButton));

        // Neither press sends a sound: slot 2 holds a button of another action, and slot 1 holds
        // one with no sound.
        GTPacketHandler.INSTANCE.receive(player, new ActivateSoundEffectActionButtonPacket(new SlotReference.InventorySlot(2), ActionType.KEY_PRESS));
        GTPacketHandler.INSTANCE.receive(player, new ActivateSoundEffectActionButtonPacket(new SlotReference.InventorySlot(1), ActionType.KEY_PRESS));
        assertEquals(1, heard.get().size(), "a kill button or a button without a sound sends nothing");
        assertTrue(SoundEffectButtonItem.isPressed(player.m_150109_().m_8020_(1)), "the soundless button is still pressed");
        assertFalse(SoundEffectButtonItem.isPressed(player.m_150109_().m_8020_(2)));
    }
}
