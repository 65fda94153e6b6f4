// Stand-in for the author's Forbidden Tinkers mod's FTModifierIds: only what this mod calls.
package dalmenex.forbiddentinkers.tinkers.modifiers;

import net.minecraft.resources.ResourceLocation;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public class FTModifierIds {
    public static final ModifierId HEART_DROPPING = new ModifierId(new ResourceLocation("forbiddentinkers", "heart_dropping"));
    public static final ModifierId FEASTING = new ModifierId(new ResourceLocation("forbiddentinkers", "feasting"));
}
