// Stand-in for FTB Essentials' FTBEssentials: the mod the host constructs, so that it counts as loaded.
package dev.ftb.mods.ftbessentials;

import net.minecraftforge.fml.common.Mod;

@Mod("ftbessentials")
public class FTBEssentials {
}
