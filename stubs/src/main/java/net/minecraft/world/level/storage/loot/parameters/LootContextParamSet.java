// Stand-in for Minecraft's LootContextParamSet: only what this mod's loot providers need. Named by its registry id.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation name) {
}
