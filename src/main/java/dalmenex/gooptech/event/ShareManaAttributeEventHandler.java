/*
 * Keeps Iron's Spellbooks and Ars Nouveau mana attributes in step for equipped items. When an
 * entity's equipment changes in a slot that passes the slot check, the handler removes the
 * mirrored modifiers built from the outgoing stack and adds those built from the incoming one.
 * getAddedAttributes builds that set by copying each mod's max-mana modifiers onto the other mod's
 * attribute, and regen modifiers after rescaling, but only when a stack carries one mod's
 * attribute and not the other. The mirrored set is rebuilt from the stack on each call, so the
 * same stack always yields the same set.
 */
package dalmenex.gooptech.event;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.Collection;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Combines item mana attributes from Iron's Spellbooks and Ars Nouveau
@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShareManaAttributeEventHandler {
    /**
     * The two regen constants form the conversion ratio: an Ars ADDITION regen modifier of 5
     * becomes 5 * 2 / 5 = 2 on Iron's, and an Iron's ADDITION of 2 becomes 2 * 5 / 2 = 5 on Ars.
     */
    public static final double ARS_REGEN_EFFECTIVENESS = 5;
    public static final double IRONS_REGEN_EFFECTIVENESS = 2;

    /**
     * Lowest priority, so this handler runs after handlers registered at higher priorities for the
     * same event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void CombineItemManaAttributes(LivingEquipmentChangeEvent event) {
        LivingEntity entity = event.getEntity();
        EquipmentSlot slot = event.getSlot();
        // Slots that fail this check return early, so their stacks never get mirrored modifiers.
        if (!slot.m_254934_()) return;
        // The outgoing stack's mirrored modifiers are taken off before the incoming stack's are
        // applied.
        entity.m_21204_().m_22161_(getAddedAttributes(event.getFrom(), slot));
        entity.m_21204_().m_22178_(getAddedAttributes(event.getTo(), slot));
    }

    // Gets the modifiers that carry a stack's mana attributes over to the other mod's mana attributes
    public static Multimap<Attribute, AttributeModifier> getAddedAttributes(ItemStack stack, EquipmentSlot slot) {
        // These are the modifiers the stack itself grants in this slot, the source for both
        // conversions.
        Multimap<Attribute, AttributeModifier> modifiers = stack.m_41638_(slot);
        Multimap<Attribute, AttributeModifier> newModifiers = HashMultimap.create();

        // Max Mana Converter
        Collection<AttributeModifier> arsMaxModifiers = modifiers.get(PerkAttributes.MAX_MANA.get());
        Collection<AttributeModifier> ironsMaxModifiers = modifiers.get(AttributeRegistry.MAX_MANA.get());
        // This is an exclusive-or: it copies only when exactly one side has modifiers. A stack
        // with both mods' max mana gets nothing extra. With only Ars modifiers, they go to Iron's,
        // and the empty Iron's collection adds nothing to Ars.
        if (!arsMaxModifiers.isEmpty() != !ironsMaxModifiers.isEmpty()) {
            newModifiers.putAll(AttributeRegistry.MAX_MANA.get(), arsMaxModifiers);
            newModifiers.putAll(PerkAttributes.MAX_MANA.get(), ironsMaxModifiers);
        }

        // Mana Regen Converter
        Collection<AttributeModifier> arsRegenModifiers = modifiers.get(PerkAttributes.MANA_REGEN_BONUS.get());
        Collection<AttributeModifier> ironsRegenModifiers = modifiers.get(AttributeRegistry.MANA_REGEN.get());
        if (!arsRegenModifiers.isEmpty() != !ironsRegenModifiers.isEmpty()) {
            // Only ADDITION amounts are rescaled; modifiers with any other operation are copied as
            // they are.
            newModifiers.putAll(AttributeRegistry.MANA_REGEN.get(), arsRegenModifiers.stream()
                    .map(modifier -> modifier.m_22217_() == AttributeModifier.Operation.ADDITION
                            ? new AttributeModifier(modifier.m_22209_(), modifier.m_22214_(), (modifier.m_22218_() * IRONS_REGEN_EFFECTIVENESS) / ARS_REGEN_EFFECTIVENESS, modifier.m_22217_())
                            : modifier).toList());
            // This is the inverse scaling of the Ars direction, so a value converted one way and
            // back returns to its start.
            newModifiers.putAll(PerkAttributes.MANA_REGEN_BONUS.get(), ironsRegenModifiers.stream()
                    .map(modifier -> modifier.m_22217_() == AttributeModifier.Operation.ADDITION
                            ? new AttributeModifier(modifier.m_22209_(), modifier.m_22214_(), (modifier.m_22218_() * ARS_REGEN_EFFECTIVENESS) / IRONS_REGEN_EFFECTIVENESS, modifier.m_22217_())
                            : modifier).toList());
        }

        // The map is empty when neither attribute pair has exactly one side present.
        return newModifiers;
    }
}
