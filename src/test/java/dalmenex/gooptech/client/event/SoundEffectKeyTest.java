/*
 * Checks the sound-effect key from both ends. A press sends a PlaySoundEffectActionPacket to the
 * server and starts the sound on the client. A StartSoundEffectEvent posted on the CustomRecords
 * bus is rewritten by the mod's handlers before the effect plays. The start helper posts such an
 * event for the local player and returns it, so each test reads the effect and seed the handlers
 * left in it.
 */
package dalmenex.gooptech.client.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import dalmenex.customrecords.CustomRecords;
import dalmenex.customrecords.client.sound.StartSoundEffectEvent;
import dalmenex.customrecords.client.util.ClientActiveSoundsManager;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlaySoundEffectActionPacket;
import dalmenex.gooptech.item.SoundEffectActionButtonItem.ActionType;
import dalmenex.gooptech.sound.GTSoundEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;

/** The sound-effect key ([ by default) and the client's rewrite of the sound effect before it starts. */
class SoundEffectKeyTest extends ClientTest {
    /**
     * A customrecords sound id that serves both as the button's stored effect and as the case the
     * rewriting handlers must leave alone.
     */
    private static final ResourceLocation BONK = new ResourceLocation("customrecords", "bonk");

    @Test
    void pressingTheKeyPlaysTheKeyPressButtonHereAndAtTheServer() {
        var item = GTItems.KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get();
        ItemStack mine = item.putSoundEffectId(new ItemStack(item), BONK);
        // Both sides hold the button in slot 3, since the packet's InventorySlot(3) has to find it
        // on the server as well as on the client.
        localPlayer().m_150109_().m_6836_(3, mine);
        me.m_150109_().m_6836_(3, mine.m_41777_()); // the server's copy of the inventory
        // Packets from earlier tests stay in this list, so only its growth from this count is
        // checked.
        int sent = GTPacketHandler.INSTANCE.received(me).size();

        tick();
        assertEquals(sent, GTPacketHandler.INSTANCE.received(me).size(), "no press, nothing sent");

        // Key 91 is pressed without rebinding, so this relies on the default binding still being
        // in place.
        KeyMapping.m_90835_(InputConstants.Type.KEYSYM.m_84895_(91));
        tick();

        List<Object> received = GTPacketHandler.INSTANCE.received(me);
        // The newest packet is taken, as the list also holds everything received before.
        var packet = (PlaySoundEffectActionPacket) received.get(received.size() - 1);
        assertEquals(ActionType.KEY_PRESS, packet.actionType());
        assertEquals(new SlotReference.InventorySlot(3), packet.slotReference());
        // The sound started on the client is found under a tuple of the server player's identifier
        // and slot 3.
        SoundInstance playing = ClientActiveSoundsManager.ACTIVE_PLAYER_SOUND_EFFECTS.get(new Tuple<>(me.m_20148_(), new SlotReference.InventorySlot(3)));
        assertEquals(BONK, playing.m_7904_(), "the own press is heard here, unattenuated");
        assertEquals(SoundInstance.Attenuation.NONE, playing.m_7438_());
        assertTrue(Minecraft.m_91087_().m_91106_().m_120403_(playing));
        assertTrue(SoundEffectButtonItem.isPressed(localPlayer().m_150109_().m_8020_(3)), "the client shows the button pressed at once");
    }

    /**
     * Posting runs the rewriting handlers on the event, and the same object is returned so callers
     * can read what they changed.
     */
    static StartSoundEffectEvent start(ResourceLocation sound, long seed) {
        StartSoundEffectEvent event = new StartSoundEffectEvent(localPlayer(), SoundEvent.m_262824_(sound), SoundSource.PLAYERS, seed, false);
        CustomRecords.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void theRandomEffectBecomesOneEffectOfTheListChosenByTheSeed() {
        // Two events with the same seed 42 must end with the same effect and the same new seed, as
        // every client rewrites on its own.
        StartSoundEffectEvent first = start(GTSoundEvents.SOUND_EFFECT_RANDOM.get().m_11660_(), 42);
        StartSoundEffectEvent again = start(GTSoundEvents.SOUND_EFFECT_RANDOM.get().m_11660_(), 42);

        assertTrue(GTSoundEvents.SOUND_EFFECTS.stream().anyMatch(sound -> sound.get() == first.getSoundEffect()));
        assertEquals(first.getSoundEffect(), again.getSoundEffect(), "every client picks the same effect");
        assertEquals(first.getRandomSeed(), again.getRandomSeed());
        assertNotEquals(42, first.getRandomSeed(), "the chosen effect plays with the next seed");
        // Fifty seeds, 0 to 49, are tried and the distinct effects counted; more than ten distinct
        // picks rules out a choice that ignores the seed or barely uses it.
        long picks = java.util.stream.LongStream.range(0, 50).mapToObj(seed -> start(GTSoundEvents.SOUND_EFFECT_RANDOM.get().m_11660_(), seed).getSoundEffect()).distinct().count();
        assertTrue(picks > 10, "different seeds pick different effects: " + picks);
    }

    @Test
    void markZuckerbergGetsAFreshSeedAndOtherEffectsAreLeftAlone() {
        // This effect keeps its id and only its seed changes, while the plain BONK effect comes
        // out with both id and seed unchanged.
        StartSoundEffectEvent mark = start(GTSoundEvents.SOUND_EFFECT_MARK_ZUCKERBERG.get().m_11660_(), 7);
        assertNotEquals(7, mark.getRandomSeed());
        assertEquals(GTSoundEvents.SOUND_EFFECT_MARK_ZUCKERBERG.get().m_11660_(), mark.getSoundEffect().m_11660_());

        StartSoundEffectEvent bonk = start(BONK, 7);
        assertEquals(BONK, bonk.getSoundEffect().m_11660_());
        assertEquals(7, bonk.getRandomSeed());
    }
}
