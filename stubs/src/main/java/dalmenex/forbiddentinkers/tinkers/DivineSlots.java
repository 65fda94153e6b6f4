// Stand-in for the author's Forbidden Tinkers mod's DivineSlots: only what this mod calls.
package dalmenex.forbiddentinkers.tinkers;

import java.util.Optional;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.SlotType;

/** Levels {@code minLevel}..{@code maxLevel} of the modifier, optionally costing slots (an entry of the divine slots registry). */
public record DivineSlots(ModifierId modifier, int minLevel, int maxLevel, Optional<SlotType.SlotCount> slots) {
}
