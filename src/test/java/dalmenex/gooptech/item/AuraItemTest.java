/*
 * Calls the aura item's slot-click method directly with a carried stack of 2 auras and a slot over
 * inventory slot 0 of a fresh player. Each test joins its own player under a numbered name, so
 * nothing carries over between tests. A reroll can draw the value it started with, so the painting
 * and fragment tests accept that case and return early.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.CustomMusicDiscFragmentItem;
import dalmenex.gooptech.entity.GTPaintingVariantTags;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import dalmenex.gooptech.sound.GTSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** A carried aura right-clicked onto a slot rerolls the stack there, as the container menu's click calls it. */
class AuraItemTest {
    /**
     * Incremented before use, so the first name is AuraUser1.
     */
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /** Puts the stack in inventory slot 0 of a new player and right-clicks a carried stack of 2 auras onto it. */
    private static boolean click(ServerPlayer player, ItemStack aura, ItemStack stack) {
        player.m_150109_().m_6836_(0, stack);
        // The click reports whether the aura acted, and the spent-aura checks depend on that being
        // true.
        return aura.m_41720_().m_142207_(aura, new Slot(player.m_150109_(), 0, 0, 0), ClickAction.SECONDARY, player);
    }

    private static ServerPlayer player() {
        return Launcher.join("AuraUser" + ++players, 0, 64, 0);
    }

    @Test
    void rerollsTheSoundOfAnActionButtonAndSpendsOneAura() {
        ServerPlayer player = player();
        ItemStack aura = new ItemStack(GTItems.AURA.get(), 2);
        SoundEffectActionButtonItem item = GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get();
        ResourceLocation before = GTSoundEvents.SOUND_EFFECTS.get(0).get().m_11660_();
        ItemStack button = item.putSoundEffectId(new ItemStack(item), before);

        assertTrue(click(player, aura, button));

        assertEquals(1, aura.m_41613_());
        ResourceLocation after = item.getSoundEffectId(player.m_150109_().m_8020_(0));
        assertTrue(GTSoundEvents.SOUND_EFFECTS.stream().anyMatch(sound -> sound.get().m_11660_().equals(after)), "a sound effect of the list: " + after);
    }

    @Test
    void rerollsOneMasterpieceOfAStackIntoAnotherMasterpiece() {
        ServerPlayer player = player();
        player.m_150110_().f_35937_ = true;
        ItemStack aura = new ItemStack(GTItems.AURA.get(), 2);
        MasterpieceItem item = GTItems.MASTERPIECE.get();
        ResourceLocation karate = new ResourceLocation("gooptech", "karate");
        ItemStack paintings = item.putPaintingVariantId(new ItemStack(item, 3), karate);

        assertTrue(click(player, aura, paintings));

        assertEquals(2, aura.m_41613_(), "instant build spends no aura");
        ItemStack slot = player.m_150109_().m_8020_(0);
        ItemStack changed = player.m_150109_().m_8020_(1);
        if (changed.m_41619_()) {
            assertEquals(3, slot.m_41613_(), "rerolled into the same variant: nothing changed");
            return;
        }
        assertEquals(2, slot.m_41613_());
        assertEquals(karate, item.getPaintingVariantId(slot).orElseThrow());
        assertEquals(1, changed.m_41613_(), "one painting split off into the inventory");
        assertTrue(item.getPaintingVariant(changed, player.m_9236_().m_9598_()).orElseThrow().containsTag(GTPaintingVariantTags.MASTERPIECES));
    }

    @Test
    void rerollsUpToNineOreRecordFragments() {
        ServerPlayer player = player();
        ItemStack aura = new ItemStack(GTItems.AURA.get(), 2);
        CustomMusicDiscFragmentItem item = CRItems.CUSTOM_MUSIC_DISC_FRAGMENT.get();
        ResourceLocation ore = GTMusicDiscTracks.ORE_RECORDS.iterator().next();
        ItemStack fragments = item.putMusicTrackId(new ItemStack(item, 12), ore);

        assertTrue(click(player, aura, fragments));

        ItemStack changed = player.m_150109_().m_8020_(1);
        if (changed.m_41619_()) return; // rerolled into the same track
        assertEquals(3, player.m_150109_().m_8020_(0).m_41613_());
        assertEquals(9, changed.m_41613_());
        assertTrue(GTMusicDiscTracks.ORE_RECORDS.contains(item.getMusicTrackId(changed)));
        assertNotEquals(ore, item.getMusicTrackId(changed));
    }

    @Test
    void leavesStacksWithoutAnActionAlone() {
        ServerPlayer player = player();
        ItemStack aura = new ItemStack(GTItems.AURA.get(), 2);
        MasterpieceItem forgery = GTItems.FORGERY.get();
        ItemStack arrow = new ItemStack(Items.f_42412_);

        assertFalse(click(player, aura, arrow), "no action for plain items");
        assertFalse(click(player, aura, forgery.putPaintingVariantId(new ItemStack(forgery), new ResourceLocation("gooptech", "karate"))), "forgeries are not rerolled");
        assertFalse(click(player, aura, new ItemStack(GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get())), "a button without a sound");
        assertFalse(aura.m_41720_().m_142207_(aura, new Slot(player.m_150109_(), 0, 0, 0), ClickAction.PRIMARY, player), "left click");
        assertEquals(2, aura.m_41613_());
        assertSame(Items.f_42412_, arrow.m_41720_());
    }
}
