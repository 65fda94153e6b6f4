// Stand-in for Forge's LootModifierManager: the loaded global loot modifiers by id.
package net.minecraftforge.common.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootModifierManager {
    private final Map<ResourceLocation, IGlobalLootModifier> registeredLootModifiers = new HashMap<>();

    /** The host hands over the modifiers read from data (the game does this on each data pack reload). */
    public void apply(Map<ResourceLocation, IGlobalLootModifier> modifiers) {
        registeredLootModifiers.clear();
        registeredLootModifiers.putAll(modifiers);
    }
}
