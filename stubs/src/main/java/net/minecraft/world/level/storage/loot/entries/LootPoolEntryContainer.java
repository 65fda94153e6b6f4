// Stand-in for Minecraft's LootPoolEntryContainer: only what this mod calls. The Builder writes the entry as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        protected abstract T m_6897_();

        public abstract JsonObject toJson();
    }
}
