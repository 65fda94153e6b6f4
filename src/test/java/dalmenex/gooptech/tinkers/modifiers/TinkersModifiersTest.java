/*
 * Calls three modifiers' hooks directly, with hand-made entries and attack contexts, in the way
 * Tinkers' Construct calls them. The mana drain melee hook moves Ars Nouveau and Iron's Spellbooks
 * mana between two joined players. The curious attribute hook hands its attribute modifiers to a
 * map for each equipment slot. For sounding, the test drives its melee hook, its display name and
 * its remove hook. Every tool is a new stack of the_pants and every player is newly joined, but
 * sounding registers into a static callback set that outlives each test.
 */
package dalmenex.gooptech.tinkers.modifiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.item.GTItems;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import top.theillusivec4.curios.api.SlotAttribute;

/** The three Tinkers' modifiers, called through their hooks as Tinkers' Construct calls them. */
class TinkersModifiersTest {
    /**
     * Counter that gives each joined player its own name: Tinkerer1, Tinkerer2 and so on.
     */
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    private static ServerPlayer player() {
        return Launcher.join("Tinkerer" + ++players, 0, 64, 0);
    }

    private static ToolStack tool() {
        return ToolStack.from(new ItemStack(GTItems.THE_PANTS.get()));
    }

    private static IManaCap arsMana(ServerPlayer player) {
        // The player's Ars Nouveau mana capability; the test fails if the player has none.
        return CapabilityRegistry.getMana(player).resolve().orElseThrow();
    }

    @Test
    void manaDrainStealsArsAndIronsManaOnAChargedCriticalHit() {
        ServerPlayer attacker = player();
        ServerPlayer target = player();
        // The target starts with 50 of each kind of mana. The attacker starts with 90 Ars mana, so
        // taking 20 would bring it to 110, which is capped at 100 below.
        MagicData.getPlayerMagicData(target).addMana(50);
        arsMana(target).addMana(50);
        arsMana(attacker).addMana(90);
        ModifierEntry level2 = new ModifierEntry(GTModifiers.MANA_DRAIN.getId(), 2);
        var hook = GTModifiers.MANA_DRAIN.get().getHooks().getOrDefault(ModifierHooks.MELEE_HIT);

        // Only the last boolean differs from the next call, and with it false nothing is taken.
        hook.afterMeleeHit(tool(), level2, new ToolAttackContext(attacker, InteractionHand.MAIN_HAND, target, null, 10, true, false), 10);
        assertEquals(50, MagicData.getPlayerMagicData(target).getMana(), "not fully charged");

        // Drain is base damage times level, 10 x 2 = 20, so both of the target's pools go from 50
        // to 30.
        hook.afterMeleeHit(tool(), level2, new ToolAttackContext(attacker, InteractionHand.MAIN_HAND, target, null, 10, true, true), 10);
        assertEquals(30, MagicData.getPlayerMagicData(target).getMana(), "base damage 10 x level 2");
        assertEquals(30, arsMana(target).getCurrentMana());
        assertEquals(100, arsMana(attacker).getCurrentMana(), "the attacker gets what was stolen, up to its maximum");

        // 20 x 2 = 40 is more than the 30 left, so the drain stops at 30 and both pools reach 0.
        hook.afterMeleeHit(tool(), level2, new ToolAttackContext(attacker, InteractionHand.MAIN_HAND, target, null, 20, true, true), 20);
        assertEquals(0, MagicData.getPlayerMagicData(target).getMana(), "no more than the target has");
        assertEquals(0, arsMana(target).getCurrentMana());
    }

    @Test
    void curiousGivesOneCurioSlotPerLevelInItsArmorSlot() {
        // The hook hands each attribute modifier to added::put. A second modifier for the same
        // attribute would replace the first, so the size check below counts distinct attributes.
        Map<Attribute, AttributeModifier> added = new LinkedHashMap<>();
        var hook = GTModifiers.CURIOUS.get().getHooks().getOrDefault(ModifierHooks.ATTRIBUTES);
        ModifierEntry entry = new ModifierEntry(GTModifiers.CURIOUS.getId(), 1);

        hook.addAttributes(tool(), entry, EquipmentSlot.MAINHAND, added::put);
        assertTrue(added.isEmpty(), "not in hand");

        // Legs and head each add one curio slot attribute, belt for legs and head for head, which
        // makes two entries.
        hook.addAttributes(tool(), entry, EquipmentSlot.LEGS, added::put);
        hook.addAttributes(tool(), entry, EquipmentSlot.HEAD, added::put);
        assertEquals(2, added.size());
        // Amount 1 is one slot, for modifier level 1.
        assertEquals(1, added.get(SlotAttribute.getOrCreate("belt")).m_22218_(), "leggings give a belt slot");
        assertEquals(AttributeModifier.Operation.ADDITION, added.get(SlotAttribute.getOrCreate("head")).m_22217_());
    }

    @Test
    void soundingPlaysItsStoredSoundOnAHitAndNamesIt() {
        SoundingModifier sounding = GTModifiers.SOUNDING.get();
        ServerPlayer player = player();
        ToolStack tool = tool();
        // The tool goes into the main hand because the callback is keyed by the player and the
        // inventory slot of that hand, as the Tuple below shows.
        player.m_21008_(InteractionHand.MAIN_HAND, tool.getItemStack());
        ModifierEntry entry = new ModifierEntry(GTModifiers.SOUNDING.getId(), 1);
        // The player hits a second new player for base damage 4.
        ToolAttackContext hit = new ToolAttackContext(player, InteractionHand.MAIN_HAND, player(), null, 4, false, true);
        var meleeHit = sounding.getHooks().getOrDefault(ModifierHooks.MELEE_HIT);
        SlotReference hand = new SlotReference.InventorySlot(player.m_150109_().f_35977_);

        meleeHit.beforeMeleeHit(tool, entry, hit, 4, 0, 0.5f);
        assertFalse(SoundingModifier.SoundEffectCallback.EXISTING_CALLBACKS.contains(new Tuple<>(player.m_20148_(), hand)), "no sound stored yet");

        tool.getPersistentData().putString(GTModifierIds.SOUNDING, "customrecords:bonk");
        // The hook gives back its last argument, 0.5, unchanged, and with a sound now stored it
        // registers the callback.
        assertEquals(0.5f, meleeHit.beforeMeleeHit(tool, entry, hit, 4, 0, 0.5f));
        assertTrue(SoundingModifier.SoundEffectCallback.EXISTING_CALLBACKS.contains(new Tuple<>(player.m_20148_(), hand)), "the hand's sound is watched until the slot changes");

        Component name = sounding.getDisplayName(tool, entry, null);
        // The sound id customrecords:bonk appears in the name as customrecords.bonk, with the
        // colon turned into a dot, inside the sound effect button key.
        assertEquals("modifier.gooptech.sounding.formatted[sound_effect_button.customrecords.bonk]", name.getString(), "named after the button's sound");

        // Removing the modifier deletes the stored sound from the tool's persistent data.
        sounding.getHooks().getOrDefault(ModifierHooks.REMOVE).onRemoved(tool, sounding);
        assertFalse(tool.getPersistentData().contains(GTModifierIds.SOUNDING));
    }
}
