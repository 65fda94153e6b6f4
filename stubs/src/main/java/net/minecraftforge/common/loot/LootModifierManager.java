// Stand-in for Forge's LootModifierManager: the loaded global loot modifiers by id.
package net.minecraftforge.common.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootModifierManager {
    private final Map<ResourceLocation, IGlobalLootModifier> registeredLootModifiers = new HashMap<>();
}
