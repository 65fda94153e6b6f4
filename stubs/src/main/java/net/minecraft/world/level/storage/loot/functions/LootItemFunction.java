// Stand-in for Minecraft's LootItemFunction: only what this mod's loot providers need. A function builder writes its JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder {
        JsonObject toJson();
    }
}
