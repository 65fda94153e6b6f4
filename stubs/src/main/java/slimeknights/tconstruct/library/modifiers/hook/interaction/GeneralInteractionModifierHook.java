// Stand-in for Tinkers' Construct's GeneralInteractionModifierHook: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface GeneralInteractionModifierHook {
    /** Charge from 0 to 1, reached after holding for 20 ticks. */
    static float getToolCharge(IToolStackView tool, float chargeTime) {
        // Ignores the tool; Tinkers scales charge by its draw speed.
        return Math.max(0, Math.min(chargeTime / 20f, 1f));
    }
}
