/*
 * Checks what the client plays and stops when gooptech's server-side logic fires, both for global
 * jukebox records and for per-player sound-effect buttons. Each test changes the world or posts a
 * Forge event, then finds the resulting sound in a static map. Records come from
 * ClientActiveSoundsManager, keyed by dimension and position; button effects come from the same
 * manager, keyed by player UUID and slot; sounding hits come from SoundingSoundEffectManager,
 * keyed by player UUID. The client sound manager is then asked whether that instance still plays.
 * Buttons always sit in inventory slot 0, the slot every effect lookup uses.
 */
package dalmenex.gooptech.client.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.customrecords.client.util.ClientActiveSoundsManager;
import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.CustomMusicDiscItem;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.block.GTBlocks;
import dalmenex.gooptech.block.entity.GlobalJukeboxBlockEntity;
import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.client.sound.RemovableEntityBoundSoundInstance;
import dalmenex.gooptech.client.sound.SoundingSoundEffectManager;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import dalmenex.gooptech.tinkers.modifiers.GTModifiers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerFlyableFallEvent;
import net.minecraftforge.registries.RegistryObject;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** What the client plays and stops when the server's sound packets arrive: global records and sound-effect actions. */
class ClientPacketHandlersTest extends ClientTest {
    /**
     * The sound id carried by every button in this class; the assertions compare only ids, never
     * audio.
     */
    private static final ResourceLocation BONK = new ResourceLocation("customrecords", "bonk");

    /**
     * Every jukebox in this class is looked up under the same dimension key, Level.f_46428_,
     * together with its position.
     */
    static SoundInstance recordAt(BlockPos pos) {
        return ClientActiveSoundsManager.ACTIVE_BLOCK_SOUNDS.get(new Tuple<>(Level.f_46428_, pos));
    }

    /**
     * Reports whether the client sound engine still holds this exact instance, which separates a
     * stopped earlier sound from its replacement.
     */
    static boolean playing(SoundInstance sound) {
        return Minecraft.m_91087_().m_91106_().m_120403_(sound);
    }

    @Test
    void aGlobalRecordIsHeardFullyFromAfarUntilItIsTakenOut() {
        // At x = 30000 the jukebox is far from the origin, so the assertions on volume and
        // attenuation carry the "heard from afar" claim.
        BlockPos pos = new BlockPos(30000, 64, 0);
        level.m_7731_(pos, GTBlocks.GLOBAL_JUKEBOX.get().m_49966_(), 3);
        GlobalJukeboxBlockEntity jukebox = (GlobalJukeboxBlockEntity) level.m_7702_(pos);

        // Putting the record into slot 0 of the jukebox is all it takes to start the sound; the
        // test sends no packet of its own.
        jukebox.m_6836_(0, new ItemStack(GTItems.SPONGE_RECORD_12TH_ST_RAG.get()));

        SoundInstance record = recordAt(pos);
        assertEquals(GTItems.SPONGE_RECORD_12TH_ST_RAG.get().m_43051_().m_11660_(), record.m_7904_());
        // Volume 4 with no attenuation makes the record audible at any distance, and the
        // now-playing overlay shows the disc's description.
        assertEquals(4.0F, record.m_7769_());
        assertEquals(SoundInstance.Attenuation.NONE, record.m_7438_(), "heard 30000 blocks away");
        assertTrue(playing(record));
        assertEquals(GTItems.SPONGE_RECORD_12TH_ST_RAG.get().m_43050_().getString(), Minecraft.m_91087_().f_91065_.getNowPlaying().getString());

        // Taking the record out stops the very same instance and removes its entry from the map.
        jukebox.m_8016_(0);
        assertFalse(playing(record));
        assertNull(recordAt(pos));
    }

    @Test
    void aCustomRecordPlaysItsTrackAndAnUnknownTrackNothing() {
        BlockPos pos = new BlockPos(30000, 64, 10);
        level.m_7731_(pos, GTBlocks.GLOBAL_JUKEBOX.get().m_49966_(), 3);
        GlobalJukeboxBlockEntity jukebox = (GlobalJukeboxBlockEntity) level.m_7702_(pos);
        CustomMusicDiscItem disc = (CustomMusicDiscItem) CRItems.CUSTOM_MUSIC_DISC.get();

        // The custom disc picks its sound by music track id: valor_record resolves to the
        // special_record.my_way sound, and the overlay shows the track's description key as is.
        jukebox.m_6836_(0, disc.putMusicTrackId(new ItemStack(disc), new ResourceLocation("gooptech", "valor_record")));
        assertEquals("gooptech:special_record.my_way", recordAt(pos).m_7904_().toString());
        assertEquals("music_track.gooptech.valor_record.desc", Minecraft.m_91087_().f_91065_.getNowPlaying().getString());
        // The record is taken out before the next jukebox is placed, so this test leaves nothing
        // playing.
        jukebox.m_8016_(0);

        BlockPos other = new BlockPos(30000, 64, 20);
        level.m_7731_(other, GTBlocks.GLOBAL_JUKEBOX.get().m_49966_(), 3);
        ((GlobalJukeboxBlockEntity) level.m_7702_(other)).m_6836_(0, disc.putMusicTrackId(new ItemStack(disc), new ResourceLocation("gooptech", "no_such_track")));
        assertNull(recordAt(other));
    }

