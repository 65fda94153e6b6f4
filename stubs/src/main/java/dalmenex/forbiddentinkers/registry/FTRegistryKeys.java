// Stand-in for the author's Forbidden Tinkers mod's FTRegistryKeys: only what this mod calls.
package dalmenex.forbiddentinkers.registry;

import dalmenex.forbiddentinkers.tinkers.DivineSlots;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class FTRegistryKeys {
    public static final ResourceKey<Registry<DivineSlots>> DIVINE_SLOTS = ResourceKey.m_135788_(new ResourceLocation("forbiddentinkers", "divine_slots"));
}
