/*
 * Checks the handler that mirrors mana attributes between Ars Nouveau and Iron's Spellbooks when
 * equipment changes. Gear is a plain item stack, and the modifiers it should report are kept in an
 * identity map that a listener on the item-attribute event hands out. The change helper follows
 * the host's order: post the equipment change, remove the old item's slot modifiers, then add the
 * new item's. The tests then read the player's final attribute values, on Iron's base max mana of
 * 100 and regen of 1.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;

import dalmenex.gooptech.item.GTItems;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.fml.loading.Launcher;

/** Mana gear of Ars Nouveau also counts for Iron's Spellbooks and the other way round. */
class ShareManaAttributeEventHandlerTest {
    /** Gear and the mana modifiers it carries, as those mods' armour items give them. */
    private static final Map<ItemStack, Multimap<Attribute, AttributeModifier>> GEAR = new IdentityHashMap<>();

    /**
     * The listener answers only for stacks in GEAR, and the identity map keeps two equal-looking
     * stacks apart.
     */
    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        MinecraftForge.EVENT_BUS.addListener((ItemAttributeModifierEvent event) -> {
            Multimap<Attribute, AttributeModifier> modifiers = GEAR.get(event.getItemStack());
            if (modifiers != null) modifiers.forEach(event::addModifier);
        });
    }

    /**
     * Every call makes and registers a new stack, and it stays in the map for the rest of the run.
     */
    private static ItemStack gear(Multimap<Attribute, AttributeModifier> modifiers) {
        ItemStack stack = new ItemStack(GTItems.THE_PANTS.get());
        GEAR.put(stack, modifiers);
        return stack;
    }

    private static AttributeModifier modifier(double amount, Operation operation) {
        // A random UUID for each modifier keeps two modifiers on one attribute from overwriting
        // each other.
        return new AttributeModifier(UUID.randomUUID(), "gear", amount, operation);
    }

    /** The host's part of an equipment change: the event, then the items' own modifiers. */
    private static void change(ServerPlayer player, EquipmentSlot slot, ItemStack from, ItemStack to) {
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(player, slot, from, to));
        // The handler acts at the event, before the host swaps the item's own modifiers, so the
        // mirrored modifiers are kept apart from these.
        player.m_21204_().m_22161_(from.m_41638_(slot));
        player.m_21204_().m_22178_(to.m_41638_(slot));
    }

    private static double value(ServerPlayer player, java.util.function.Supplier<Attribute> attribute) {
        // The attribute's final value, after every modifier is applied.
        return player.m_21051_(attribute.get()).m_22135_();
    }

    @Test
    void arsManaGearAddsIronsManaWhileWorn() {
        ServerPlayer player = Launcher.join("Mage", 0, 64, 0);
        ItemStack leggings = gear(ImmutableMultimap.of(PerkAttributes.MAX_MANA.get(), modifier(50, Operation.ADDITION),
                PerkAttributes.MANA_REGEN_BONUS.get(), modifier(10, Operation.ADDITION)));

        // Ars max mana 50 is mirrored as Iron's max mana 50, on the base of 100, giving 150.
        change(player, EquipmentSlot.LEGS, ItemStack.f_41583_, leggings);
        assertEquals(150, value(player, AttributeRegistry.MAX_MANA));
        assertEquals(1 + 4, value(player, AttributeRegistry.MANA_REGEN), "Ars regen 10 is worth Iron's 4");

        // Taking the leggings off removes the mirrored modifiers too, back to 100 and 1.
        change(player, EquipmentSlot.LEGS, leggings, ItemStack.f_41583_);
        assertEquals(100, value(player, AttributeRegistry.MAX_MANA));
        assertEquals(1, value(player, AttributeRegistry.MANA_REGEN));
    }

    @Test
    void ironsRegenCountsForArsAndOnlyFlatRegenIsScaled() {
        ServerPlayer player = Launcher.join("Sorcerer", 0, 64, 0);
        ItemStack flat = gear(ImmutableMultimap.of(AttributeRegistry.MANA_REGEN.get(), modifier(4, Operation.ADDITION)));
        ItemStack scaling = gear(ImmutableMultimap.of(PerkAttributes.MANA_REGEN_BONUS.get(), modifier(0.5, Operation.MULTIPLY_BASE)));

        // Iron's flat regen 4 converts back at the same rate, 4 to 10.
        change(player, EquipmentSlot.LEGS, ItemStack.f_41583_, flat);
        assertEquals(10, value(player, PerkAttributes.MANA_REGEN_BONUS));

        // Swapping straight from one gear to the other, the flat mirror is removed. The 0.5
        // MULTIPLY_BASE on Ars regen arrives on Iron's regen as 1 × (1 + 0.5) = 1.5.
        change(player, EquipmentSlot.LEGS, flat, scaling);
        assertEquals(0, value(player, PerkAttributes.MANA_REGEN_BONUS), "the flat 10 is gone");
        assertEquals(1.5, value(player, AttributeRegistry.MANA_REGEN), "a multiplier passes over as it is");
    }

    @Test
    void gearWithBothModsManaOrOutsideArmourSlotsAddsNothing() {
        ServerPlayer player = Launcher.join("Archmage", 0, 64, 0);
        ItemStack both = gear(ImmutableMultimap.of(PerkAttributes.MAX_MANA.get(), modifier(50, Operation.ADDITION),
                AttributeRegistry.MAX_MANA.get(), modifier(20, Operation.ADDITION)));
        // Gear that already gives both mods' max mana gets no mirror: Iron's is 100 + 20, not 100
        // + 20 + 50.
        change(player, EquipmentSlot.LEGS, ItemStack.f_41583_, both);
        assertEquals(120, value(player, AttributeRegistry.MAX_MANA), "only its own");
        assertEquals(50, value(player, PerkAttributes.MAX_MANA), "only its own");

        ServerPlayer holder = Launcher.join("Apprentice", 0, 64, 0);
        // Only the event is posted, without the host's modifier steps, so any gain in mana could
        // only come from the handler; none does for the main hand.
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(holder, EquipmentSlot.MAINHAND, ItemStack.f_41583_,
                gear(ImmutableMultimap.of(PerkAttributes.MAX_MANA.get(), modifier(50, Operation.ADDITION)))));
        assertEquals(100, value(holder, AttributeRegistry.MAX_MANA), "a held item is no armour");
    }
}
