/*
 * Registers DivineSlots entries into the FTRegistryKeys.DIVINE_SLOTS registry through the
 * bootstrap context, one entry per ResourceKey.
 */
package dalmenex.gooptech.datagen.tinkers;

import dalmenex.forbiddentinkers.registry.FTRegistryKeys;
import dalmenex.forbiddentinkers.tinkers.DivineSlots;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import dalmenex.gooptech.util.GTUtil;

import java.util.Optional;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.tools.data.ModifierIds;

public class GTDivineSlotsProvider {
    
    public static void bootstrap(BootstapContext<DivineSlots> context) {

        // This key reuses the modifier id as its location, so key and modifier match. The numbers
        // 1 and 5 and the single upgrade slot are passed to DivineSlots as they are.
        context.m_255272_(ResourceKey.m_135785_(FTRegistryKeys.DIVINE_SLOTS, GTModifierIds.MANA_DRAIN),
            new DivineSlots(GTModifierIds.MANA_DRAIN, 1, 5, Optional.of(new SlotType.SlotCount(SlotType.UPGRADE, 1))));
        
        // This key is made in the gooptech namespace by GTUtil.location, while the entry targets
        // Tinkers' protection modifier. Key and modifier id therefore differ here.
        context.m_255272_(ResourceKey.m_135785_(FTRegistryKeys.DIVINE_SLOTS, GTUtil.location("protection")),
            new DivineSlots(ModifierIds.protection, 1, 3, Optional.of(new SlotType.SlotCount(SlotType.ABILITY, 1))));
    }
}
