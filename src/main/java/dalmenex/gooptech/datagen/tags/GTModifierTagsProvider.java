/*
 * Generates Tinkers' Construct modifier tags for "gooptech", sorting modifier ids from
 * GTModifierIds and from FTModifierIds into upgrade, ability and slotless categories. Each tag
 * call returns a builder and each add appends one id, so a modifier may sit in several tags.
 */
package dalmenex.gooptech.datagen.tags;

import dalmenex.forbiddentinkers.tinkers.modifiers.FTModifierIds;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.data.tinkering.AbstractModifierTagProvider;

public class GTModifierTagsProvider extends AbstractModifierTagProvider {

    public GTModifierTagsProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "gooptech", existingFileHelper);
    }

    public String m_6055_() {
        return String.format("%s Modifier Tags", "GoopTech");
    }

    @Override
    protected void addTags() {
        // MANA_DRAIN and HEART_DROPPING go into both the melee and the ranged upgrade tags.
        // Removing a line here drops the modifier from that category only.
        tag(TinkerTags.Modifiers.MELEE_UPGRADES)
                .add(GTModifierIds.MANA_DRAIN)
                .add(FTModifierIds.HEART_DROPPING);

        tag(TinkerTags.Modifiers.RANGED_UPGRADES)
                .add(GTModifierIds.MANA_DRAIN)
                .add(FTModifierIds.HEART_DROPPING);
        
        tag(TinkerTags.Modifiers.GENERAL_ARMOR_UPGRADES)
                .add(GTModifierIds.CURSIUM)
                .add(GTModifierIds.IGNITIUM);

        tag(TinkerTags.Modifiers.GENERAL_ABILITIES)
                .add(FTModifierIds.FEASTING);

        // Of these ids, GTModifierProvider gives COURAGEOUS one upgrade slot per level and gives
        // AURA and GANGSTA one ability slot per level each.
        tag(TinkerTags.Modifiers.BONUS_SLOTLESS)
                .add(GTModifierIds.CURIOUS)
                .add(GTModifierIds.COURAGEOUS)
                .add(GTModifierIds.AURA)
                .add(GTModifierIds.GANGSTA);

        // VICTORIOUS receives no modules in GTModifierProvider, which matches its place among the
        // cosmetic slotless modifiers.
        tag(TinkerTags.Modifiers.COSMETIC_SLOTLESS)
                .add(GTModifierIds.SOUNDING)
                .add(GTModifierIds.VICTORIOUS);
    }
}
