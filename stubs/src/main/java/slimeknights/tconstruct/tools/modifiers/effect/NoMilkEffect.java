// Stand-in for Tinkers' Construct's NoMilkEffect: only what this mod calls.
package slimeknights.tconstruct.tools.modifiers.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/** An effect that milk does not cure. */
public class NoMilkEffect extends MobEffect {
    private final boolean show;

    /**
     * Milk still cures this effect in this stub, which keeps Forge's default curative items,
     * unlike Tinkers' Construct, where that list is empty.
     */
    public NoMilkEffect(MobEffectCategory category, int color, boolean show) {
        super(category, color);
        this.show = show;
    }
}