    /**
     * Joins the player at (20, 64, 0) and puts the button, holding BONK, into slot 0; the player
     * is made seen only when asked. The cast means every registry object passed in must hold a
     * SoundEffectButtonItem, or the call throws a ClassCastException.
     */
    static <T extends Item> ServerPlayer withButton(String name, RegistryObject<T> button, boolean seen) {
        ServerPlayer player = join(name, 20, 64, 0);
        player.m_150109_().m_6836_(0, ((SoundEffectButtonItem) button.get()).putSoundEffectId(new ItemStack(button.get()), BONK));
        if (seen) seen(player);
        return player;
    }

    static net.minecraft.world.damagesource.DamageSource fall() {
        // A hand-built fall damage source with exhaustion 0.1 and no causing entity; the tests
        // deal 1000 of it to kill a player.
        return new net.minecraft.world.damagesource.DamageSource(net.minecraft.core.Holder.m_205709_(new net.minecraft.world.damagesource.DamageType("fall", 0.1F)), null);
    }

    static SoundInstance effectOf(ServerPlayer player) {
        // Looks effects up under the player's UUID and inventory slot 0, matching where withButton
        // places the button.
        return ClientActiveSoundsManager.ACTIVE_PLAYER_SOUND_EFFECTS.get(new Tuple<>(player.m_20148_(), new SlotReference.InventorySlot(0)));
    }

    @Test
    void anotherPlayersLoginIsHeardEverywhereAndReplacesItsLastOne() {
        ServerPlayer greeter = withButton("Greeter", GTItems.LOGIN_SOUND_EFFECT_ACTION_BUTTON, true);

        // The login event is posted twice. The first post gives a plain, position-free instance
        // with no attenuation; the second stops that instance and stores a new one that plays.
        post(new PlayerEvent.PlayerLoggedInEvent(greeter));
        SoundInstance first = effectOf(greeter);
        assertInstanceOf(SimpleSoundInstance.class, first);
        assertEquals(BONK, first.m_7904_());
        assertEquals(SoundInstance.Attenuation.NONE, first.m_7438_(), "a global action is heard everywhere");

        post(new PlayerEvent.PlayerLoggedInEvent(greeter));
        assertFalse(playing(first), "the same action of the same player stops its previous sound");
        assertTrue(playing(effectOf(greeter)));
    }

    @Test
    void aLongFallNearbyFollowsTheFaller() {
        ServerPlayer faller = withButton("Faller", GTItems.LONG_FALL_SOUND_EFFECT_ACTION_BUTTON, true);

        // A fall of distance 10 with multiplier 1 fires the long-fall action, and its sound is
        // bound to the faller with linear attenuation.
        post(new PlayerFlyableFallEvent(faller, 10.0F, 1.0F));

        SoundInstance fall = assertInstanceOf(EntityBoundSoundInstance.class, effectOf(faller));
        assertEquals(BONK, fall.m_7904_());
        assertEquals(SoundInstance.Attenuation.LINEAR, fall.m_7438_(), "heard from where the faller is");
    }

    @Test
    void aDeathNearbyFollowsTheDeadPlayerAndOneOutOfSightIsOnlyStopped() {
        ServerPlayer victim = withButton("Victim", GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON, true);
        // Killing the seen victim gives the removable entity-bound kind of sound, whose entity
        // field is the victim. The sounding test expects this same type to be kept after its
        // entity is removed.
        victim.m_6469_(fall(), 1000);

        var death = assertInstanceOf(RemovableEntityBoundSoundInstance.class, effectOf(victim));
        assertEquals(victim, death.entity);
        assertTrue(playing(death));

        // This player joins without being seen, and its death leaves no entry in the map.
        ServerPlayer unseen = withButton("Unseen", GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON, false);
        unseen.m_6469_(fall(), 1000);
        assertNull(effectOf(unseen), "not loaded on this client: nothing to follow");
    }

    @Test
    void aSoundingToolsSoundFollowsTheEntityItHit() {
        // Sounder and Target join 2 blocks apart, and only the target, which the sound binds to,
        // is marked seen.
        ServerPlayer player = join("Sounder", 10, 64, 0);
        ItemStack tool = new ItemStack(GTItems.MAGIC_WAND.get());
        // The sounding modifier reads its sound id as a string stored under the SOUNDING modifier
        // id in the tool's persistent data.
        ToolStack.from(tool).getPersistentData().putString(GTModifierIds.SOUNDING, BONK.toString());
        Entity target = seen(join("Target", 12, 64, 0));

        // The first hit, with the boolean false, stores an entity-bound sound keyed by the
        // attacker's UUID. The second, with true, stops that sound and stores a removable instance
        // in its place, so each player holds one sound at a time.
        GTModifiers.SOUNDING.get().playSoundEffect(player, target, false, ToolStack.from(tool).getPersistentData());
        SoundInstance hit = SoundingSoundEffectManager.ACTIVE_SOUNDS.get(player.m_20148_());
        assertInstanceOf(EntityBoundSoundInstance.class, hit);
        assertEquals(BONK, hit.m_7904_());

        GTModifiers.SOUNDING.get().playSoundEffect(player, target, true, ToolStack.from(tool).getPersistentData());
        assertFalse(playing(hit), "one sound per player");
        assertInstanceOf(RemovableEntityBoundSoundInstance.class, SoundingSoundEffectManager.ACTIVE_SOUNDS.get(player.m_20148_()), "kept after the entity is removed");
    }
}
