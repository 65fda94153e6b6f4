/*
 * Builds data for six GoopTech Tinkers' Construct modifiers with the buildModifier chain inherited
 * from MTModifierProvider. Four are shown in the tinker station without level numbers and mostly
 * add slots. The other two, CURSIUM and IGNITIUM, are armor modifiers that add stats, and each
 * requires that the other is absent.
 */
package dalmenex.gooptech.datagen.tinkers;

import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import dalmenex.mythictinkers.datagen.tinkers.MTModifierProvider;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Rarity;

import slimeknights.tconstruct.library.json.predicate.tool.HasModifierPredicate;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.modules.build.ModifierRequirementsModule;
import slimeknights.tconstruct.library.modifiers.modules.build.ModifierSlotModule;
import slimeknights.tconstruct.library.modifiers.modules.build.RarityModule;
import slimeknights.tconstruct.library.modifiers.modules.build.StatBoostModule;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class GTModifierProvider extends MTModifierProvider {

    public GTModifierProvider(PackOutput packOutput) {
		super(packOutput);
	}

    @Override
    public String m_6055_() {
        return String.format("%s Modifiers", "GoopTech");
    }

    @Override
    protected void addModifiers() {
        // eachLevel(1) gives one upgrade slot per level of COURAGEOUS; a tool with level 2 gains
        // two upgrade slots.
        buildModifier(GTModifierIds.COURAGEOUS)
            .tooltipDisplay(BasicModifier.TooltipDisplay.TINKER_STATION)
            .levelDisplay(ModifierLevelDisplay.NO_LEVELS)
            .addModule(ModifierSlotModule.slot(SlotType.UPGRADE).eachLevel(1));
        
        // AURA and GANGSTA follow the same pattern but grant one ability slot per level instead of
        // an upgrade slot.
        buildModifier(GTModifierIds.AURA)
            .tooltipDisplay(BasicModifier.TooltipDisplay.TINKER_STATION)
            .levelDisplay(ModifierLevelDisplay.NO_LEVELS)
            .addModule(ModifierSlotModule.slot(SlotType.ABILITY).eachLevel(1));

        buildModifier(GTModifierIds.GANGSTA)
            .tooltipDisplay(BasicModifier.TooltipDisplay.TINKER_STATION)
            .levelDisplay(ModifierLevelDisplay.NO_LEVELS)
            .addModule(ModifierSlotModule.slot(SlotType.ABILITY).eachLevel(1));

        // VICTORIOUS sets only its display options and adds no modules, so this data gives it no
        // stat or slot effect.
        buildModifier(GTModifierIds.VICTORIOUS)
            .tooltipDisplay(BasicModifier.TooltipDisplay.TINKER_STATION)
            .levelDisplay(ModifierLevelDisplay.NO_LEVELS);


        // CURSIUM adds a flat +2 armor, +1 armor toughness and -0.05 knockback resistance, while
        // IGNITIUM below adds +3, +1 and +0.05. The requirement is an inverted hasModifier check,
        // so CURSIUM fails its requirement on a tool that holds IGNITIUM at level 1 or higher.
        buildModifier(GTModifierIds.CURSIUM)
            .levelDisplay(ModifierLevelDisplay.NO_LEVELS)
            .addModule(new RarityModule(Rarity.EPIC))
            .addModule(StatBoostModule.add(ToolStats.ARMOR).flat(2))
            .addModule(StatBoostModule.add(ToolStats.ARMOR_TOUGHNESS).flat(1))
            .addModule(StatBoostModule.add(ToolStats.KNOCKBACK_RESISTANCE).flat(-0.05f))
            .addModule(ModifierRequirementsModule.builder()
                .modifierKey(GTModifierIds.CURSIUM)
                .requirement(HasModifierPredicate.hasModifier(GTModifierIds.IGNITIUM, 1).inverted())
                .build());
        
        // The mirrored requirement here means the two modifiers exclude each other, so a valid
        // tool carries at most one of them.
        buildModifier(GTModifierIds.IGNITIUM)
            .levelDisplay(ModifierLevelDisplay.NO_LEVELS)
            .addModule(new RarityModule(Rarity.EPIC))
            .addModule(StatBoostModule.add(ToolStats.ARMOR).flat(3))
            .addModule(StatBoostModule.add(ToolStats.ARMOR_TOUGHNESS).flat(1))
            .addModule(StatBoostModule.add(ToolStats.KNOCKBACK_RESISTANCE).flat(0.05f))
            .addModule(ModifierRequirementsModule.builder()
                .modifierKey(GTModifierIds.IGNITIUM)
                .requirement(HasModifierPredicate.hasModifier(GTModifierIds.CURSIUM, 1).inverted())
                .build());
    }
}
