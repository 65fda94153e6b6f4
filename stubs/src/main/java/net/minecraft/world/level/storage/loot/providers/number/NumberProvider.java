// Stand-in for Minecraft's NumberProvider: only what this mod's loot providers need.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
