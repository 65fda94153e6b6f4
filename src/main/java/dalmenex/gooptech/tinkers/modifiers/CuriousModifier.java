/*
 * Gives a tool or armor piece extra Curios slots of one type through a Tinkers attributes hook.
 * Registering the ATTRIBUTES hook makes the tool system call addAttributes with an equipment slot.
 * Each qualifying slot maps by its index to a slot id and a fixed UUID, and the modifier's level
 * is added to that slot attribute.
 */
package dalmenex.gooptech.tinkers.modifiers;

import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.NoLevelsModifier;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

import top.theillusivec4.curios.api.SlotAttribute;

/**
 * Modifier that gives slot attributes
 */
public class CuriousModifier extends NoLevelsModifier implements AttributesModifierHook {
    /**
     * Paired by position with SLOT_IDS, so entry i here belongs to slot id i there. A fixed UUID
     * per position keeps the modifier for that slot the same on every call. Both arrays hold four
     * entries, so the index used below must be 0 to 3.
     */
    public static final UUID[] ATTRIBUTE_UUIDS = new UUID[] {UUID.fromString("3097a4c5-8b44-4d61-a3e5-83a5b6115db4"), UUID.fromString("eda97cc4-1836-47ae-ab7f-b9c3165f72aa"), UUID.fromString("e579555d-6255-40da-9f3d-d902fec4a437"), UUID.fromString("6446e863-9e21-4410-a40a-7a289270aaee")};
    public static final String[] SLOT_IDS = new String[] {"feet", "belt", "back", "head"};

    public CuriousModifier() {}

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        super.registerHooks(hookBuilder);
        // Without this registration addAttributes is never called, even though the class
        // implements the hook.
        hookBuilder.addHook(this, ModifierHooks.ATTRIBUTES);
    }

    /** Adds the slot attribute when in an armor slot */
    public void addAttributes(IToolStackView tool, ModifierEntry modifier, EquipmentSlot slot, BiConsumer<Attribute, AttributeModifier> consumer) {
        if (!slot.m_254934_()) {
            return;
        }
        // One index picks both the slot id and its UUID. The level is added with ADDITION, so
        // index 1 at level 1 adds one to the "belt" slot attribute under the second UUID.
        consumer.accept(SlotAttribute.getOrCreate(SLOT_IDS[slot.m_20749_()]), new AttributeModifier(ATTRIBUTE_UUIDS[slot.m_20749_()], "Curious modifier", modifier.getLevel(), AttributeModifier.Operation.ADDITION));
    }
}
