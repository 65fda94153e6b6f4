// Stand-in for the author's Forbidden Tinkers mod's FTRarity: only what this mod calls.
package dalmenex.forbiddentinkers.item;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class FTRarity {
    public static final Rarity CHAMPIUM = Rarity.create("champium", ChatFormatting.GOLD);
    public static final Rarity TINKERS_DIAMOND = Rarity.create("tinkers_diamond", ChatFormatting.AQUA);
}
