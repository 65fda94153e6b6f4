/*
 * Adds one extra item Rarity, colebalt, formatted in red.
 */
package dalmenex.gooptech.item;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class GTRarity {
    public static final Rarity COLEBALT = Rarity.create("colebalt", ChatFormatting.RED);
}
